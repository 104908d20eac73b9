/*
 * Function object that passes an event name and optional metadata straight to the repository's
 * track.
 */
package app.functions

import repository.CacheRepository

class ReferenceFunction(
    private val logger: CacheRepository
) : (String, Map<String, Any?>?) -> Unit {

    override fun invoke(name: String, metadata: Map<String, Any?>?) {
        logger.track(name, metadata)
    }
}
