/*
 * Builds a dialog Uri from an action name and optional parameters, picking the host and path by
 * whether the action matches a DialogAction raw value.
 */
package app.core

import android.net.Uri
import android.os.Bundle

import sdk.SdkSettings

import web.DialogAction
import web.UriUtils

open class DialogUriBuilder {

    var uri: Uri? = null

    constructor(action: String, parameters: Bundle?) {
        val params = parameters ?: Bundle()

        uri = if (action in DialogAction.values().map { it.rawValue }) {
            UriUtils.buildUri(String.format("%s", "fb.gg"), "$action/dialog/", params)
        } else {
            UriUtils.buildUri(UriUtils.getDialogAuthority(), "${SdkSettings.getDialogPathPrefix()}/dialog/$action", params)
        }
    }

    /**
     * Leaves uri null.
     */
    constructor()
}
