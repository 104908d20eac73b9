// Stand-in for an outcome type, only what app/core/Wrapper.kt returns.
package outcome

abstract class Outcome
