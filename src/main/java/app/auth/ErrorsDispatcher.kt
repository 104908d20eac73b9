package app.auth

/**
 * Shared error sink handed to the view models and use cases.
 */
class ErrorsDispatcher
