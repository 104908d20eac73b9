// Stand-in for an HTTP response, what app/core/DispatchTask.kt passes on.
package http

class HttpResponse
