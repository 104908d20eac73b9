// Stand-in for an SDK URI helper, only the members that app/core/DialogUriBuilder.kt calls.
package web

import android.net.Uri
import android.os.Bundle

object UriUtils {
    fun getDialogAuthority(): String = ""

    /** An https URI of the authority and path, with each bundle entry as a query parameter. */
    fun buildUri(authority: String, path: String, parameters: Bundle): Uri {
        val builder = Uri.Builder().scheme("https").authority(authority).path(path)
        for (key in parameters.keySet()) {
            builder.appendQueryParameter(key, parameters.get(key)?.toString())
        }
        return builder.build()
    }
}
