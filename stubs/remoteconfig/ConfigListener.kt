// Stand-in for a remote-config listener and its personalization, only the members that app/core/DispatchTask.kt uses.
package remoteconfig

class ConfigListener(val personalization: Personalization) {
    class Personalization(val connectorProvider: Any?, val assignments: Any?)
}
