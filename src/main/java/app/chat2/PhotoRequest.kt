/*
 * Wraps a photo file as a request for the upload action.
 */
package app.chat2

import app.core.ActionRequest
import java.io.File

data class PhotoRequest(val photo: File) : ActionRequest {
    override fun toString(): String = "Request(photo=$photo)"
}
