package billing

/** What BillingManager reports to its purchaseListener. */
sealed class PurchaseResult
