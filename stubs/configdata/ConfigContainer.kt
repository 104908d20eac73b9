// Stand-in for a remote-config value container, only the members that app/core/DispatchTask.kt uses.
package configdata

import org.json.JSONObject

class ConfigContainer(val configValues: JSONObject, val personalizationMetadata: JSONObject)
