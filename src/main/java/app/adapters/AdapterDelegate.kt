/*
 * layoutId doubles as the view type in DelegatesAdapter, so delegates in one adapter need distinct
 * layouts; itemCallback compares only items this delegate takes.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil

/** Draws the rows of one kind of item in a [DelegatesAdapter]. */
interface AdapterDelegate<T> {
    @LayoutRes
    fun layoutId(): Int

    fun isForViewType(item: T): Boolean

    fun itemCallback(): DiffUtil.ItemCallback<*>

    fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHolderBase
}
