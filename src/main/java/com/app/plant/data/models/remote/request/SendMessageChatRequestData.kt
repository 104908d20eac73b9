/*
 * Holds the single text field that a request to send a chat message carries.
 */
package com.app.plant.data.models.remote.request

data class SendMessageChatRequestData(val message: String)
