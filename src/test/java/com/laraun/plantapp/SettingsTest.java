/*
 * Covers the settings tab after a real sign-in against the test server: the profile, reminders and
 * their time dialog, notification history, share, the legal and subscription screens, the outside
 * intents for rating and language, and sign-out. signIn registers EMAIL over HTTP and then goes
 * through the sign-in screen. settings then selects the tab and waits until the account has
 * loaded. Screens opened from settings are left through their own back controls, and shownSettings
 * fetches the tab's binding again afterwards rather than reusing the earlier one.
 */
package com.laraun.plantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.CareScheduleDialog;
import app.plant.reminders.RemindersViewModel;
import app.preferences.SplashPrefs;
import app.preferences.TokenStore;
import com.app.plant.databinding.FragmentRemindersBinding;
import com.app.plant.databinding.FragmentSettingsBinding;
import com.app.plant.databinding.FragmentSignInBinding;
import com.app.plant.domain.global.LegalType;
import com.app.plant.presentation.authorization.signin.SignInFragment;
import com.app.plant.presentation.menu.BottomNavigationFragment;
import com.app.plant.presentation.menu.notification.NotificationHistoryFragment;
import com.app.plant.presentation.menu.settings.SettingsFragment;
import com.app.plant.presentation.menu.settings.profile.ProfileFragment;
import com.app.plant.presentation.menu.settings.reminders.RemindersFragment;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings, profile, reminders and notification history, from the app's start with a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * PushTest shares this constant; it signs in through signIn and then looks up this account's
     * push token on the server.
     */
    static final String EMAIL = "grower@example.com";

    @Rule public AppRule app = new AppRule();

    /** Registers EMAIL on the server, then signs in with it on the app's sign-in screen, which opens the main screen. */
    static BottomNavigationFragment signIn(AppRule app) throws Exception {
        // The account is registered directly on the server before the app asks for it, and the
        // rule's server supplies the base URL.
        HttpURLConnection http = (HttpURLConnection) new URL(app.server.baseUrl() + "register").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            // The JSON is built by concatenation, so EMAIL must contain no quotes, and this
            // password must match the one typed below.
            out.write(("{\"email\":\"" + EMAIL + "\",\"password\":\"secret123\"}").getBytes(StandardCharsets.UTF_8));
        }
        // Only a 200 reply counts, and anything else fails before the app starts.
        assertEquals(200, http.getResponseCode());
        // The app launches only after registration; a start with no session shows onboarding, from
        // which the test navigates to sign-in directly.
        app.launch();
        app.waitForScreen(R.id.onboarding);
        app.nav().navigate(R.id.signIn);
        app.waitForScreen(R.id.signIn);
        FragmentSignInBinding screen = ((SignInFragment) app.currentScreen()).getBinding();
        screen.email.setText(EMAIL);
        screen.password.setText("secret123");
        // The button must become enabled once both fields are filled, and only then is it clicked.
        app.waitFor(screen.signInButton::isEnabled);
        screen.signInButton.performClick();
        app.waitForScreen(R.id.bottomMenu);
        BottomNavigationFragment menu = (BottomNavigationFragment) app.currentScreen();
        // This returns only when the menu's container holds a tab fragment with a view, so callers
        // can switch tabs at once.
        app.waitFor(() -> tab(menu) != null && tab(menu).getView() != null);
        return menu;
    }

    static Fragment tab(BottomNavigationFragment menu) {
        // The bottom menu hosts each tab as a child fragment in R.id.container, and this is null
        // before one is added.
        return menu.getChildFragmentManager().findFragmentById(R.id.container);
    }

    private FragmentSettingsBinding shownSettings() {
        // The bottom menu must be the current screen with the settings tab shown; otherwise the
        // casts fail.
        return ((SettingsFragment) tab((BottomNavigationFragment) app.currentScreen())).getBinding();
    }

    private FragmentSettingsBinding settings() throws Exception {
        BottomNavigationFragment menu = signIn(app);
        // Selecting the settings item swaps the container's fragment, and the wait below covers
        // both the swap and its view.
        menu.getBinding().bottomNavigation.setSelectedItemId(R.id.settings);
        app.waitFor(() -> tab(menu) instanceof SettingsFragment && tab(menu).getView() != null);
        FragmentSettingsBinding screen = ((SettingsFragment) tab(menu)).getBinding();
        // The account (GET user/profile, GET share) is in the store once the e-mail shows.
        app.waitFor(() -> EMAIL.contentEquals(screen.profileRow.getText()));
        return screen;
    }

    private SplashPrefs accountStore() {
        // Reads the auth store from the app's component as SplashPrefs, for its share URL and
        // e-mail flows.
        return (SplashPrefs) app.component().getAuthStoreRepository().get();
    }

    private Intent nextStartedActivity() {
        // Peeking waits without taking the intent, then getNextStartedActivity removes it so the
        // next call sees the following one.
        app.waitFor(() -> shadowOf(app.activity).peekNextStartedActivity() != null);
        return shadowOf(app.activity).getNextStartedActivity();
    }

    @Test
    public void profileShowsTheSignedInEmailAndOpeningSettingsKeepsTheSession() throws Exception {
        settings().profileRow.performClick();
        app.waitForScreen(R.id.profile);
        ProfileFragment profile = (ProfileFragment) app.currentScreen();
        app.waitFor(() -> EMAIL.contentEquals(profile.getBinding().userText.getText()));
        // An access token must still be in the TokenStore, which shows that opening the profile
        // kept the session.
        assertNotNull(AppRule.first(((TokenStore) app.component().getStoreProvider().get()).getAccessTokenFlow()));

        // The toolbar's navigation button is the profile screen's back control.
        profile.getBinding().refactorTermsFragmentToolbar.navigationButton.performClick();
        app.waitForScreen(R.id.bottomMenu);
    }

    private FragmentRemindersBinding openReminders(FragmentSettingsBinding settings) {
        settings.refactorTimeReminders.performClick();
        app.waitForScreen(R.id.reminders);
        RemindersFragment screen = (RemindersFragment) app.currentScreen();
        // The ViewModel comes from the screen's own provider, so it is the instance the fragment
        // uses, and loading must turn false before the switches are read.
        RemindersViewModel model = new ViewModelProvider(screen).get(RemindersViewModel.class);
        app.waitFor(() -> screen.getView() != null && Boolean.FALSE.equals(model.loading.getValue()));
        return screen.getBinding();
    }

    @Test
    public void remindersReachTheServerAndAreReadBack() throws Exception {
        FragmentSettingsBinding settings = settings();
        FragmentRemindersBinding reminders = openReminders(settings);
        // Plant care reminders start off for a new account.
        assertFalse(reminders.switchPlantCare.isChecked());

        // Each click on allPlants toggles plant care, and the row must be enabled again before the
        // next click; the three clicks turn it on, off and on.
        reminders.allPlants.performClick();
        app.waitFor(reminders.switchPlantCare::isChecked);
        app.waitFor(reminders.allPlants::isEnabled);
        reminders.allPlants.performClick();
        app.waitFor(() -> !reminders.switchPlantCare.isChecked());
        app.waitFor(reminders.allPlants::isEnabled);
        reminders.allPlants.performClick();
        app.waitFor(reminders.switchPlantCare::isChecked);
        app.waitFor(reminders.allPlants::isEnabled);

        // refactorPrivateAllPlants turns on plant of the day, and refactorPrivateFavPlants then
        // opens the care schedule dialog, tagged showCareSchedulerDialog among the screen's child
        // fragments.
        reminders.refactorPrivateAllPlants.performClick();
        app.waitFor(reminders.switchPlantOfTheDay::isChecked);
        app.waitFor(reminders.refactorPrivateFavPlants::isEnabled);
        reminders.refactorPrivateFavPlants.performClick();
        RemindersFragment screen = (RemindersFragment) app.currentScreen();
        app.waitFor(() -> screen.getChildFragmentManager().findFragmentByTag("showCareSchedulerDialog") != null);
        CareScheduleDialog dialog = (CareScheduleDialog) screen.getChildFragmentManager().findFragmentByTag("showCareSchedulerDialog");
        app.waitFor(() -> dialog.getView() != null);
        // For plant of the day the dialog's schedule section stays hidden.
        assertEquals(View.GONE, dialog.getBinding().schedule.getVisibility());
        // rightPicker is set to 9 and the title is tapped, after which the plant-of-the-day time
        // must read 09:00 AM.
        dialog.getBinding().rightPicker.setValue(9);
        dialog.getBinding().title.performClick();
        app.waitFor(() -> "09:00 AM".contentEquals(reminders.timePlantOfTheDay.getText()));

        // refactorProfileSubTitleName acts as the reminders screen's back control.
        reminders.refactorProfileSubTitleName.performClick();
        app.waitForScreen(R.id.bottomMenu);
        // Reopening builds a new screen that loads again, so matching values show the changes were
        // stored and not only kept on screen.
        FragmentRemindersBinding again = openReminders(shownSettings());
        app.waitFor(() -> again.switchPlantCare.isChecked() && again.switchPlantOfTheDay.isChecked()
                && "09:00 AM".contentEquals(again.timePlantOfTheDay.getText()));
    }

    private NotificationHistoryFragment openNotifications(FragmentSettingsBinding settings) {
        settings.refactorNotificationReminders.performClick();
        app.waitForScreen(R.id.notificationHistory);
        NotificationHistoryFragment screen = (NotificationHistoryFragment) app.currentScreen();
        app.waitFor(() -> screen.getView() != null);
        return screen;
    }

    @Test
    public void notificationHistoryListsWhatTheServerHolds() throws Exception {
        FragmentSettingsBinding settings = settings();
        // Both entries are added before the history screen opens, so its first load sees them, and
        // the first one is expected on top.
        app.server.addNotification(1, "Water Monstera", "Time to water", 1);
        app.server.addNotification(1, "Plant of the day", "Meet Pothos", 2);
        NotificationHistoryFragment screen = openNotifications(settings);
        RecyclerView list = screen.getBinding().list;
        app.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // With entries present, the empty-state view stays gone.
        assertEquals(View.GONE, screen.getBinding().notFound.getVisibility());
        // getChildCount counts laid-out rows, so waiting for two makes getChildAt(0) usable.
        app.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Water Monstera", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        screen.getBinding().includeToolbar.btnBack.performClick();
        app.waitForScreen(R.id.bottomMenu);
    }

    @Test
    public void notificationHistoryShowsTheEmptyStateWithoutEntriesOrWhenTheServerIsUnreachable() throws Exception {
        FragmentSettingsBinding settings = settings();
        NotificationHistoryFragment screen = openNotifications(settings);
        // A new account has no entries, so the empty state shows and the list is hidden.
        app.waitFor(() -> screen.getBinding().notFound.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.getBinding().list.getVisibility());
        screen.getBinding().includeToolbar.btnBack.performClick();
        app.waitForScreen(R.id.bottomMenu);

        // With the server stopped, the history request fails; the same empty state appears and no
        // adapter is set on the list.
        app.server.stop();
        NotificationHistoryFragment offline = openNotifications(shownSettings());
        app.waitFor(() -> offline.getBinding().notFound.getVisibility() == View.VISIBLE);
        assertNull(offline.getBinding().list.getAdapter());
    }

    @Test
    public void shareOffersTheServersLink() throws Exception {
        FragmentSettingsBinding settings = settings();
        // The share URL must be in the store before the click.
        app.waitFor(() -> AppRule.first(accountStore().getShareUrl()) != null);
        settings.refactorPrivateShare.performClick();
        Intent chooser = nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real SEND intent in EXTRA_INTENT, and its text must be a link
        // under the server's share path.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(app.server.baseUrl() + "share/"));
    }

    @Test
    public void termsPrivacyAndBannerOpenTheirScreens() throws Exception {
        FragmentSettingsBinding settings = settings();
        settings.refactorPrivateTermsOfService.performClick();
        app.waitForScreen(R.id.legal);
        // Each legal screen gets its LegalType under the argument key legal, and system back
        // returns to the menu.
        assertEquals(LegalType.TERMS_OF_USE, app.currentScreen().requireArguments().get("legal"));
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.waitForScreen(R.id.bottomMenu);

        // The binding is fetched again after coming back, not reused from before.
        settings = shownSettings();
        settings.refactorPrivacyPolicy.performClick();
        app.waitForScreen(R.id.legal);
        assertEquals(LegalType.PRIVACY_POLICY, app.currentScreen().requireArguments().get("legal"));
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.waitForScreen(R.id.bottomMenu);

        settings = shownSettings();
        settings.refactorUserBanner.performClick();
        app.waitForScreen(R.id.subscription);
        // The banner opens the subscription screen with placement set to settings.
        assertEquals("settings", app.currentScreen().requireArguments().getString("placement"));
    }

    @Test
    public void rateOpensTheStoreAndLanguageTheSystemLanguageSettings() throws Exception {
        FragmentSettingsBinding settings = settings();
        settings.refactorPrivateRateUs.performClick();
        // Rating must open a VIEW intent for the app's store listing at exactly this address.
        Intent rate = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.laraun.plantapp", rate.getDataString());

        settings.refactorPrivateLanguage.performClick();
        // Language opens the system's per-app locale settings.
        assertEquals(Settings.ACTION_APP_LOCALE_SETTINGS, nextStartedActivity().getAction());
    }

    @Test
    public void signOutReturnsToSignInClearsTheSessionAndANewStartShowsOnboarding() throws Exception {
        settings().signOut.performClick();
        app.waitForScreen(R.id.signIn);
        // Signing out must clear both the access token and the stored e-mail.
        assertNull(AppRule.first(((TokenStore) app.component().getStoreProvider().get()).getAccessTokenFlow()));
        assertNull(AppRule.first(accountStore().getEmail()));

        // The activity is fully torn down and launched again, and with no session the start must
        // show onboarding, not the main screen.
        app.controller.pause().stop().destroy();
        app.launch();
        app.waitForScreen(R.id.onboarding);
    }
}
