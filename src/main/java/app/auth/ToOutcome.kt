/*
 * Extension form of Wrapper.toOutcome, so call sites can write result.toOutcome().
 */
package app.auth

import app.core.Wrapper
import app.errors.ApiResult

fun ApiResult.toOutcome() = Wrapper.toOutcome(this)
