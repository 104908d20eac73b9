// Stand-in for the made-up name app/functions/VersionCheck.kt gives the keys of stored preferences: only the keys it uses.
package settings

enum class PreferenceKey {
    APP_VERSION,
    APP_BUILD,
}
