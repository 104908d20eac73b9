/*
 * Builds a ProgressDialog that cannot be cancelled and shows only a centered white spinner on a
 * transparent background. The dialog is kept in progressDialog until the fragment is destroyed.
 */
package app.dialog2

import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import com.laraun.plantapp.R

class ProgressDialogFragment : DialogFragment() {

    var progressDialog: ProgressDialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        progressDialog = ProgressDialog(requireContext(), R.style.FullScreenTheme)

        // The spinner layout is built only while an activity is attached; otherwise the themed
        // dialog is returned with its default content.
        if (activity != null) {
            val f = FrameLayout(requireContext())
            f.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val progressBar = ProgressBar(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                this.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
                this.setBackgroundColor(Color.TRANSPARENT)
            }

            f.addView(progressBar)
            // The no-title feature is requested before setContentView, because Android requires
            // window features to be set before content is added.
            progressDialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            progressDialog!!.setContentView(f)
            progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Back presses and outside taps do not close it, so the caller must dismiss it.
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)

        return progressDialog as ProgressDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog = null
    }
}
