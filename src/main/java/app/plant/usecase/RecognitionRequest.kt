package app.plant.usecase

import app.core.ActionRequest
import java.io.File

/**
 * The photo to upload for recognition.
 */
data class RecognitionRequest(val file: File) : ActionRequest
