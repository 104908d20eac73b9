/*
 * Carries access, refresh and firebase tokens, an expiry value and an optional user Profile. The
 * only constructor assigns every field, so the lateinit fields are set before equals, hashCode or
 * toString read them.
 */
package app.data

class Token {
  lateinit var accessToken: String
  lateinit var refreshToken: String
  var expiresIn:Long = 0
  lateinit var firebaseToken: String
  var user: Profile? = null

  constructor(accessToken: String, refreshToken: String, expiresIn: Long, firebaseToken: String, user: Profile?) {
    this.accessToken = accessToken
    this.refreshToken = refreshToken
    this.expiresIn = expiresIn
    this.firebaseToken = firebaseToken
    this.user = user
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Token) return false
    if (accessToken != other.accessToken) return false
    if (refreshToken != other.refreshToken) return false
    if (expiresIn != other.expiresIn) return false
    if (firebaseToken != other.firebaseToken) return false
    // Profile is a data class, so users compare by email, chatUserId and uuid.
    if (user != other.user) return false
    return true
  }

  override fun hashCode(): Int {
    var result = accessToken.hashCode()
    result = 31 * result + refreshToken.hashCode()
    result = 31 * result + expiresIn.hashCode()
    result = 31 * result + firebaseToken.hashCode()
    // A null user adds 0, which matches equals treating two null users as equal.
    result = 31 * result + (user?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Token(accessToken=$accessToken, refreshToken=$refreshToken, expiresIn=$expiresIn, firebaseToken=$firebaseToken, user=$user)"
  }
}
