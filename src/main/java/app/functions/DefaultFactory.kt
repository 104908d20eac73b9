/*
 * Function object that creates a new AmplitudeLogger on each call; instance is one shared factory.
 */
package app.functions

import app.logging.AmplitudeLogger

class DefaultFactory : () -> AmplitudeLogger {

    override fun invoke(): AmplitudeLogger {
        return AmplitudeLogger()
    }

    companion object {
        val instance = DefaultFactory()
    }
}
