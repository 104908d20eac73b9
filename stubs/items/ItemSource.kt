// Stand-in for an item-source interface, only the members that app/core/Wrapper.kt implements.
package items

interface ItemSource {
    fun getItems(): List<*>

    fun isEmptyOrSingleDisabled(): Boolean
}
