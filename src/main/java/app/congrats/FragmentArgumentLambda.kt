/*
 * Supplies either a congratulations fragment or its arguments Bundle on demand, chosen by kind
 * when invoked, so callers can put off the lookup until the value is needed.
 */
package app.congrats

import com.app.plant.presentation.menu.addmyplants.AddMyPlantsCongratulationsFragment

class FragmentArgumentLambda(
    val fragment: AddMyPlantsCongratulationsFragment,
    val kind: Int,
) : Function0<Any> {
    // Kind 0 supplies the fragment's arguments; any other kind supplies the fragment itself.
    override fun invoke(): Any =
        when (kind) {
            0 ->
                fragment.arguments
                    ?: throw IllegalStateException(
                        "Fragment " +
                            fragment +
                            " has null arguments",
                    )
            else -> fragment
        }
}
