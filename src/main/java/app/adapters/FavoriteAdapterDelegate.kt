/*
 * A row for any Plant in the item_popular layout: bind fills the title, Latin name and image, and
 * sets the tap and long-press callbacks given to the constructor.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.data.ListItem
import app.ui.list.PlantDiffCallback
import app.viewbinding.ItemPopularBinding
import coil.load
import com.app.plant.domain.models.Plant
import com.laraun.plantapp.R

/** A plant of my collection: a tap opens it, a long press offers to delete it. */
class FavoriteAdapterDelegate(val openFavoritePlant: (Plant) -> Unit, val showDeletePlantDialog: (Plant) -> Unit) : AdapterDelegate<ListItem> {
    /**
     * One callback, shared by every diff this delegate answers.
     */
    private val diffCallback = PlantDiffCallback()

    override fun layoutId() = R.layout.item_popular

    override fun isForViewType(item: ListItem) = item is Plant

    override fun itemCallback() = diffCallback

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHolderBase =
        object : ViewHolderBase(ItemPopularBinding.inflate(layoutInflater, parent, false)) {
            // Listeners are set again on each bind, so a recycled row calls back with the plant it
            // now shows.
            override fun bind(item: Any) {
                val plant = item as Plant
                val binding = binding as ItemPopularBinding
                binding.title.text = plant.title
                binding.body.text = plant.latin
                // The placeholder shows while loading, and the same image replaces a failed load.
                binding.image.load(plant.image) {
                    placeholder(R.drawable.place_holder_plant)
                    error(R.drawable.place_holder_plant)
                }
                binding.root.setOnClickListener { openFavoritePlant(plant) }
                // Returning true consumes the long press, so no tap follows it.
                binding.root.setOnLongClickListener { showDeletePlantDialog(plant); true }
            }
        }
}
