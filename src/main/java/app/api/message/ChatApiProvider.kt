package app.api.message

/**
 * Marks the dispatch context that serves chat calls.
 */
interface ChatApiProvider
