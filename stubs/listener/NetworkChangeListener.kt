// Stand-in for an analytics-library network listener, only the member that app/network2/NetworkCallbackDispatcher.kt reads.
package listener

class NetworkChangeListener(val repository: Any)
