/*
 * Shows a bottom sheet with take-photo, gallery, cancel and tips options. Each option runs its
 * listener, if set, before dismissing, so the listener sees the dialog still attached. The
 * listeners are read at tap time and can be set at any point, but tipsVisible is read only once
 * the view exists.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog2.ImageDialogCallback
import app.tips.TipsOnClickListener
import com.app.plant.databinding.DialogChoosePhotoBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.laraun.plantapp.R
import by.kirich1409.viewbindingdelegate.viewBinding

class ChoosePhotoDialog : BottomSheetDialogFragment() {

    val viewBinding by viewBinding(DialogChoosePhotoBinding::bind)

    var tipsListener: TipsOnClickListener? = null

    /**
     * Each option runs its callback with this dialog. A null callback means the tap only
     * dismisses.
     */
    var takePhotoCallback: ImageDialogCallback? = null
    var cancelCallback: ImageDialogCallback? = null
    var galleryCallback: ImageDialogCallback? = null

    /**
     * Read only in onViewCreated, so changing it later does not hide or show the tips option.
     */
    var tipsVisible = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_choose_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // By the callbacks they run, thirdText is the cancel option, secondText the gallery and
        // firstText the camera.
        viewBinding.thirdText.setOnClickListener {
            cancelCallback?.onPickImage(this)
            dismiss()
        }
        viewBinding.secondText.setOnClickListener {
            galleryCallback?.onPickImage(this)
            dismiss()
        }
        viewBinding.tips.setOnClickListener {
            // With no tipsListener set, tapping tips just closes the sheet.
            tipsListener?.showPhotoTips()
            dismiss()
        }
        viewBinding.firstText.setOnClickListener {
            takePhotoCallback?.onPickImage(this)
            dismiss()
        }

        /** Photo tips option is shown only when enabled */
        viewBinding.tips.visibility = if (!tipsVisible) View.GONE else View.VISIBLE
    }
}
