/*
 * Lets the tips delegate call the fragment's showTips as a zero-argument function. The bound
 * receiver is cast back to the fragment, and the fragment's navigator opens the tips route. The
 * name and signature metadata go to FunctionReferenceImpl.
 */
package app.actions

import app.navigation.NavRoute
import app.navigation.NavigatorImpl
import com.app.plant.presentation.menu.recognition.RecognitionSuccessFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to the fragment's showTips, which opens the tips screen. */
class ShowTipsReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        // The receiver must be a RecognitionSuccessFragment, or the cast throws.
        val fragment = receiver as RecognitionSuccessFragment
        return (fragment.navigator as NavigatorImpl).navigateTo(NavRoute.RECOGNITION_SUCCESS_TO_TIPS)
    }
}
