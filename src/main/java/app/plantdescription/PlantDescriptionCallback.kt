/*
 * Applies a value emitted for the plant description screen to its fragment; the case index decides
 * what kind of value is expected and what is done with it. Case 1 fills the screen from a Plant:
 * the description, taxonomy fields, favorite-dependent reminder state, care reminders, and either
 * the regular header or the plant-of-the-day card. The other cases toggle progress, open care
 * schedulers, mark a favorite, show or open a link, report errors, or navigate to the subscription
 * route.
 */
package app.plantdescription

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import app.data.PlantCare
import coil.load
import com.app.plant.domain.models.Plant
import com.app.plant.presentation.menu.plantdescription.PlantDescriptionFragment
import com.laraun.plantapp.R
import app.navigation.NavRoute
import app.navigation.NavigatorImpl

/**
 * Dispatches on caseIndex, fixed at construction. value must have the type that case casts to, or the
 * call throws ClassCastException.
 */
class PlantDescriptionCallback(
    private val fragment: PlantDescriptionFragment,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Index 9 and up, and any negative index, reach the last branch, which ignores value and
        // navigates to the subscription route with placement plant_description_screen.
        when (caseIndex) {
            // Case 0 needs a non-null Boolean; a null value makes the cast throw.
            0 -> fragment.setProgressVisible(value as Boolean)
            1 -> {
                // After this cast, value is smart-cast to Plant for the rest of the branch.
                value as Plant
                // When the description is null, neither description view is touched, so both keep
                // whatever visibility they already had.
                value.description?.let { description ->
                    fragment.binding.plantInfo.descriptionValue.run {
                        // Opening <li> tags are removed before parsing, and paragraphs are
                        // separated by single line breaks.
                        text = HtmlCompat.fromHtml(
                            description.replace(
                                oldValue = "<li>",
                                newValue = "",
                            ),
                            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH,
                        )
                        visibility = View.VISIBLE
                    }
                    fragment.binding.plantInfo.description.apply {
                        visibility = View.VISIBLE
                    }
                }
                fragment.binding.plantInfo.apply {
                    familyValue.text = value.family
                    genusValue.text = value.genus
                    latinValue.text = value.latin
                    genusLatinNameValue.text = value.genusLatinName
                }
                val plantCare = value.plantCare

                // isFavorite is nullable, and null is treated like false.
                if (value.isFavorite == true) {
                    fragment.showReminderGroups()
                } else {
                    fragment.showAddReminderState()
                }
                // A null care list leaves both reminders as set above. Each entry of type 1 or 2
                // updates its reminder with that entry's time, in list order, and other types are
                // ignored.
                plantCare?.let {
                    for (care in it) {
                        run {
                            // Care type 1 is watering
                            if (care.type == 1) {
                                fragment.updateReminderView(
                                    isEnabled = true,
                                    textView = fragment.binding.wateringReminder,
                                    imageView = fragment.binding.wateringImage,
                                    timeInMillis = care.time,
                                    drawableId = R.drawable.ic_watering_plant,
                                    drawableActiveId = R.drawable.ic_watering_plant_focus,
                                )
                            }
                            // Care type 2 is fertilizing
                            if (care.type == 2) {
                                fragment.updateReminderView(
                                    isEnabled = true,
                                    textView = fragment.binding.fertilizingReminder,
                                    imageView = fragment.binding.fertilizingImage,
                                    timeInMillis = care.time,
                                    drawableId = R.drawable.ic_fertilizing_plant,
                                    drawableActiveId = R.drawable.ic_fertilizing_plant_focus,
                                )
                            }
                        }
                    }
                }

                // A regular plant shows the header image, title and Latin name and hides the
                // plant-of-the-day card; a daily plant shows the card and hides plantGroup.
                if (!value.isPlantDaily) {
                    fragment.binding.plantImage.run {
                        // The same placeholder shows while loading and also replaces the image
                        // when loading fails.
                        load(value.image) {
                            placeholder(R.mipmap.bg_placeholder)
                            error(R.mipmap.bg_placeholder)
                        }
                    }
                    fragment.binding.plantTitle.text = value.title
                    fragment.binding.plantLatin.text = value.latin
                    fragment.binding.plantOfTheDay.closePlantOfTheDay.run {
                        visibility = View.GONE
                    }
                    fragment.binding.plantGroup.run {
                        visibility = View.VISIBLE
                    }
                    fragment.binding.plantOfTheDay.root.apply {
                        visibility = View.GONE
                    }
                } else {
                    fragment.binding.plantOfTheDay.title.text = value.title
                    fragment.binding.plantOfTheDay.latin.text = value.latin
                    fragment.binding.plantOfTheDay.image.run {
                        // The card image loads with no placeholder or error image.
                        load(value.imagePlantDaily)
                    }
                    // The header image gets a white background and no image is loaded into it.
                    fragment.binding.plantImage.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.white
                        )
                    )
                    fragment.binding.plantOfTheDay.closePlantOfTheDay.run {
                        visibility = View.VISIBLE
                    }
                    fragment.binding.plantGroup.run {
                        visibility = View.GONE
                    }
                    fragment.binding.plantOfTheDay.root.apply {
                        visibility = View.VISIBLE
                    }
                }

            }

            // Cases 2 and 3 both pass a nullable PlantCare and use the reminders' type numbering:
            // 2 for fertilizing here, 1 for watering below.
            2 -> fragment.showSchedulerDialog(
                careTime = value as PlantCare?,
                type = 2,
                actionTitle = R.string.dialog_care_schedule_fertilizing_title
            )
            3 -> fragment.showSchedulerDialog(
                careTime = value as PlantCare?,
                type = 1,
                actionTitle = R.string.dialog_care_schedule_watering_title
            )

            // Case 4 ignores value.
            4 -> fragment.apply {
                showReminderGroups()
                binding.favoriteAnimation.apply {
                    playAnimation()
                }
            }

            5 -> fragment.showAddReminderState()
            // A null or empty string hides the link; any other string shows it.
            6 -> fragment.binding.amazonLink.apply {
                value as String?
                visibility =
                    if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            // Case 7 opens the string as a URI with ACTION_VIEW; a null value does nothing.
            7 -> {
                value as String?
                value?.let {
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(value)
                        )
                    )
                }
            }

            // Generic types are erased at runtime, so this cast only checks that value is a List.
            8 -> fragment.showErrors(value as List<Nothing>)
            else -> (fragment.navigator as NavigatorImpl).navigate(
                route = NavRoute.PLANT_DESCRIPTION_TO_SUBSCRIPTION,
                args = bundleOf(
                    "placement" to "plant_description_screen"
                )
            )
        }
    }
}
