package app.recognition.adapter

import androidx.core.view.isVisible
import app.callbacks.PlantActionHandler
import com.app.plant.domain.models.Plant
import app.adapters.ViewHolderBase
import app.viewbinding.RecognitionSuccessBinding
import coil.load
import com.laraun.plantapp.R

/**
 * A view holder for the recognition success state.
 *
 * @param binding The binding object for the view holder's layout.
 * @param onAddMyPlant A callback function to handle the addition of a new plant.
 * @param onDeleteMyPlant A callback function to handle the deletion of a plant.
 * @param onItem A callback function to handle selection of a plant item.
 */
class RecognitionSuccessViewHolder(
    binding: RecognitionSuccessBinding,
    val onAddMyPlant: PlantActionHandler,
    val onDeleteMyPlant: PlantActionHandler,
    val onItem: PlantActionHandler
) : ViewHolderBase(binding) {

    /** The plant this row shows, for its click listeners. */
    lateinit var item: Plant

    init {
        // The codes 0, 1 and 2 tell apart the add button, the delete button and the whole card.
        // The listeners are set once per holder, not on every bind.
        binding.addMyPlants.setOnClickListener(ItemClickListener(this, 0))
        binding.deleteMyPlants.setOnClickListener(ItemClickListener(this, 1))
        binding.root.setOnClickListener(ItemClickListener(this, 2))
    }

    /**
     * Binds the data to the view holder's layout.
     *
     * @param item The data item to bind.
     */
    override fun bind(item: Any) {
        this.item = item as Plant
        // The cast holds because this holder is only constructed with a RecognitionSuccessBinding.
        val binding = this.binding as RecognitionSuccessBinding
        binding.plantImage.load(item.image) {
            // The same drawable is used while loading, on failure and when there is no image
            placeholder(R.drawable.ic_default_plant)
            error(R.drawable.ic_default_plant)
            fallback(R.drawable.ic_default_plant)
        }
        // isFavorite is nullable, and !! throws NullPointerException when it is null. Otherwise
        // exactly one of the add and delete views is visible.
        binding.addMyPlants.isVisible = !item.isFavorite!!
        binding.deleteMyPlants.isVisible = item.isFavorite!!
        binding.title.text = item.title
        binding.message.text = item.latin
    }
}
