/*
 * Gives subclasses a fixed setup sequence that runs once their view exists, plus shared helpers
 * for the progress dialog, toasts, the keyboard and error display. On view creation it hands this
 * fragment's nav controller to the navigator and calls the four overridable hooks in order. It
 * then postpones the enter transition. The progress dialog and the current toast live in fields
 * and are reused, so each new toast cancels the one before it.
 */
package app.chats

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.data.ApiError
import app.dialog2.ProgressDialogFragment
import app.navigation.Navigator
import app.navigation.NavigatorImpl
import com.laraun.plantapp.R
import java.util.concurrent.TimeUnit

abstract class BaseFragment constructor(@LayoutRes layoutId: Int): Fragment(layoutId) {

    var toast: Toast? = null

    var progressDialog: ProgressDialogFragment? = null

    /**
     * Must be assigned before onViewCreated and must be a NavigatorImpl, or the cast there throws.
     */
    lateinit var navigator: Navigator

    open fun onPrepareViews() {}
    open fun onInitViews() {}
    open fun onInitData() {}
    open fun onSetupListeners() {}

    /**
     * The default wait is 100 ms. Subclasses override this to change how long the enter transition
     * is postponed.
     */
    open fun getPostponeDelay(): Long = 100L

    fun hideKeyboard() {
        // Does nothing when no view in the activity has focus. requireActivity throws if the
        // fragment is detached.
        requireActivity().currentFocus?.let { v ->
            (requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    fun showProgress() {
        // If the dialog is showing, it is dismissed first. The same instance is then shown again;
        // it is created only on the first call.
        if (this.progressDialog?.isHidden == false) {
            this.hideProgress()
        }

        if (progressDialog == null) {
            this.progressDialog = ProgressDialogFragment()
        }

        this.progressDialog?.show(
            this.childFragmentManager,
            ProgressDialogFragment::class.java.javaClass.simpleName
        )
    }

    fun hideProgress() {
        // Dismisses the dialog but keeps the instance in progressDialog, so showProgress can show
        // it again.
        if (this.progressDialog?.isHidden == true) {
            return
        }
        val dialog: DialogFragment? = this.progressDialog
        if (dialog != null && !dialog.isHidden) {
            dialog.dismiss()
        }
    }

    fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    fun showToast(message: Int) {
        Log.d("showMessageToast", "showMessageToast")
        activity?.let {
            // Cancelling the previous toast leaves only the newest message on screen. Nothing is
            // shown while the fragment is detached.
            toast?.cancel()
            toast = Toast.makeText(it, message, Toast.LENGTH_SHORT)
            toast?.show()
        }
    }

    fun showErrors(errors: List<ApiError>) {
        // Errors are shown in list order, and each toast cancels the previous one. For codes
        // [1024, 500], only the 500 error's message stays visible.
        errors.forEach() {
            when (it.code) {
                1024 -> {
                    showToast(R.string.error_no_internet_connection)
                }
                403 -> {
                    // do nothing
                }
                else -> {
                    showMessageToast(it.message.toString())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (navigator as NavigatorImpl).navController = NavHostFragment.findNavController(this)
        // The hooks run in this order, so listener setup happens after views and data are
        // initialized.
        onPrepareViews()
        onInitViews()
        onInitData()
        onSetupListeners()
        val postponeDelay = getPostponeDelay()
        // The transition starts on its own after the delay, even if nothing resumes it.
        postponeEnterTransition(
            postponeDelay, TimeUnit.MILLISECONDS
        )
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    private fun showMessageToast(message: String) {
        Log.d("showMessageToast", "showMessageToast")
        activity?.let {
            toast?.cancel()
            toast = Toast.makeText(it, message, Toast.LENGTH_SHORT)
            toast?.show()
        }
    }
}
