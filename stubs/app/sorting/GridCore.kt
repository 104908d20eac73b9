// Stand-in for the obfuscated string comparator that app/sorting/SwitchComparator.kt calls as GridCore.a (the classpath's androidx GridCore has no such member).
package app.sorting

object GridCore {
    @JvmStatic
    fun a(left: String, right: String): Int = 0
}
