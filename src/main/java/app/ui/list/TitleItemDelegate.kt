/*
 * Claims HeaderItem entries and shows each one as a plain TextView, inflated from
 * item_recommended_title and wrapped in a ChatViewHolder.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import app.adapters.AdapterDelegate
import app.adapters.ViewHolderBase
import app.chat.adapter.ChatViewHolder
import app.data.ListItem
import app.data.HeaderItem
import app.viewbinding.TextOnlyBinding
import com.laraun.plantapp.R

/**
 * Adapter delegate for displaying a [HeaderItem] title.
 */
class TitleItemDelegate() : AdapterDelegate<ListItem> {

    /**
     * TitleDiffCallback counts any two headers as the same item, so a changed header is rebound in
     * place rather than removed and inserted.
     */
    val diffCallback = TitleDiffCallback()

    @LayoutRes
    override fun layoutId(): Int = R.layout.item_recommended_title

    override fun isForViewType(item: ListItem): Boolean = item is HeaderItem

    override fun itemCallback(): DiffUtil.ItemCallback<*> = diffCallback

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolderBase {
        val view = layoutInflater.inflate(R.layout.item_recommended_title, parent, false)
        // The layout's root must itself be a TextView, or this cast fails.
        return ChatViewHolder(TextOnlyBinding(view as TextView), 7)
    }
}
