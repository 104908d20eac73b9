/*
 * The card for a PlantSeed item: bind casts the item to Plant, fills the title and Latin name,
 * loads imagePlantDaily and calls openDailyPlant with the plant on a tap.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.data.ListItem
import app.data.PlantSeed
import app.ui.list.PlantDiffCallback
import coil.load
import com.app.plant.databinding.ViewPlantOfTheDayBinding
import com.app.plant.domain.models.Plant
import com.laraun.plantapp.R

/** The plant of the day card at the top of my plants; a tap opens it. */
class PlantOfTheDayAdapterDelegate(val openDailyPlant: (Plant) -> Unit) : AdapterDelegate<ListItem> {
    private val diffCallback = PlantDiffCallback()

    override fun layoutId() = R.layout.view_plant_of_the_day

    /**
     * Takes only PlantSeed items, which bind then reads as Plant.
     */
    override fun isForViewType(item: ListItem) = item is PlantSeed

    override fun itemCallback() = diffCallback

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHolderBase =
        object : ViewHolderBase(ViewPlantOfTheDayBinding.inflate(layoutInflater, parent, false)) {
            override fun bind(item: Any) {
                val plant = item as Plant
                val binding = binding as ViewPlantOfTheDayBinding
                binding.title.text = plant.title
                binding.latin.text = plant.latin
                // Coil shows mock_flower when the load fails and also, as fallback, when
                // imagePlantDaily is null; there is no placeholder while loading.
                binding.image.load(plant.imagePlantDaily) {
                    error(R.drawable.mock_flower)
                    fallback(R.drawable.mock_flower)
                }
                // Set on each bind, so a recycled card opens its current plant.
                binding.root.setOnClickListener { openDailyPlant(plant) }
            }
        }
}
