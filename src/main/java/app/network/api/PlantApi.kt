/*
 * Declares the app's main Retrofit endpoints for plants, chat, legal texts, subscriptions,
 * profile, care, reminders, push tokens, sharing, notification history and analytics. Every method
 * is a suspending call that returns BaseResponseData around the expected payload. All methods
 * except getProducts take the access token as the Authorization header and pass it through
 * unchanged. Because each method suspends, it must be called from a coroutine, and Retrofit throws
 * an HttpException for a non-2xx status instead of returning a value.
 */
package app.network.api

import com.app.plant.data.models.remote.request.AnalyticAppsflyerRequestData
import com.app.plant.data.models.remote.request.AnalyticFacebookRequestData
import com.app.plant.data.models.remote.request.AnalyticFirebaseRequestData
import com.app.plant.data.models.remote.request.PlantCareSetRequestData
import com.app.plant.data.models.remote.request.PurchaseRequestData
import com.app.plant.data.models.remote.request.SendPushTokenRequest
import com.app.plant.data.models.remote.request.SetReminderRequestData
import com.app.plant.data.models.remote.response.BaseResponseData
import com.app.plant.data.models.remote.response.MessageResponseData
import com.app.plant.data.models.remote.response.NotificationHistoryResponseData
import com.app.plant.data.models.remote.response.PlantDailyResponseData
import com.app.plant.data.models.remote.response.PlantResponseData
import com.app.plant.data.models.remote.response.ProfileResponseData
import com.app.plant.data.models.remote.response.PurchaseResponseData
import com.app.plant.data.models.remote.response.RecognitionPhotoResponseData
import com.app.plant.data.models.remote.response.ReminderResponseData
import com.app.plant.data.models.remote.response.ShareLinkResponseData
import com.app.plant.data.models.remote.response.StatusResponseData
import com.app.plant.data.models.remote.response.SubscriptionInfoResponseData
import com.app.plant.data.models.remote.response.SubscriptionStatusResponseData
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface PlantApi {

    /**
     * Returns the whole plant list with no paging parameters, unlike getRecommendedPlants.
     */
    @GET("plant")
    suspend fun getPlants(
        @Header("Authorization") accessToken: String,
    ): BaseResponseData<List<PlantResponseData>>

    @GET("plant/daily")
    suspend fun getDailyPlant(
        @Header("Authorization") accessToken: String,
    ): BaseResponseData<PlantDailyResponseData>

    /**
     * Paging goes in query parameters, so per_page=10 with page=2 is sent as ?per_page=10&page=2.
     */
    @GET("plant/recommended")
    suspend fun getRecommendedPlants(
        @Header("Authorization") accessToken: String,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): BaseResponseData<List<PlantResponseData>>

    /**
     * The search text is sent as the q query parameter, which Retrofit URL-encodes.
     */
    @GET("plant/search")
    suspend fun searchPlants(
        @Header("Authorization") accessToken: String,
        @Query("q") query: String
    ): BaseResponseData<List<PlantResponseData>>

    /**
     * Although this is a POST, the message text travels as the content query parameter, not in a
     * body.
     */
    @POST("chat/add-message")
    suspend fun addChatMessage(
        @Header("Authorization") accessToken: String,
        @Query("content") message: String
    ): BaseResponseData<List<MessageResponseData>>

    /**
     * The attachment variant uses the same path; the photo goes as a multipart part and the client
     * identifier stays a query parameter.
     */
    @Multipart
    @POST("chat/add-message")
    suspend fun addChatMessageWithAttachment(
        @Header("Authorization") accessToken: String,
        @Query("client_identifier") clientIdentifier: String,
        @Part userPhoto: MultipartBody.Part
    ): BaseResponseData<List<MessageResponseData>>

    /**
     * Both legal texts come back as a plain String payload inside BaseResponseData.
     */
    @GET("legal-text/terms")
    suspend fun getTermsOfService(
        @Header("Authorization") accessToken: String
    ): BaseResponseData<String>

    @GET("legal-text/privacy")
    suspend fun getPrivacyPolicy(
        @Header("Authorization") accessToken: String
    ): BaseResponseData<String>

    /**
     * This is the only endpoint here without an Authorization header; the product list is selected
     * by the platform query value.
     */
    @GET("products")
    suspend fun getProducts(
        @Query("platform") platform: String
    ): BaseResponseData<List<SubscriptionInfoResponseData>>

    /**
     * Premium status is read with a POST that has no body.
     */
    @POST("subscription/is-premium")
    suspend fun getSubscriptionStatus(
        @Header("Authorization") accessToken: String
    ): BaseResponseData<SubscriptionStatusResponseData>

    @POST("subscription/purchase")
    suspend fun purchaseSubscription(
        @Header("Authorization") accessToken: String,
        @Body request: PurchaseRequestData
    ): BaseResponseData<PurchaseResponseData>

    @GET("user/profile")
    suspend fun getUserProfile(
        @Header("Authorization") accessToken: String
    ): BaseResponseData<ProfileResponseData>

    /**
     * A single uploaded photo part yields a list of RecognitionPhotoResponseData.
     */
    @POST("plant/upload-photo")
    @Multipart
    suspend fun uploadPlantPhoto(
        @Header("Authorization") accessToken: String,
        @Part userPhoto: MultipartBody.Part
    ): BaseResponseData<List<RecognitionPhotoResponseData>>

    /**
     * The id is substituted into the path, so id 42 calls care/favorite/42.
     */
    @POST("care/favorite/{id}")
    suspend fun favoritePlant(
        @Header("Authorization") accessToken: String,
        @Path("id") id: Long
    ): BaseResponseData<PlantResponseData>

    @POST("care/set")
    suspend fun setPlantCare(
        @Header("Authorization") accessToken: String,
        @Body request: PlantCareSetRequestData
    ): BaseResponseData<PlantResponseData>

    /**
     * Deletion uses the same {id} substitution and still returns a PlantResponseData.
     */
    @DELETE("plant/{id}")
    suspend fun deletePlant(
        @Header("Authorization") accessToken: String,
        @Path("id") id: Long
    ): BaseResponseData<PlantResponseData>

    /**
     * Reminders are written with POST and read with GET on the same user/reminders path.
     */
    @POST("user/reminders")
    suspend fun setReminder(
        @Header("Authorization") accessToken: String,
        @Body request: SetReminderRequestData
    ): BaseResponseData<ReminderResponseData>

    @GET("user/reminders")
    suspend fun getReminders(
        @Header("Authorization") accessToken: String
    ): BaseResponseData<List<ReminderResponseData>>

    @POST("set-push-token")
    suspend fun setPushToken(
        @Header("Authorization") accessToken: String,
        @Body request: SendPushTokenRequest
    ): BaseResponseData<List<MessageResponseData>>

    @GET("share")
    suspend fun getShareLink(
        @Header("Authorization") accessToken: String
    ): BaseResponseData<ShareLinkResponseData>

    @GET("user/notification-history")
    suspend fun getNotificationHistory(
        @Header("Authorization") accessToken: String
    ): BaseResponseData<List<NotificationHistoryResponseData>>

    /**
     * The three analytics calls differ only in path and body type, and all return
     * StatusResponseData.
     */
    @POST("analytic/set-facebook-data")
    suspend fun setFacebookData(
        @Header("Authorization") accessToken: String,
        @Body facebookData: AnalyticFacebookRequestData
    ): BaseResponseData<StatusResponseData>

    @POST("analytic/set-firebase-data")
    suspend fun setFirebaseData(
        @Header("Authorization") accessToken: String,
        @Body firebaseData: AnalyticFirebaseRequestData
    ): BaseResponseData<StatusResponseData>

    @POST("analytic/set-appsflyer-data")
    suspend fun setAppsflyerData(
        @Header("Authorization") accessToken: String,
        @Body appsflyerData: AnalyticAppsflyerRequestData
    ): BaseResponseData<StatusResponseData>

}
