// Stand-in for a settings class, only as the type that app/core/Wrapper.kt returns.
package settings

class Settings
