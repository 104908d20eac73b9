// Stand-in for the callback of an HTTP call, only the members that app/core/DispatchTask.kt uses.
package http

interface HttpCallback {
    fun onResponse(call: HttpCall, response: HttpResponse?)

    fun onFailure(call: HttpCall, t: Throwable?)
}
