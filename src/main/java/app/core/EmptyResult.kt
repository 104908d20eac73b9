package app.core

/**
 * The response of use cases that return nothing.
 */
class EmptyResult : ActionResponse
