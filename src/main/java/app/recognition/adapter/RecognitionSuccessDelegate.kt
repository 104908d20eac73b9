package app.recognition.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBindings
import app.callbacks.PlantActionHandler
import com.app.plant.domain.models.Plant
import com.laraun.plantapp.R
import app.adapters.AdapterDelegate
import app.adapters.ViewHolderBase
import app.data.ListItem
import app.viewbinding.RecognitionSuccessBinding

/**
 * A delegate for handling the recognition success state in the UI.
 *
 * @param onAddMyPlant A callback function to handle the addition of a new plant.
 * @param onDeleteMyPlant A callback function to handle the deletion of a plant.
 * @param onItem A callback function to handle selection of a plant item.
 */
class RecognitionSuccessDelegate(
    val onAddMyPlant: PlantActionHandler,
    val onDeleteMyPlant: PlantActionHandler,
    val onItem: PlantActionHandler
) : AdapterDelegate<ListItem> {

    /**
     * A single instance is kept, so diffCallback returns the same object on every read.
     */
    private val plantDiffCallback = PlantDiffCallback()

    /**
     * The layout resource ID for the recognition success state.
     */
    @LayoutRes
    override fun layoutId(): Int = R.layout.item_recognition_success

    /**
     * Checks if the given item matches this delegate.
     *
     * @param item The item to check.
     * @return `true` if the item is an instance of [Plant], `false` otherwise.
     */
    override fun isForViewType(item: ListItem): Boolean {
        return item is Plant
    }

    /**
     * This callback compares Plant values, the only items that isForViewType accepts for this
     * delegate.
     */
    override fun itemCallback(): DiffUtil.ItemCallback<*> = plantDiffCallback

    /**
     * Creates a view holder for the recognition success state.
     *
     * @param layoutInflater The layout inflater.
     * @param parent The parent view group.
     * @return A new instance of [RecognitionSuccessViewHolder].
     * @throws NullPointerException if the layout lacks one of the required views.
     */
    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolderBase {
        // attachToRoot is false, so the view comes back unattached and RecyclerView adds it to the
        // parent itself.
        val view = layoutInflater.inflate(R.layout.item_recognition_success, parent, false)
        // missingId is moved forward before each lookup, so a failed lookup leaves it naming the
        // absent view. For example, if message is missing, the error names R.id.message.
        var missingId = R.id.addMyPlants
        val addMyPlants = ViewBindings.findChildViewById<TextView>(view, R.id.addMyPlants)
        if (addMyPlants != null) {
            missingId = R.id.deleteMyPlants
            val deleteMyPlants = ViewBindings.findChildViewById<TextView>(view, R.id.deleteMyPlants)
            if (deleteMyPlants != null) {
                missingId = R.id.message
                val message = ViewBindings.findChildViewById<TextView>(view, R.id.message)
                if (message != null) {
                    missingId = R.id.plantImage
                    val plantImage = ViewBindings.findChildViewById<ImageView>(view, R.id.plantImage)
                    if (plantImage != null) {
                        missingId = R.id.title
                        val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                        if (title != null) {
                            // The root is cast to CardView, so a layout with another root type
                            // fails here with ClassCastException, not the NullPointerException
                            // below.
                            val binding = RecognitionSuccessBinding(
                                view as CardView,
                                addMyPlants,
                                deleteMyPlants,
                                message,
                                plantImage,
                                title
                            )
                            return RecognitionSuccessViewHolder(binding, onAddMyPlant, onDeleteMyPlant, onItem)
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
