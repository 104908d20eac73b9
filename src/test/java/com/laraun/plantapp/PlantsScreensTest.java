/*
 * Exercises the main screen, My plants, the plant description and the plant-added screen. It also
 * supplies the static helpers that ExploreTest uses. Every test starts from mainScreen, which
 * registers an account over HTTP with the local server, signs in through the real sign-in screen,
 * and can verify a purchase to make the user premium. Setup that would take many UI steps, such as
 * searching the catalog or adding a plant, runs through the app's own use cases via run. Checks
 * read fragment bindings and view models, rows found by their text, recorded event names, and the
 * dialogs and intents Robolectric captures.
 */
package com.laraun.plantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.analytics4.AnalyticsPlugin;
import app.analytics4.ProductAnalyticsTracker;
import app.auth.AuthRepositoryFacade;
import app.auth.ErrorsDispatcher;
import app.auth.PlantRepository;
import app.auth.TokenManager;
import app.data.Purchase2;
import app.dialog.CareScheduleDialog;
import app.dialog.DeleteCollectionDialog;
import app.di.provider.AppComponent;
import app.di.provider.AppModule;
import app.loader.ClassLoaderUtils;
import app.plant.usecase.FetchPlantRequest;
import app.plant.usecase.PlantListResponse;
import app.plant.usecase.PlantUseCase;
import app.plant.usecase.QueryRequest;
import app.purchases.PurchaseRequest;
import app.purchases.PurchaseVerifier;
import app.result.Success;
import com.app.plant.databinding.FragmentSignInBinding;
import com.app.plant.presentation.authorization.signin.SignInFragment;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import com.amplitude.core.events.BaseEvent;
import com.app.plant.domain.models.Plant;
import com.app.plant.presentation.PlantApplication;
import com.app.plant.presentation.menu.BottomNavigationFragment;
import com.app.plant.presentation.menu.chats.ChatsFragment;
import com.app.plant.presentation.menu.plantdescription.PlantDescriptionFragment;
import com.app.plant.presentation.menu.plants.PlantsFragment;
import com.app.plant.presentation.menu.search.SearchFragment;
import com.app.plant.presentation.menu.settings.SettingsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.FirebaseFirestore;
import app.preferences.IndexedFlow;
import app.preferences.SplashPrefs;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.concurrent.FutureTask;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen, my plants, plant description and the "plant added" screen, from the app's start (on a tall screen, so every row is laid out). */
@Config(qualifiers = "w411dp-h2400dp")
@RunWith(RobolectricTestRunner.class)
public class PlantsScreensTest {
    @Rule public AppRule app = new AppRule();

    // ---- helpers shared with ExploreTest ----

    static AppComponent component() {
        // Casts the running application's component. Every helper that builds use cases takes its
        // dependencies from here, so they share the app's repositories and token.
        return (AppComponent) ((PlantApplication) RuntimeEnvironment.getApplication()).getComponent();
    }

    /** Runs a suspending call of the app to its end, off the main thread (Room refuses the main thread). */
    static Object run(Function1<Continuation<Object>, Object> block) {
        // runBlocking with an empty context runs the suspending block on the new thread. The block
        // gets the continuation and returns the call's result, for example a Success.
        FutureTask<Object> task = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> block.invoke(k)));
        new Thread(task).start();
        try {
            // get blocks the test until the block ends. A failure arrives as an ExecutionException
            // and is rethrown as an AssertionError, so the test fails.
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static PlantUseCase plantUseCase(int mode) {
        AppModule m = component().getModule();
        // A fresh use case on every call, built from the app's repository, token manager and
        // errors dispatcher. The mode picks what process does: MODE_SEARCH or MODE_ADD_PLANT here.
        return new PlantUseCase((PlantRepository) m.getPlantRepository().get(), (TokenManager) m.getTokenManager().get(),
                (ErrorsDispatcher) m.getErrorsDispatcher().get(), mode);
    }

    /**
     * From the start to the main screen as a signed-in user: an account registered on the server, signed in
     * on the sign-in screen; premium also has the app verify a purchase the test gives.
     */
    static BottomNavigationFragment mainScreen(AppRule app, boolean premium) {
        try {
            // Registration goes straight to the server rather than through the app, so the sign-in
            // below has an account to use. Any response code other than 200 fails the test.
            HttpURLConnection http = (HttpURLConnection) new URL(app.server.baseUrl() + "register").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write("{\"email\":\"grower@example.test\",\"password\":\"secret1\"}".getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, http.getResponseCode());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        app.launch();
        app.waitForScreen(R.id.onboarding);
        // Navigates from the onboarding straight to sign-in, skipping the onboarding's pages and
        // the paywall.
        app.nav().navigate(R.id.signIn);
        app.waitForScreen(R.id.signIn);
        FragmentSignInBinding signIn = ((SignInFragment) app.currentScreen()).getBinding();
        signIn.email.setText("grower@example.test");
        signIn.password.setText("secret1");
        // The button is clicked only once it has become enabled with both fields filled.
        app.waitFor(signIn.signInButton::isEnabled);
        signIn.signInButton.performClick();
        app.waitForScreen(R.id.bottomMenu);
        // Premium is granted without the billing UI. The server learns the token, then a
        // PurchaseVerifier built from the app's own dependencies verifies a purchase carrying it,
        // and the result must be a Success.
        if (premium) {
            app.server.registerPurchaseToken("test-purchase");
            Purchase2 purchase = new Purchase2();
            purchase.setReceipt("test-purchase");
            purchase.setScreen("test");
            purchase.setItem("plantyx.weekly.3dt.5.99");
            AppModule m = component().getModule();
            PurchaseVerifier verifier = new PurchaseVerifier((AuthRepositoryFacade) m.getAuthRepositoryFacade().get(),
                    (TokenManager) m.getTokenManager().get(), (ErrorsDispatcher) m.getErrorsDispatcher().get(),
                    PurchaseVerifier.PURCHASE_VERIFICATION);
            assertTrue(run(k -> verifier.process(new PurchaseRequest(purchase), k)) instanceof Success);
        }
        BottomNavigationFragment menu = (BottomNavigationFragment) app.currentScreen();
        // The first tab's fragment appears after the main screen does, so callers get the menu
        // only once that tab has a view.
        app.waitFor(() -> tab(menu) != null && tab(menu).getView() != null);
        return menu;
    }

    /** Adds a catalog plant to my plants through the app's own use cases (search, then add). */
    static Plant addToMyPlants(String name) {
        // The plant comes from a search as this user, so it is the server's record for them. It is
        // returned as found, from before the add.
        Plant plant = candidate(name);
        assertTrue(run(k -> plantUseCase(PlantUseCase.MODE_ADD_PLANT).process(new FetchPlantRequest(plant), k)) instanceof Success);
        return plant;
    }

    static Fragment tab(BottomNavigationFragment menu) {
        // The fragment now in the main screen's container, which is the selected tab; null while
        // none is attached.
        return menu.getChildFragmentManager().findFragmentById(R.id.container);
    }

    static List<String> events() {
        List<String> names = new ArrayList<>();
        // Only ProductAnalyticsTracker plugins give recorded events; other providers are skipped.
        // A new list is built on each call, so counts taken earlier stay fixed.
        for (AnalyticsPlugin plugin : PlantApplication.Companion.getInstance().analytics.providers) {
            if (plugin instanceof ProductAnalyticsTracker) {
                for (BaseEvent e : ((ProductAnalyticsTracker) plugin).getClient().getRecordedEventsForTest()) names.add(e.getEventType());
            }
        }
        return names;
    }

    /** The row of a list showing a text equal to title, or null. */
    static View rowTitled(RecyclerView list, String title) {
        // Looks only at the list's current child views, depth first. A nested RecyclerView is
        // searched rather than returned, so a hit is always an inner row.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof RecyclerView) {
                View inner = rowTitled((RecyclerView) row, title);
                if (inner != null) return inner;
            } else if (hasText(row, title)) {
                return row;
            }
        }
        return null;
    }

    static boolean hasText(View view, String text) {
        // Matches the whole text, on the view or any descendant, so "Aloe" would not match "Aloe
        // vera".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Waits for the plant description and returns the plant it was opened with, checking its referrer. */
    static Plant openedPlant(AppRule app, String referrer) {
        app.waitForScreen(R.id.plantDescription);
        Bundle args = app.currentScreen().requireArguments();
        // The plant and its referrer come from the arguments the screen was opened with, not from
        // what it displays.
        assertEquals(referrer, args.getString("referrer"));
        return (Plant) args.getSerializable("plantItem");
    }

    private PlantDescriptionFragment description() {
        app.waitForScreen(R.id.plantDescription);
        PlantDescriptionFragment screen = (PlantDescriptionFragment) app.currentScreen();
        // The view model's plant is set after the view exists, so the wait covers both before any
        // field is read.
        app.waitFor(() -> screen.getView() != null && screen.getDescriptionViewModel().plantLiveData.getValue() != null);
        return screen;
    }

    private PlantsFragment myPlants(BottomNavigationFragment menu) {
        menu.getBinding().bottomNavigation.setSelectedItemId(R.id.plants);
        // Switching tabs is not immediate, so the wait covers both the new fragment and its view.
        app.waitFor(() -> tab(menu) instanceof PlantsFragment && tab(menu).getView() != null);
        return (PlantsFragment) tab(menu);
    }

    private static String dailyTitle() throws Exception {
        // Reads the catalog file relative to the working directory. The entry is picked by UTC
        // day: the index is the epoch day modulo the catalog size, so with 26 entries, epoch day
        // 100 gives index 22. floorMod keeps the index non-negative.
        JsonArray catalog = JsonParser.parseString(Files.readString(Path.of("stubs/plantserver/catalog.json"))).getAsJsonArray();
        int index = (int) Math.floorMod(LocalDate.now(ZoneOffset.UTC).toEpochDay(), (long) catalog.size());
        return catalog.get(index).getAsJsonObject().get("title").getAsString();
    }

    // ---- main screen ----

    @Test
    public void mainScreenSwitchesBetweenItsTabs() {
        BottomNavigationFragment menu = mainScreen(app, false);
        // Explore is the tab shown first.
        assertTrue(tab(menu) instanceof SearchFragment);
        menu.getBinding().bottomNavigation.setSelectedItemId(R.id.plants);
        app.waitFor(() -> tab(menu) instanceof PlantsFragment);
        menu.getBinding().bottomNavigation.setSelectedItemId(R.id.chats);
        app.waitFor(() -> tab(menu) instanceof ChatsFragment);
        menu.getBinding().bottomNavigation.setSelectedItemId(R.id.settings);
        app.waitFor(() -> tab(menu) instanceof SettingsFragment);
    }

    @Test
    public void cameraButtonOpensThePhotoChooser() {
        BottomNavigationFragment menu = mainScreen(app, false);
        menu.getBinding().camera.performClick();
        // The chooser is a dialog added to the main screen's child fragments under this tag.
        app.waitFor(() -> menu.getChildFragmentManager().findFragmentByTag("createChoosePhotoDialog") != null);
    }

    @Test
    public void chatsBadgeShowsExpertMessagesUntilChatsIsOpened() {
        BottomNavigationFragment first = mainScreen(app, false);
        // The settings screen stores the account's chat user id; the next start reads the chat with it.
        first.getBinding().bottomNavigation.setSelectedItemId(R.id.settings);
        SplashPrefs account = (SplashPrefs) component().getAuthStoreRepository().get();
        app.waitFor(() -> AppRule.first(new IndexedFlow(account.dataStore(account.getContext()).getData(), account, 0)) != null);
        // Read again, as a Long, for the Firestore path below.
        long chatUserId = (Long) AppRule.first(new IndexedFlow(account.dataStore(account.getContext()).getData(), account, 0));
        // The whole activity is torn down. The next launch reuses the stored session and opens the
        // main screen directly.
        app.controller.pause().stop().destroy();
        app.launch();
        app.waitForScreen(R.id.bottomMenu);
        BottomNavigationFragment menu = (BottomNavigationFragment) app.currentScreen();
        BottomNavigationView tabs = menu.getBinding().bottomNavigation;
        // Visiting chats and then going back to search leaves the badge present but hidden, which
        // is the starting point before a new message.
        tabs.setSelectedItemId(R.id.chats);
        tabs.setSelectedItemId(R.id.search);
        app.waitFor(() -> tabs.getBadge(R.id.chats) != null && !tabs.getBadge(R.id.chats).isVisible());

        // An expert message sent under user_id 900 rather than the account's own id, and carrying
        // a client_identifier, so it counts toward the badge.
        FirebaseFirestore.getInstance().collection("chats/user_" + chatUserId + "/messages")
                .add(Map.of("user_id", 900L, "type", 1L, "content", "Water it twice a week", "client_identifier", "expert-1"));
        app.waitFor(() -> tabs.getBadge(R.id.chats).isVisible());
        tabs.setSelectedItemId(R.id.chats);
        // Opening chats hides the badge again.
        app.waitFor(() -> !tabs.getBadge(R.id.chats).isVisible());
    }

    // ---- my plants ----

    @Test
    public void myPlantsShowsThePlantOfTheDayAndAnEmptyCollection() throws Exception {
        PlantsFragment plants = myPlants(mainScreen(app, false));
        String daily = dailyTitle();
        // The daily plant's title must match the catalog entry that dailyTitle picks for today.
        app.waitFor(() -> daily.equals(plants.getBinding().dailyPlant.title.getText().toString()));
        // A new account has no plants, so the empty state shows and the list is hidden.
        assertEquals(View.VISIBLE, plants.getBinding().emptyState.getRoot().getVisibility());
        assertEquals(View.GONE, plants.getBinding().list.getVisibility());
        app.waitFor(() -> events().contains("Plants_screen_shown"));

        plants.getBinding().dailyPlant.getRoot().performClick();
        // Opening the daily plant uses the my_collection referrer and marks the plant as daily.
        Plant opened = openedPlant(app, "my_collection");
        assertEquals(daily, opened.getTitle());
        assertTrue(opened.isPlantDaily());
    }

    @Test
    public void addingFromExploreListsThePlantInMyPlants() {
        // Premium, since for a non-premium user add opens the paywall instead (see
        // unpaidAddToMyPlantsOpensThePaywall).
        BottomNavigationFragment menu = mainScreen(app, true);
        SearchFragment explore = (SearchFragment) tab(menu);
        explore.getViewBinding().search.setQuery("monstera", true);
        app.waitFor(() -> rowTitled(explore.getViewBinding().searchResults, "Monstera") != null);
        rowTitled(explore.getViewBinding().searchResults, "Monstera").performClick();
        PlantDescriptionFragment screen = description();
        assertEquals(View.VISIBLE, screen.getBinding().add.getVisibility());
        screen.getBinding().add.performClick();
        // Once the plant is added, the screen swaps add for delete.
        app.waitFor(() -> screen.getBinding().delete.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.getBinding().add.getVisibility());
        assertTrue(events().contains("Plant_added"));

        // Back on the main screen, the My plants tab then lists Monstera and opens it with its
        // collection referrer.
        screen.getBinding().toolbar.btnBack.performClick();
        app.waitForScreen(R.id.bottomMenu);
        PlantsFragment plants = myPlants((BottomNavigationFragment) app.currentScreen());
        app.waitFor(() -> rowTitled(plants.getBinding().list, "Monstera") != null);
        rowTitled(plants.getBinding().list, "Monstera").performClick();
        assertEquals("Monstera", openedPlant(app, "my_collection").getTitle());
    }

    @Test
    public void deletingOnePlantRemovesItFromMyPlants() {
        BottomNavigationFragment menu = mainScreen(app, true);
        // Added through the use case before the tab opens, so the tab's first load already holds
        // both plants.
        addToMyPlants("monstera");
        addToMyPlants("aloe");
        PlantsFragment plants = myPlants(menu);
        RecyclerView list = plants.getBinding().list;
        app.waitFor(() -> rowTitled(list, "Aloe vera") != null && rowTitled(list, "Monstera") != null);

        // A long click on a row opens the delete dialog under the showDeletePlantDialog tag.
        rowTitled(list, "Aloe vera").performLongClick();
        app.waitFor(() -> plants.getChildFragmentManager().findFragmentByTag("showDeletePlantDialog") != null);
        DeleteCollectionDialog dialog = (DeleteCollectionDialog) plants.getChildFragmentManager().findFragmentByTag("showDeletePlantDialog");
        app.waitFor(() -> dialog.getView() != null);
        dialog.requireView().findViewById(R.id.delete_button).performClick();
        app.waitFor(() -> rowTitled(list, "Aloe vera") == null);
        assertNotNull(rowTitled(list, "Monstera"));
        // A fresh search for aloe reports it as not favorite. A null value would fail here as
        // well, since only Boolean.FALSE passes.
        assertEquals(Boolean.FALSE, candidate("aloe").isFavorite());
    }

    @Test
    public void clearAllEmptiesMyPlantsAfterConfirming() {
        BottomNavigationFragment menu = mainScreen(app, true);
        addToMyPlants("monstera");
        addToMyPlants("aloe");
        PlantsFragment plants = myPlants(menu);
        RecyclerView list = plants.getBinding().list;
        app.waitFor(() -> rowTitled(list, "Aloe vera") != null);

        plants.getBinding().toolbar.btnAction.performClick();
        // Robolectric's popup is not tapped; instead its listener is called directly with the
        // remove-data item.
        shadowOf(org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener()
                .onMenuItemClick(org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_remove_data));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clearing takes effect only after the confirmation's positive button.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.waitFor(() -> plants.getBinding().emptyState.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void offlineMyPlantsShowsTheNoNetworkSnack() {
        BottomNavigationFragment menu = mainScreen(app, false);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The active network is set to disconnected before My plants opens, so its load meets no
        // connection.
        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        myPlants(menu);
        String text = RuntimeEnvironment.getApplication().getString(R.string.please_check_internet);
        // The text is searched in the whole window, since it shows outside the tab's own views.
        app.waitFor(() -> hasText(app.activity.getWindow().getDecorView(), text));
    }

    // ---- plant description ----

    @Test
    public void unpaidAddToMyPlantsOpensThePaywall() {
        BottomNavigationFragment menu = mainScreen(app, false);
        Plant monstera = candidate("monstera");
        Bundle args = new Bundle();
        // Opened with a full plant object rather than an id.
        args.putSerializable("plantItem", monstera);
        app.nav().navigate(R.id.menu_to_plant_description, args);
        PlantDescriptionFragment screen = description();
        screen.getBinding().add.performClick();
        app.waitForScreen(R.id.subscription);
        // The paywall is told where it was opened from, and no plant was added.
        assertEquals("plant_description_screen", app.currentScreen().requireArguments().getString("placement"));
        assertFalse(events().contains("Plant_added"));
    }

    /** The first catalog plant found for a name, as the server gives it to this user. */
    static Plant candidate(String name) {
        // Casting to Success and taking element 0 throws on a failed search or an empty result,
        // rather than returning null.
        Success found = (Success) run(k -> plantUseCase(PlantUseCase.MODE_SEARCH).process(new QueryRequest(name), k));
        return ((PlantListResponse) found.getValue()).getList().get(0);
    }

    @Test
    public void myPlantShowsItsDetailsAndTakesAWateringScheduleThenIsRemoved() {
        BottomNavigationFragment menu = mainScreen(app, true);
        addToMyPlants("snake plant");
        PlantsFragment plants = myPlants(menu);
        app.waitFor(() -> rowTitled(plants.getBinding().list, "Snake plant") != null);
        rowTitled(plants.getBinding().list, "Snake plant").performClick();
        PlantDescriptionFragment screen = description();
        // These details come from the server's record for the snake plant.
        assertEquals("Asparagaceae", screen.getBinding().plantInfo.familyValue.getText().toString());
        assertEquals("Dracaena trifasciata", screen.getBinding().plantInfo.latinValue.getText().toString());
        assertTrue(screen.getBinding().plantInfo.descriptionValue.getText().toString().startsWith("Stiff upright"));
        assertEquals(View.VISIBLE, screen.getBinding().wateringGroup.getVisibility());

        screen.getBinding().btnSchedulerWatered.performClick();
        app.waitFor(() -> screen.getChildFragmentManager().findFragmentByTag("showCareSchedulerDialog") != null);
        CareScheduleDialog dialog = (CareScheduleDialog) screen.getChildFragmentManager().findFragmentByTag("showCareSchedulerDialog");
        app.waitFor(() -> dialog.getView() != null);
        // The dialog starts at 14 for this plant. The test sets the schedule to 3 and the right
        // picker to 9, then clicks the title.
        assertEquals(14, dialog.getBinding().schedule.getValue());
        dialog.getBinding().schedule.setValue(3);
        dialog.getBinding().rightPicker.setValue(9);
        dialog.getBinding().title.performClick();
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.set(java.util.Calendar.HOUR_OF_DAY, 9);
        next.set(java.util.Calendar.MINUTE, 0);
        // The expected reminder is today at 09:00, or tomorrow if 09:00 has passed. At 10:30 it is
        // tomorrow; at 08:00 it is today. It is formatted as day, short month and weekday in
        // English.
        if (next.getTimeInMillis() < System.currentTimeMillis()) next.add(java.util.Calendar.DAY_OF_YEAR, 1);
        String date = new java.text.SimpleDateFormat("dd MMM, EEE", java.util.Locale.ENGLISH).format(next.getTime());
        app.waitFor(() -> date.equals(screen.getBinding().wateringReminder.getText().toString()));
        assertTrue(events().contains("Watering_reminder_set"));
        // "Done": watered now, so the next watering is the period (3 days) from now.
        screen.getBinding().btnWatered.performClick();
        // The same format, applied to now plus 3 days.
        String inThreeDays = new java.text.SimpleDateFormat("dd MMM, EEE", java.util.Locale.ENGLISH)
                .format(new java.util.Date(System.currentTimeMillis() + java.util.concurrent.TimeUnit.DAYS.toMillis(3)));
        app.waitFor(() -> inThreeDays.equals(screen.getBinding().wateringReminder.getText().toString()));

        // Delete on the description brings back add and hides the watering controls. After going
        // back, My plants no longer lists the plant.
        screen.getBinding().delete.performClick();
        app.waitFor(() -> screen.getBinding().add.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.getBinding().wateringGroup.getVisibility());
        screen.getBinding().toolbar.btnBack.performClick();
        app.waitForScreen(R.id.bottomMenu);
        PlantsFragment after = (PlantsFragment) tab((BottomNavigationFragment) app.currentScreen());
        app.waitFor(() -> after.getView() != null && rowTitled(after.getBinding().list, "Snake plant") == null);
    }

    @Test
    public void plantOfTheDayLoadsFromItsIdAndOpensItsShopLink() throws Exception {
        mainScreen(app, false);
        Bundle args = new Bundle();
        // Opened with an id and a type rather than a plant object, so the screen loads the plant
        // itself. It must show today's daily title.
        args.putString("plantId", "1");
        args.putString("plantType", "2");
        app.nav().navigate(R.id.menu_to_plant_description, args);
        PlantDescriptionFragment screen = description();
        String daily = dailyTitle();
        assertEquals(daily, screen.getBinding().plantTitle.getText().toString());
        app.waitFor(() -> screen.getBinding().amazonLink.getVisibility() == View.VISIBLE);
        screen.getBinding().amazonLink.performClick();
        // The shop link leaves the app as an intent, which Robolectric records as the next started
        // activity.
        app.waitFor(() -> shadowOf(app.activity).peekNextStartedActivity() != null);
        Intent shop = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertTrue(shop.getDataString().startsWith("https://www.amazon.com/"));
        assertTrue(events().contains("Amazon_button_clicked"));
    }

    @Test
    public void addBeforeAnyPlantIsLoadedStartsNothing() {
        mainScreen(app, true);
        Bundle args = new Bundle();
        args.putString("plantId", "1");
        // With these arguments no plant is loaded, which is the case under test: add has nothing
        // to act on.
        args.putString("plantType", "1");
        app.nav().navigate(R.id.menu_to_plant_description, args);
        app.waitForScreen(R.id.plantDescription);
        PlantDescriptionFragment screen = (PlantDescriptionFragment) app.currentScreen();
        app.waitFor(() -> screen.getView() != null);
        screen.getBinding().add.performClick();
        // Polls the clock for about one second, long enough for any add to have begun.
        long end = System.currentTimeMillis() + 1000;
        app.waitFor(() -> System.currentTimeMillis() > end);
        // Either null or FALSE passes; only a load in progress would read TRUE.
        assertNotEquals(Boolean.TRUE, screen.getDescriptionViewModel().loading.getValue());
        assertEquals(View.VISIBLE, screen.getBinding().add.getVisibility());
    }

    // ---- "plant added" ----

    @Test
    public void plantAddedScreenGoesToMyPlantsOrBackToTheCamera() {
        mainScreen(app, false);
        Bundle args = new Bundle();
        // The congratulations screen is given a plant found by search.
        args.putSerializable("plantItem", candidate("monstera"));
        app.nav().navigate(R.id.addMyPlantCongratulations, args);
        app.waitForScreen(R.id.addMyPlantCongratulations);
        assertTrue(events().contains("Congrats_screen_shown"));
        app.currentScreen().requireView().findViewById(R.id.btn_go_to_my_plants).performClick();
        app.waitForScreen(R.id.bottomMenu);
        BottomNavigationFragment menu = (BottomNavigationFragment) app.currentScreen();
        // Go to my plants returns to the main screen with the My plants tab both shown and
        // selected.
        app.waitFor(() -> tab(menu) instanceof PlantsFragment);
        assertEquals(R.id.plants, menu.getBinding().bottomNavigation.getSelectedItemId());

        app.nav().navigate(R.id.addMyPlantCongratulations, args);
        app.waitForScreen(R.id.addMyPlantCongratulations);
        // Add more returns to the main screen and opens the photo chooser there.
        app.currentScreen().requireView().findViewById(R.id.btn_add_more_plants).performClick();
        app.waitForScreen(R.id.bottomMenu);
        BottomNavigationFragment again = (BottomNavigationFragment) app.currentScreen();
        app.waitFor(() -> again.getChildFragmentManager().findFragmentByTag("createChoosePhotoDialog") != null);
    }
}
