// Stand-in for an error outcome, only the constructor that app/core/Wrapper.kt calls.
package outcome

import app.data.ApiError

class ErrorOutcome(val errors: List<ApiError>) : Outcome()
