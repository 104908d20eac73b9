// Stand-in for a network request record, what app/core/DispatchTask.kt passes on.
package metrics

class RequestRecord
