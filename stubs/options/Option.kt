// Stand-in for an option, only the member that app/core/Wrapper.kt calls.
package options

class Option(private val disabled: Boolean = false) {
    fun isDisabled(): Boolean = disabled
}
