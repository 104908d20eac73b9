// Stand-in for a metric message and its builder, only the members that app/core/DispatchTask.kt uses.
package metrics

class Metric {
    class Builder {
        val instance = Metric()

        fun copyOnWrite() {}
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        @JvmStatic
        fun setEvent(metric: Metric, event: EventRecord) {}

        @JvmStatic
        fun setRequest(metric: Metric, request: RequestRecord) {}

        @JvmStatic
        fun setSample(metric: Metric, sample: SampleRecord) {}
    }
}
