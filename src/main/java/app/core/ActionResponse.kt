/*
 * Marker for any response object a use case produces.
 */
package app.core

interface ActionResponse
