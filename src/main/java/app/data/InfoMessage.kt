/*
 * Wraps a single optional message string as a value type.
 */
package app.data

data class InfoMessage(val message: String?)
