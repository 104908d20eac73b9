/*
 * Tells the legal fragment's view model to hide loading each time its web view finishes any page,
 * redirects included.
 */
package app.viewmodels.holders

import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.plant.presentation.legal.LegalFragment

/** Keeps the legal page in its web view and ends the screen's loading once the page has loaded. */
class LegalWebViewClient(private val fragment: LegalFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        fragment.viewModel.hideLoading()
    }
}
