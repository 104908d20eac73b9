/*
 * Drives the app's push-message service directly, then checks the notification it posts and that
 * opening that notification's intent brings MainActivity to the expected navigation screen. It
 * also follows a new push token from the service into the auth store and, after sign-in, onto the
 * test server. Each test builds a fresh service through Robolectric. The shared app rule supplies
 * the activity, waiting and server, and the activity the notification opens replaces the rule's
 * controller and activity.
 */
package com.laraun.plantapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import app.preferences.SplashPrefs;
import com.app.plant.data.service.MyFirebaseMessagingService;
import com.app.plant.presentation.MainActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages shown as notifications that open the app on their screen, and the push token reaching the server. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * The rule holds the activity, controller, server and component that every step below reads or
     * overwrites, and JUnit creates a new one for each test.
     */
    @Rule public AppRule app = new AppRule();

    private MyFirebaseMessagingService service() {
        // Robolectric builds and creates the service so that its onCreate has run before messages
        // or tokens reach it, and every call gives a new instance.
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    /** Receives a push of the type and opens the app through its notification; returns the notification. */
    private Notification receiveAndOpen(String type, int screen) {
        // The keys form a push payload: type selects the target screen, and plantId is read back
        // as a screen argument in the plant test.
        Bundle data = new Bundle();
        data.putString("title", "Water Monstera");
        data.putString("body", "Time to water");
        data.putString("type", type);
        data.putString("plantId", "1");
        service().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification is expected, so the check also fails if the service posted
        // none.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("lily id", notification.getChannelId());
        assertEquals("Water Monstera", notification.extras.getString(Notification.EXTRA_TITLE));

        // The saved intent is the one inside the notification's pending intent, so launching
        // MainActivity with it stands in for a tap on the notification.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        // Replacing the rule's controller and activity makes later calls such as currentScreen act
        // on the activity the notification opened.
        app.controller = Robolectric.buildActivity(MainActivity.class, open).setup();
        app.activity = app.controller.get();
        app.waitForScreen(screen);
        return notification;
    }

    @Test
    public void plantPushOpensThePlantDescription() {
        // Type "1" must open the plant description, with both plantId and plantType set to "1"
        // from the payload.
        receiveAndOpen("1", R.id.plantDescription);
        Bundle args = app.currentScreen().requireArguments();
        assertEquals("1", args.getString("plantId"));
        assertEquals("1", args.getString("plantType"));
    }

    @Test
    public void chatPushOpensTheChat() {
        // Type "4" maps to the chat screen, and reaching it within the wait is the whole check.
        receiveAndOpen("4", R.id.chat);
    }

    @Test
    public void aNewTokenIsStoredThenSentToTheServerAfterSignIn() throws Exception {
        // getResult is read without waiting on the task, so the token must already be available
        // here.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        service().onNewToken(token);
        SplashPrefs store = (SplashPrefs) app.component().getAuthStoreRepository().get();
        // Both the token and a true isNewPushTokenKey flag must be in the store before sign-in,
        // and AppRule.first takes the current value of each flow.
        app.waitFor(() -> token.equals(AppRule.first(store.getPushToken()))
                && Boolean.TRUE.equals(AppRule.first(store.dataStore(store.getContext()).getData()).get(store.isNewPushTokenKey)));

        SettingsTest.signIn(app);
        // The server holds the token for EMAIL only after signIn, so the send depends on a
        // signed-in session.
        app.waitFor(() -> token.equals(app.server.pushTokenOf(SettingsTest.EMAIL)));
    }
}
