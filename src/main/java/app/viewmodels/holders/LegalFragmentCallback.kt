package app.viewmodels.holders

import app.data.ApiError
import com.app.plant.presentation.legal.LegalFragment

/**
 * Observer for the legal screen: [kind] 0 loads a URL into the web view,
 * 1 forwards the loading flag, anything else forwards the error list.
 */
class LegalFragmentCallback(
    private val fragment: LegalFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the value type does not match kind, as in the other branches.
                val url = value as String
                val client = LegalWebViewClient(fragment)
                // The client is installed before loadUrl so the first navigation already goes
                // through it.
                fragment.binding.webView.webViewClient = client
                fragment.binding.webView.settings.javaScriptEnabled = true
                fragment.binding.webView.loadUrl(url)
            }

            1 -> {
                val isVisible = value as Boolean
                fragment.setProgressVisible(isVisible)
            }

            else -> {
                val messages = value as List<ApiError>
                fragment.showErrors(messages)
            }
        }
    }
}
