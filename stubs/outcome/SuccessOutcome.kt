// Stand-in for a success outcome, only the constructor that app/core/Wrapper.kt calls.
package outcome

class SuccessOutcome(val data: Any?) : Outcome()
