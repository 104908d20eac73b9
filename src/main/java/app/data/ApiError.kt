/*
 * Holds an optional error code, message and details, printed under the label Error.
 */
package app.data

data class ApiError(@JvmField val code: Int?, val message: String? = null, val details: String? = null) {
  override fun toString(): String {
    return "Error(code=$code, message=$message, details=$details)"
  }
}
