// Stand-in for a successful API response, only the member that app/core/Wrapper.kt reads.
package api

class ApiSuccess(val data: Any?) : ApiResponse()
