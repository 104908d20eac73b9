/*
 * Carries the two premium flags, isPremium and isPremiumMachine, together.
 */
package app.data

data class SubscriptionStatus(val isPremium: Boolean, val isPremiumMachine: Boolean)
