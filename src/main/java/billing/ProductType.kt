package billing

/** Play Billing product types; the ordinal picks consume (INAPP) or acknowledge (SUBS). */
enum class ProductType { INAPP, SUBS }
