/*
 * The click handler is empty; kind is kept only as a public property.
 */
package app.listeners

import android.view.View

/** A click with nothing to do beyond closing its dialog (kind 12: my plants' delete dialog, cancel). */
class SimpleClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {}
}
