// Stand-in for an API response type, only what app/core/Wrapper.kt matches on.
package api

abstract class ApiResponse
