/*
 * Marker for any input object handed to a use case.
 */
package app.core

interface ActionRequest
