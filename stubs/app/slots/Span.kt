// Stand-in for a span, only the member that app/sorting/SwitchComparator.kt reads.
package app.slots

class Span(val start: Long)
