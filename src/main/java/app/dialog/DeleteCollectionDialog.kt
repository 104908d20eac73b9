package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.network.api.CloakingDispatcher
import app.support.ServiceFactory
import com.app.plant.databinding.DialogDeleteMyCollectionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.laraun.plantapp.R
import by.kirich1409.viewbindingdelegate.viewBinding

class DeleteCollectionDialog : BottomSheetDialogFragment() {

    private val viewBinding by viewBinding(DialogDeleteMyCollectionBinding::bind)

    var collectionViewModel: CloakingDispatcher? = null
    /**
     * If this is unset, delete only closes the dialog.
     */
    var deleteCallback: ServiceFactory? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_delete_my_collection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cancel closes without calling deleteCallback.
        viewBinding.cancelButton.setOnClickListener {
            dismiss()
        }
        viewBinding.deleteButton.setOnClickListener {
            // The callback runs while the dialog is still attached, before dismiss.
            deleteCallback?.invoke()
            dismiss()
        }
    }
}
