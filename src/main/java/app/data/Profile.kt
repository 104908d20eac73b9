/*
 * Holds a user's optional email, chat user id and uuid.
 */
package app.data

data class Profile(val email: String?, val chatUserId: Long?, val uuid: String?)
