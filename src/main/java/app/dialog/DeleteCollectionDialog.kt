package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.plant.databinding.DialogDeleteMyCollectionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.laraun.plantapp.R
import by.kirich1409.viewbindingdelegate.viewBinding

class DeleteCollectionDialog : BottomSheetDialogFragment() {

    private val viewBinding by viewBinding(DialogDeleteMyCollectionBinding::bind)

    /**
     * If these are unset, the buttons only close the dialog.
     */
    var deleteOnClickListener: View.OnClickListener? = null
    var cancelOnClickListener: View.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_delete_my_collection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cancel closes without calling the delete listener.
        viewBinding.cancelButton.setOnClickListener {
            cancelOnClickListener?.onClick(it)
            dismiss()
        }
        viewBinding.deleteButton.setOnClickListener {
            // The listener runs while the dialog is still attached, before dismiss.
            deleteOnClickListener?.onClick(it)
            dismiss()
        }
    }
}
