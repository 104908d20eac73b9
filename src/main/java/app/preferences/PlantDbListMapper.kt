package app.preferences

import app.data.LilyMessage as AssistantMessage
import app.data.MeMessage
import app.data.Message
import com.app.plant.data.models.db.PlantDailyDb
import com.app.plant.data.models.db.PlantFavoriteDb
import com.app.plant.data.models.db.PlantPopularDb
import com.app.plant.data.models.db.PlantRecommendedDb
import com.app.plant.data.models.db.ReminderDb
import com.app.plant.data.models.toDomain
import kotlinx.coroutines.flow.FlowCollector

class PlantDbListMapper constructor(private val downstream: FlowCollector<Any?>, private val caseIndex: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any index other than 0 to 6 falls through to the recommended-plant mapping. The index
        // must match the type the upstream emits, or the cast throws ClassCastException.
        when (caseIndex) {
            0 -> downstream.emit(value as Boolean)
            // Emits null when no MeMessage or assistant message is present; other message kinds
            // are skipped rather than emitted.
            1 -> downstream.emit((value as List<Message>).lastOrNull { it is MeMessage || it is AssistantMessage })
            2 -> downstream.emit((value as List<ReminderDb>).map { it.toDomain() })
            3 -> downstream.emit((value as PlantDailyDb?)?.toDomain())
            4 -> downstream.emit((value as PlantFavoriteDb?)?.toDomain())
            // A null list passes through as null here, whereas case 2 casts to a non-null list.
            5 -> downstream.emit((value as List<PlantFavoriteDb>?)?.map { it.toDomain() })
            6 -> downstream.emit((value as List<PlantPopularDb>?)?.map { it.toDomain() })
            else -> downstream.emit((value as List<PlantRecommendedDb>?)?.map { it.toDomain() })
        }
    }
}
