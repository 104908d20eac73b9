package app.support

import androidx.fragment.app.DialogFragment

class ServiceFactory(@JvmField val variant: Int) {

    fun j(fragment: DialogFragment?) {
        fragment?.dismiss()
    }
}
