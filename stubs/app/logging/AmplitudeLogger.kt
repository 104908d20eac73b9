// Stand-in for the analytics logger that app/functions/DefaultFactory.kt creates (its first-commit original is parked
// in src/parked/java/app/logging/AmplitudeLogger.kt; drop this stand-in when that file joins the build).
package app.logging

class AmplitudeLogger
