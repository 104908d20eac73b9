// Stand-in for a web login handler, only the members that app/core/DispatchTask.kt uses.
package login

import android.os.Bundle
import com.facebook.FacebookException

open class WebLoginHandler {
    open fun validate(request: LoginRequest, values: Bundle) {}

    open fun finish(request: LoginRequest, values: Bundle?, error: FacebookException?) {}
}
