/*
 * The binding's root becomes itemView; subclasses cast binding back to their concrete binding type
 * inside bind.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row of a [DelegatesAdapter], bound to its item through its view binding. */
abstract class ViewHolderBase(open val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: Any)
}
