/*
 * One holder class serves several bindings. The binding type picks a kind code for the
 * ClickListener, which is set once in init. bind stores the item, and the listener reads it back
 * through boundItem at tap time. Plant items are drawn into whichever binding type matches; other
 * items are only stored.
 */
package app.adapters

import androidx.viewbinding.ViewBinding
import app.listeners.ClickListener
import app.viewbinding.ItemRecommendedBinding
import app.viewbinding.ItemRecommendedPopularBinding
import app.viewbinding.ItemSearchBinding
import coil.load
import com.app.plant.domain.models.Plant
import com.laraun.plantapp.R

/** A tappable plant row (recommended, popular, search result) or the recognition tips card; a tap hands [onItem] the bound item. */
class PlantViewHolder(binding: ViewBinding, val onItem: Any) : ViewHolderBase(binding) {
    /**
     * Null until the first bind, then the latest bound item, so a tap always refers to what the
     * row shows.
     */
    private var item: Any? = null

    init {
        // Checked once, at construction; any other binding, such as the tips card, gets 14.
        val kind = when (binding) {
            is ItemRecommendedBinding -> 13
            is ItemRecommendedPopularBinding -> 15
            is ItemSearchBinding -> 16
            else -> 14
        }
        binding.root.setOnClickListener(ClickListener(this, kind))
    }

    fun boundItem(): Any? = item

    override fun bind(item: Any) {
        this.item = item
        // A non-Plant item, such as the tips card's, returns right after being stored; a Plant in
        // any other binding draws nothing.
        val plant = item as? Plant ?: return
        when (val b = binding) {
            is ItemRecommendedBinding -> show(plant, b.image, b.name, b.latinName)
            is ItemRecommendedPopularBinding -> show(plant, b.image, b.name, b.latinName)
            is ItemSearchBinding -> show(plant, b.image, b.name, b.latinName)
        }
    }

    private fun show(plant: Plant, image: android.widget.ImageView, name: android.widget.TextView, latinName: android.widget.TextView) {
        name.text = plant.title
        latinName.text = plant.latin
        image.load(plant.image) {
            placeholder(R.drawable.place_holder_plant)
            error(R.drawable.place_holder_plant)
        }
    }
}
