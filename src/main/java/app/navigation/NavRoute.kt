/*
 * Lists every navigation move as an enum constant holding its action id; screens pass a route and
 * the navigator reads actionId to move. The enum has no logic. A route works only if the
 * controller it reaches knows that action from the current destination; otherwise
 * NavController.navigate throws.
 */
package app.navigation

import androidx.annotation.IdRes
import com.laraun.plantapp.R

/** The app's navigation routes, each bound to its action in graph_splash. */
enum class NavRoute(@IdRes val actionId: Int) {
    SPLASH_TO_MAIN(R.id.splash_to_main),
    SPLASH_TO_ONBOARDING(R.id.splash_to_onboarding),
    ONBOARDING_TO_SUBSCRIPTION(R.id.onboarding_to_subscription),
    /**
     * Moves among the sign-in, sign-up and reset-password screens, and from sign-in or sign-up
     * into the bottom menu.
     */
    SIGN_IN_TO_SIGN_UP(R.id.sign_in_to_sign_up),
    SIGN_IN_TO_RESET_PASSWORD(R.id.sign_in_to_reset_password),
    SIGN_IN_TO_BOTTOM_MENU(R.id.sign_in_to_bottom_menu),
    SIGN_UP_TO_SIGN_IN(R.id.sign_up_to_sign_in),
    SIGN_UP_TO_BOTTOM_MENU(R.id.sign_up_to_bottom_menu),
    RESET_PASSWORD_TO_RESET_PASSWORD_MESSAGE(R.id.reset_password_to_reset_password_message),
    RESET_PASSWORD_MESSAGE_TO_SIGN_IN(R.id.reset_password_message_to_sign_in),
    SUBSCRIPTION_TO_TO_MAIN(R.id.subscription_to_main),
    SUBSCRIPTION_TO_LEGAL(R.id.subscription_to_legal),
    /**
     * BOTTOM_MENU_TO_SUBSCRIPTION is the route the settings tab opens, with placement "settings".
     */
    BOTTOM_MENU_TO_SUBSCRIPTION(R.id.bottom_menu_to_subscription),
    CHAT_TO_SUBSCRIPTION(R.id.chat_to_subscription),
    PLANT_DESCRIPTION_TO_SUBSCRIPTION(R.id.plant_description_to_subscription),
    MENU_TO_CHAT(R.id.menu_to_chat),
    MENU_TO_PLANT_DESCRIPTION(R.id.menu_to_plant_description),
    MENU_TO_RECOGNITION_SUCCESS(R.id.menu_to_recognition_success),
    MENU_TO_RECOGNITION_FAIL(R.id.menu_to_recognition_fail),
    /**
     * The settings tab uses the profile, reminders, notification history, legal and sign-in routes
     * that follow.
     */
    MENU_TO_PROFILE(R.id.menu_to_profile),
    MENU_TO_REMINDERS(R.id.menu_to_reminders),
    MENU_TO_NOTIFICATION_HISTORY(R.id.menu_to_notification_history),
    MENU_TO_LEGAL(R.id.menu_to_legal),
    MENU_TO_SIGN_IN(R.id.menu_to_sign_in),
    MENU_TO_TIPS(R.id.menu_to_tips),
    /**
     * Moves out of the recognition success, fail and description screens.
     */
    RECOGNITION_SUCCESS_TO_PLANT_DESCRIPTION(R.id.recognition_success_to_plant_description),
    RECOGNITION_SUCCESS_TO_RECOGNITION_DESCRIPTION(R.id.recognition_success_to_recognition_description),
    RECOGNITION_SUCCESS_TO_RECOGNITION_FAIL(R.id.recognition_success_to_recognition_fail),
    RECOGNITION_SUCCESS_TO_SUBSCRIPTION(R.id.recognition_success_to_subscription),
    RECOGNITION_SUCCESS_TO_TIPS(R.id.recognition_success_to_tips),
    RECOGNITION_SUCCESS_TO_ADD_MY_PLANT_CONGRATULATIONS(R.id.recognition_success_to_add_my_plant_congratulations),
    RECOGNITION_FAIL_TO_TIPS(R.id.recognition_fail_to_tips),
    RECOGNITION_FAIL_TO_RECOGNITION_SUCCESS(R.id.recognition_fail_to_recognition_success),
    RECOGNITION_DESCRIPTION_TO_SUBSCRIPTION(R.id.recognition_description_to_subscription),
    RECOGNITION_DESCRIPTION_TO_ADD_MY_PLANT_CONGRATULATIONS(R.id.recognition_description_to_add_my_plant_congratulations),
}
