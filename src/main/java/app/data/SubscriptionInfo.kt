/*
 * Names a single subscription item as a value type.
 */
package app.data

data class SubscriptionInfo(val item: String)
