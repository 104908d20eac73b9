// Stand-in for a sampled measurement record, what app/core/DispatchTask.kt passes on.
package metrics

class SampleRecord
