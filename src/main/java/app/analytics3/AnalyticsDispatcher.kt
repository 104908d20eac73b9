/*
 * Sends named app events to the injected analytics plugins, picking recipients by their concrete
 * tracker type. Most events reach only ProductAnalyticsTracker plugins, as a named event with one
 * string property or as a user property. Three calls (plant added, plants screen shown and user
 * id) also reach AppsFlyerTracker plugins, which get only the bare event name. Each call walks the
 * provider list in its injected order and keeps no state of its own, so an empty list makes every
 * call do nothing.
 */
package app.analytics3

import app.analytics4.AnalyticsPlugin
import app.analytics4.AppsFlyerTracker
import app.analytics4.ProductAnalyticsTracker
import javax.inject.Inject

/**
 * JvmSuppressWildcards makes the parameter List<AnalyticsPlugin> rather than List<? extends
 * AnalyticsPlugin> for Java-based injection, so it matches a plain list binding.
 */
class AnalyticsDispatcher@Inject constructor(@JvmField val providers: List<@JvmSuppressWildcards AnalyticsPlugin>) {

fun sendLogInError(method: String)= providers.filterIsInstance<ProductAnalyticsTracker>().forEach { product ->
  product.trackEventWithProperty("Log_in_error", "method", method )
}
fun sendLogInSuccess(method: String)= providers.filterIsInstance<ProductAnalyticsTracker>().forEach { product ->
  product.trackEventWithProperty("Log_in_successful","method", method )
}

/**
 * Each product tracker gets the event first and then a user property with a fixed value, whatever
 * the content type.
 */
fun sendMessageSent(contentType: String)= providers.filterIsInstance<ProductAnalyticsTracker>().forEach { product ->
  product.trackEventWithProperty("Message_sent", "content_type", contentType )
  product.setUserProperty("message_sent","message_sent-> +!")
}

  /**
   * The two type checks are independent, so a plugin that implements both tracker types receives
   * both the event with its property and the bare event.
   */
  fun sendPlantAdded(placement: String) = providers
    .filter { it is ProductAnalyticsTracker || it is AppsFlyerTracker }
    .forEach { tracker ->
      if (tracker is ProductAnalyticsTracker) {
        tracker.trackEventWithProperty("Plant_added", "placement", placement )
      }
      if (tracker is AppsFlyerTracker) tracker.trackEvent("Plant_added")
    }
  /**
   * No event is sent here; only a user property with a fixed value is set.
   */
  fun sendSearchResultShown()= providers.filterIsInstance<ProductAnalyticsTracker>().forEach { product ->
    product.setUserProperty("explore_plants","search_result_shown -> +!")}


  /**
   * The call goes through the AnalyticsPlugin type, because filter keeps the list's element type.
   * A null userId is passed on unchanged.
   */
  fun setUserId(userId: String?) = providers
    .filter { it is ProductAnalyticsTracker || it is AppsFlyerTracker }
    .forEach { product ->
      product.setUserId(userId)

    }


  fun sendPlantDescriptionShown(referer: String) = providers.filterIsInstance<ProductAnalyticsTracker>()
    .forEach { product ->
      product
        .trackEventWithProperty("Plant_description_screen_shown","referrer", referer )
    }

  fun sendPlantOfTheDayShown() = providers.filterIsInstance<ProductAnalyticsTracker>()
    .forEach { product ->
      product.trackEvent("Plant_of_the_day_screen_shown" )
    }

  fun sendPlantRemoved(placement: String) = providers.filterIsInstance<ProductAnalyticsTracker>()
    .forEach { product ->
      product.trackEventWithProperty("Plant removed","placement", placement )
    }
  fun sendPlantsScreenShown(enterType: String) = providers
    .filter { it is ProductAnalyticsTracker || it is AppsFlyerTracker }
    .forEach { tracker ->
      if (tracker is ProductAnalyticsTracker)
        // As in sendPlantAdded, only the product tracker receives enterType.
        tracker.trackEventWithProperty("Plants_screen_shown", "enter_type", enterType )
      if (tracker is AppsFlyerTracker) tracker.trackEvent("Plants_screen_shown")
    }
  fun sendReactionClicked(answer: String) = providers.filterIsInstance<ProductAnalyticsTracker>()
    .forEach { product ->
      product.trackEventWithProperty("Reaction_clicked","answer", answer )
    }
  fun sendSignUpError(method: String)= providers.filterIsInstance<ProductAnalyticsTracker>().forEach { product ->
    product.trackEventWithProperty("Sign_Up_error","method", method )
  }
  fun sendSignUpSuccess(method: String)= providers.filterIsInstance<ProductAnalyticsTracker>().forEach { product ->
    product.trackEventWithProperty("Sign_Up_successful","method", method)
  }


}
