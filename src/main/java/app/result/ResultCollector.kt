package app.result

import app.core.ActionRequest

/**
 * The request of use cases that need no input.
 */
class ResultCollector : ActionRequest
