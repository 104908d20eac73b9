// Stand-in for a native-app login handler, only the members that app/core/DispatchTask.kt uses.
package login

import android.os.Bundle

open class NativeLoginHandler {
    open fun validate(request: LoginRequest, extras: Bundle) {}

    open fun succeed(request: LoginRequest, extras: Bundle) {}

    open fun fail(request: LoginRequest, errorType: String?, errorMessage: String?, errorCode: String?) {}
}
