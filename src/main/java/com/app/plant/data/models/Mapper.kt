/*
 * Translates plant and account data between network responses, database entities, domain models
 * and request bodies, with one top-level extension function for each direction. A plant arrives as
 * PlantResponseData and becomes the domain Plant. It is then written to one of four tables
 * (popular, recommended, daily, favorite), and each table reads back into its own domain type:
 * PlantSummary, PlantListing, PlantSeed or PlantDetail. Care schedules travel inside each plant as
 * nested lists, converted entry by entry through PlantCare and PlantCareDb. The functions share no
 * state and can be called in any order; they only copy fields, fill a few fixed defaults and
 * flatten nested values.
 */
package com.app.plant.data.models

import app.data.ApiError
import app.data.Cloaking
import app.data.Reminder
import app.data.InfoMessage
import app.data.NotificationHistory
import app.data.PlantCare
import app.data.PlantCareModel
import app.data.PlantDetail
import app.data.PlantListing
import app.data.PlantSeed
import app.data.PlantSummary
import app.data.Profile
import app.data.Purchase2
import app.data.RecognitionPhoto
import app.data.ShareLink
import app.data.SubscriptionInfo
import app.data.SubscriptionStatus
import app.data.Token

import com.app.plant.data.models.db.PlantCareDb
import com.app.plant.data.models.db.PlantDailyDb
import com.app.plant.data.models.db.PlantFavoriteDb
import com.app.plant.data.models.db.PlantPopularDb
import com.app.plant.data.models.db.PlantRecommendedDb
import com.app.plant.data.models.db.ReminderDb
import com.app.plant.data.models.remote.request.PlantCareSetRequestData
import com.app.plant.data.models.remote.request.PurchaseRequestData
import com.app.plant.data.models.remote.request.SetReminderRequestData
import com.app.plant.data.models.remote.response.CloakingResponseData
import com.app.plant.data.models.remote.response.ErrorResponseData
import com.app.plant.data.models.remote.response.MessageResponseData
import com.app.plant.data.models.remote.response.NotificationHistoryResponseData
import com.app.plant.data.models.remote.response.PlantCareResponseData
import com.app.plant.data.models.remote.response.PlantResponseData
import com.app.plant.data.models.remote.response.ProfileResponseData
import com.app.plant.data.models.remote.response.RecognitionPhotoResponseData
import com.app.plant.data.models.remote.response.ReminderResponseData
import com.app.plant.data.models.remote.response.ShareLinkResponseData
import com.app.plant.data.models.remote.response.StatusResponseData
import com.app.plant.data.models.remote.response.SubscriptionInfoResponseData
import com.app.plant.data.models.remote.response.SubscriptionStatusResponseData
import com.app.plant.data.models.remote.response.TokenResponseData
import com.app.plant.domain.models.Plant

/**
 * Writes a plant to the popular table. A null care list stays null, and an empty list stays empty,
 * because each care entry goes through PlantCare.toDb one by one.
 */
fun Plant.toPopularDb(): PlantPopularDb {
    return PlantPopularDb(
        id = id,
        title = title,
        description = description,
        image = image,
        thumbnail = thumbnail,
        icon = icon,
        latin = latin,
        genus = genus,
        family = family,
        nameAlias = nameAlias,
        genusLatinName = genusLatinName,
        wikiUrl = wikiUrl,
        isFavorite = isFavorite,
        amazonLink = amazonLink,
        care = plantCare?.map { it.toDb() }
    )
}

fun PlantPopularDb.toDomain(): PlantSummary {
    return PlantSummary(
        id = id,
        title = title,
        description = description,
        image = image,
        thumbnail = thumbnail,
        icon = icon,
        latin = latin,
        genus = genus,
        family = family,
        nameAlias = nameAlias,
        genusLatinName = genusLatinName,
        wikiUrl = wikiUrl,
        isFavorite = isFavorite,
        amazonLink = amazonLink,
        care = care?.map { it.toDomain() }
    )
}

/**
 * Copies the same fields as toPopularDb but into the recommended table, which reads back as
 * PlantListing.
 */
fun Plant.toRecommendedDb(): PlantRecommendedDb {
    return PlantRecommendedDb(
        id = id,
        title = title,
        description = description,
        image = image,
        thumbnail = thumbnail,
        icon = icon,
        latin = latin,
        genus = genus,
        family = family,
        nameAlias = nameAlias,
        genusLatinName = genusLatinName,
        wikiUrl = wikiUrl,
        isFavorite = isFavorite,
        amazonLink = amazonLink,
        care = plantCare?.map { it.toDb() }
    )
}

fun PlantRecommendedDb.toDomain(): PlantListing {
    return PlantListing(
        id = id,
        title = title,
        description = description,
        image = image,
        thumbnail = thumbnail,
        icon = icon,
        latin = latin,
        genus = genus,
        family = family,
        nameAlias = nameAlias,
        genusLatinName = genusLatinName,
        wikiUrl = wikiUrl,
        isFavorite = isFavorite,
        amazonLink = amazonLink,
        care = care?.map { it.toDomain() }
    )
}

/**
 * Of the four plant tables, only the daily entity carries imagePlantDaily; the popular,
 * recommended and favorite conversions leave it out.
 */
fun Plant.toDb(): PlantDailyDb {
    return PlantDailyDb(
        id = id,
        title = title,
        description = description,
        image = image,
        thumbnail = thumbnail,
        icon = icon,
        latin = latin,
        genus = genus,
        family = family,
        nameAlias = nameAlias,
        genusLatinName = genusLatinName,
        wikiUrl = wikiUrl,
        isFavorite = isFavorite,
        amazonLink = amazonLink,
        care = plantCare?.map { it.toDb() },
        imagePlantDaily = imagePlantDaily
    )
}

/**
 * Inverse of Plant.toDb, keeping imagePlantDaily in the resulting PlantSeed.
 */
fun PlantDailyDb.toDomain(): PlantSeed {
    return PlantSeed(
        id = id,
        title = title,
        description = description,
        image = image,
        thumbnail = thumbnail,
        icon = icon,
        latin = latin,
        genus = genus,
        family = family,
        nameAlias = nameAlias,
        genusLatinName = genusLatinName,
        wikiUrl = wikiUrl,
        isFavorite = isFavorite,
        amazonLink = amazonLink,
        care = care?.map { it.toDomain() },
        imagePlantDaily = imagePlantDaily
    )
}

/**
 * Favorite rows are built the same way, and the isFavorite flag is copied as it stands rather than
 * set to true.
 */
fun Plant.toFavoriteDb(): PlantFavoriteDb {
    return PlantFavoriteDb(
        id = id,
        title = title,
        description = description,
        image = image,
        thumbnail = thumbnail,
        icon = icon,
        latin = latin,
        genus = genus,
        family = family,
        nameAlias = nameAlias,
        genusLatinName = genusLatinName,
        wikiUrl = wikiUrl,
        isFavorite = isFavorite,
        amazonLink = amazonLink,
        care = plantCare?.map { it.toDb() }
    )
}

/**
 * Favorites read back as PlantDetail, the fourth domain shape built from the same stored fields.
 */
fun PlantFavoriteDb.toDomain(): PlantDetail {
    return PlantDetail(
        id = id,
        title = title,
        description = description,
        image = image,
        thumbnail = thumbnail,
        icon = icon,
        latin = latin,
        genus = genus,
        family = family,
        nameAlias = nameAlias,
        genusLatinName = genusLatinName,
        wikiUrl = wikiUrl,
        isFavorite = isFavorite,
        amazonLink = amazonLink,
        care = care?.map { it.toDomain() }
    )
}

fun RecognitionPhotoResponseData.toDomain(): RecognitionPhoto {
    return RecognitionPhoto(
        plant = plant.toDomain()
    )
}

/**
 * A missing isFavorite becomes false, so a response with isFavorite = null yields a Plant with
 * isFavorite = false. amazonLink is always null here, so any table row built from such a plant
 * through the toDb functions above stores null for it too.
 */
fun PlantResponseData.toDomain(): Plant {
    return Plant(
        id = id,
        title = title,
        description = description,
        image = image,
        thumbnail = thumbnail,
        icon = icon,
        latin = latin,
        genus = genus,
        family = family,
        nameAlias = nameAlias,
        genusLatinName = genusLatinName,
        wikiUrl = wikiUrl,
        isFavorite = isFavorite ?: false,
        plantCare = care?.map { it.toDomain() },
        amazonLink = null
    )
}

fun TokenResponseData.toDomain(): Token {
    return Token(
        accessToken = accessToken,
        refreshToken = refreshToken,
        expiresIn = expiresIn,
        firebaseToken = firebaseToken,
        user = user?.toDomain()
    )
}

/**
 * The response id is stored as chatUserId, while email and uuid are copied unchanged.
 */
fun ProfileResponseData.toDomain(): Profile {
    return Profile(
        email = email,
        chatUserId = id,
        uuid = uuid
    )
}

/**
 * This status response and MessageResponseData both map onto InfoMessage, so callers handle a
 * single message type; here the status string becomes the message.
 */
fun StatusResponseData.toDomain(): InfoMessage {
    return InfoMessage(
        message = status
    )
}

/**
 * isPremiumMachine is always false from this conversion; only isPremium comes from the server.
 */
fun SubscriptionStatusResponseData.toDomain(): SubscriptionStatus {
    return SubscriptionStatus(
        isPremium = isPremium,
        isPremiumMachine = false
    )
}

fun SubscriptionInfoResponseData.toDomain(): SubscriptionInfo {
    return SubscriptionInfo(
        item = item
    )
}

fun MessageResponseData.toDomain(): InfoMessage {
    return InfoMessage(
        message = message
    )
}

/**
 * The platform is always "google", and the purchase's item is sent as item.
 */
fun Purchase2.toData(): PurchaseRequestData {
    return PurchaseRequestData(
        receipt = receipt,
        screen = screen,
        platform = "google",
        item = item
    )
}

fun ShareLinkResponseData.toDomain(): ShareLink {
    return ShareLink(
        link = link
    )
}

/**
 * Only the first entry of the message list becomes the message, and a null list gives a null
 * message. The response's name field fills ApiError.details.
 */
fun ErrorResponseData.toError(): ApiError {
    return ApiError(
        code = code,
        message = message?.get(0),
        details = name
    )
}

/**
 * Builds the request that sets a care schedule. plantId is sent here, but the care entries stored
 * inside plant rows keep no plantId.
 */
fun PlantCareModel.toData(): PlantCareSetRequestData {
    return PlantCareSetRequestData(
        plantId = plantId,
        type = type,
        time = time,
        period = period
    )
}

/**
 * A care entry stored in a plant row keeps only type, time and period.
 */
fun PlantCare.toDb(): PlantCareDb {
    return PlantCareDb(
        type = type,
        time = time,
        period = period
    )
}

/**
 * The type must be non-null. The !! throws NullPointerException for a reminder without a type, so
 * only reminders with a type can be written to the database.
 */
fun Reminder.toDb(): ReminderDb {
    return ReminderDb(
        type = type!!,
        status = status,
        time = time
    )
}

/**
 * The response carries the care type as a nested value, and only its id is kept as the domain
 * type.
 */
fun PlantCareResponseData.toDomain(): PlantCare {
    return PlantCare(
        type = type.id,
        time = time,
        period = period
    )
}

/**
 * Fields are copied one to one. Passing the result on to Reminder.toDb requires its type to be
 * non-null.
 */
fun ReminderResponseData.toDomain(): Reminder {
    return Reminder(
        type = type,
        status = status,
        time = time
    )
}

/**
 * Sends type, status and time unchanged. Unlike toDb, this conversion does not reject a null type.
 */
fun Reminder.toData(): SetReminderRequestData {
    return SetReminderRequestData(
        type = type,
        status = status,
        time = time
    )
}

/**
 * This is the inverse of Reminder.toDb. A reminder read back from the database always has a
 * non-null type.
 */
fun ReminderDb.toDomain(): Reminder {
    return Reminder(
        type = type,
        status = status,
        time = time
    )
}

/**
 * Inverse of PlantCare.toDb, building the domain entry from the three stored fields.
 */
fun PlantCareDb.toDomain(): PlantCare {
    return PlantCare(
        type = type,
        time = time,
        period = period
    )
}

/**
 * Copies a notification history entry field by field, with no defaults or reshaping.
 */
fun NotificationHistoryResponseData.toDomain(): NotificationHistory {
    return NotificationHistory(
        title = title,
        body = body,
        plantId = plantId,
        time = time,
        image = image
    )
}

/**
 * Only id and token are taken from the response.
 */
fun CloakingResponseData.toDomain(): Cloaking {
    return Cloaking(
        id = id,
        token = token
    )
}
