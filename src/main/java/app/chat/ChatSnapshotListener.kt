/*
 * Turns each Firestore snapshot of chat message documents into a full list of chat items and sends
 * that list into a producer channel. Records whose user_id equals userId become MeMessage or
 * MePhoto, and the rest become LilyMessage or LilyPhoto. A record needs all four fields with the
 * right types, or it is skipped. Every event sends a complete replacement list, except an error
 * event, which sends nothing.
 */
package app.chat

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope
import app.data.LilyMessage
import app.data.LilyPhoto
import app.data.MeMessage
import app.data.MePhoto
import com.laraun.plantapp.R
import app.preferences.SplashPrefs
import repository.ChatRepository

/**
 * When userId is null, no record matches it, because user_id is checked to be a Long. Every record
 * then becomes a Lily item.
 */
class ChatSnapshotListener(
    private val consumer: ProducerScope<List<Any>>,
    private val repository: ChatRepository,
    private val userId: Long?,
) : EventListener<QuerySnapshot> {
    /** The chat_storage_url setting, under which photo messages are served. */
    private val storageUrl = (repository.accountRepositoryStore as SplashPrefs).context
        .getString(R.string.chat_storage_url)

    override fun onEvent(
        value: QuerySnapshot?,
        error: FirebaseFirestoreException?,
    ) {
        // The list is built fresh on each event, so each send carries the whole conversation and
        // not just the changes.
        val chats = mutableListOf<Any>()
        // When the listener reports an error the snapshot is null; nothing is sent, so the chat
        // keeps the messages it shows rather than turning empty.
        if (error != null) return
        // A null snapshot without an error still sends an empty list.
        value
            ?.documents
            ?.forEach { record ->
                when {
                    // Only complete chat records are shown.
                    record.get("user_id") is Long &&
                            record.get("type") is Long &&
                            record.get("content") is String &&
                            record.get("client_identifier") is String -> {
                        when {
                            // Photo URLs join storageUrl, "public/chat/" and content with no
                            // separator added, so storageUrl must end with its own separator. Only
                            // MePhoto carries the client_identifier.
                            userId == record.getLong("user_id") -> when (record.getLong("type")) {
                                // Type 1 is text. Any other type is taken as a photo whose content
                                // is a path appended to the chat storage's public chat URL.
                                1L -> chats.add(
                                    MeMessage(
                                        java.lang.String.valueOf(
                                            record.get(
                                                "content",
                                                String::class.java
                                            )
                                        )
                                    )
                                )

                                else -> chats.add(
                                    MePhoto(
                                        "${storageUrl}public/chat/${
                                            record.get(
                                                "content",
                                                String::class.java
                                            )
                                        }",
                                        id = record.get(
                                            "client_identifier",
                                            String::class.java
                                        ),
                                        placeholder = null
                                    )
                                )
                            }

                            else -> when (record.getLong("type")) {
                                // Other users' photos keep only the URL, with no id or
                                // placeholder.
                                1L -> chats.add(
                                    LilyMessage(
                                        java.lang.String.valueOf(
                                            record.get(
                                                "content",
                                                String::class.java
                                            )
                                        )
                                    )
                                )

                                else -> chats.add(
                                    LilyPhoto(
                                        "${storageUrl}public/chat/${
                                            record.get(
                                                "content",
                                                String::class.java
                                            )
                                        }"
                                    )
                                )
                            }
                        }
                    }
                }
            }
        // trySend does not suspend. If the channel is closed or cannot take the list, the list is
        // dropped and the failed result is ignored.
        consumer.trySend(chats)
    }
}
