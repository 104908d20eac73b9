/*
 * Returns the fragment's arguments for case 0, throwing IllegalStateException when they are null,
 * and returns the fragment itself for every other case index.
 */
package app.plantdescription

import com.app.plant.presentation.menu.plantdescription.PlantDescriptionFragment

class FragmentArgumentsProvider(
    private val fragment: PlantDescriptionFragment,
    private val caseIndex: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                return fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            else -> return fragment
        }
    }
}
