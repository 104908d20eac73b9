/*
 * Pairs an id with a token as a plain value type.
 */
package app.data

data class Cloaking(val id: String, val token: String)
