/*
 * Turns a failed Retrofit response into an ErrorResponse, and offers a lenient string formatter.
 */
package app.parser

import app.errors.ErrorResponse
import com.app.plant.data.models.remote.response.BaseResponseData
import com.google.common.base.Strings
import com.google.gson.Gson
import retrofit2.HttpException

/**
 * Reads the server's error envelope {"errors":[...],"data":null,"code":...} from a failed response.
 */
object ApiErrorParser {

    const val TAG = "SafeApiCall"

    fun parseError(e: HttpException): ErrorResponse? {
        // A missing response or error body gives null.
        val body = e.response()?.errorBody()?.string() ?: return null
        val envelope = Gson().fromJson(body, BaseResponseData::class.java) ?: return null
        // The body's code wins: a 400 whose body has code 422 gives 422, and one without a code
        // gives 400.
        return ErrorResponse(envelope.code ?: e.code(), envelope.errorResponse ?: emptyErrorList())
    }

    fun emptyErrorList(): List<Any?> = emptyList()

    /**
     * Only %s placeholders are filled; extra arguments are appended in brackets.
     */
    fun format(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)
}
