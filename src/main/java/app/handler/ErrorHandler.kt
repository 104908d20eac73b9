/*
 * Implements a plain function type, so it can be passed wherever the recognition call expects an
 * untyped callback.
 */
package app.handler

import app.data.ApiError
import app.navigation.RecognitionSource
import app.plant.recognition.RecognitionViewModel

/** The failure side of a recognition: its errors are posted for the screen and loading ends. */
class ErrorHandler(kind: Int, private val viewModel: RecognitionViewModel, route: RecognitionSource) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(errors: Any?): Any? {
        // Only the List type is checked at run time; the element type is not.
        viewModel.errors.postValue(errors as List<ApiError>)
        viewModel.hideLoading()
        return Unit
    }
}
