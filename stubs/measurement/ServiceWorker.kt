// Stand-in for a measurement-library worker, only the member that app/core/Wrapper.kt calls.
package measurement

class ServiceWorker {
    fun cancelCurrent() {}
}
