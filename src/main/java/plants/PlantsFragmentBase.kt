/*
 * Routes the data and listener hooks to the subclass and gives it helpers for snackbars, the state
 * view, progress and a confirm dialog. The binding comes from the subclass.
 */
package plants

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import app.presentation.HiltFragment
import com.laraun.plantapp.R
import com.app.plant.databinding.FragmentPlantsBinding

/** Base of the my-plants screen: its hooks, snacks, state and dialogs. */
abstract class PlantsFragmentBase : HiltFragment(R.layout.fragment_plants) {
    abstract val binding: FragmentPlantsBinding

    abstract fun observeViewModel()

    abstract fun setupListeners()

    override fun onInitData() = observeViewModel()

    override fun onSetupListeners() = setupListeners()

    fun showSnack(message: String, anchor: View? = null) {
        // requireView throws outside the view's lifetime. A null anchor leaves the bar at the
        // bottom of the screen; otherwise the bar sits above the anchor.
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).setAnchorView(anchor).show()
    }

    fun handleEmptyData(child: Int, message: String?) {
        // child is the index of the page vfState shows; for example, handleEmptyData(1, null)
        // switches to page 1 and shows no snack.
        binding.vfState.displayedChild = child
        message?.let { showSnack(it) }
    }

    fun showLoadingDialog(message: String) = showProgress()

    fun hideLoading() = hideProgress()

    fun showConfirmationDialog(
        title: String,
        body: String,
        positiveText: String,
        accountDeletion: Boolean,
        positiveCallback: () -> Unit,
        showNegativeButton: Boolean,
        cancelable: Boolean,
    ) {
        // The positive button runs positiveCallback. The negative button, when requested, has a
        // null listener and just closes the dialog. With cancelable false, back presses and
        // outside taps leave the dialog open.
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(body)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText) { _, _ -> positiveCallback() }
            .apply { if (showNegativeButton) setNegativeButton(android.R.string.cancel, null) }
            .show()
    }
}
