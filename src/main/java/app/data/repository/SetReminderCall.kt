/*
 * Saves a Reminder through PlantApi.setReminder, authorised by accessToken, with safeApiCall
 * producing the ApiResult via ResponseMapper(13).
 */
package app.data.repository

import app.data.Reminder
import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper
import com.app.plant.data.models.toData

class SetReminderCall(
    private val repository: AuthDispatchContext,
    private val accessToken: String,
    private val reminderRequest: Reminder
) : suspend (PlantApi) -> ApiResult {
    /**
     * toData runs inside the call lambda on each invoke, so the conversion happens under
     * safeApiCall too.
     */
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall(
        call = { api.setReminder(accessToken, reminderRequest.toData()) },
        mapper = ResponseMapper(13)
    )
}
