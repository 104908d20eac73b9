// Stand-in for a failed API response, only the member that app/core/Wrapper.kt reads.
package api

class ApiFailure(val errors: List<*>) : ApiResponse()
