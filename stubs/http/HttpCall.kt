// Stand-in for an HTTP call over an OkHttp call, only the members that app/core/DispatchTask.kt uses.
package http

import okhttp3.Call

class HttpCall(val rawCall: Call)
