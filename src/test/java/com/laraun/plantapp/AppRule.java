/*
 * JUnit rule shared by the Robolectric tests. Before each test it starts PlantServer on the port
 * named in the app's api_base_url. After each test it closes any launched activity, stops the
 * server and clears billing test purchases. A test calls launch or toMainScreen first, because
 * nav, at, currentScreen, click and the file helpers all go through activity. waitFor is what
 * moves time forward, and the screen, click and purchase helpers build on it.
 */
package com.laraun.plantapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.di.provider.AppComponent;
import app.profile.ProfileStore;
import com.android.billingclient.api.BillingClient;
import com.app.plant.presentation.MainActivity;
import com.app.plant.presentation.PlantApplication;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import plantserver.PlantServer;

import static org.robolectric.Shadows.shadowOf;

/** Runs the backend stand-in on the app's base-URL setting and launches the app's activity. */
public class AppRule extends ExternalResource {
    public PlantServer server;
    /**
     * Null until launch; after() checks it, so a test that never launches still reaches
     * server.stop.
     */
    public ActivityController<MainActivity> controller;
    public MainActivity activity;

    @Override
    protected void before() {
        String url = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
        // URI.getPort returns -1 when the url names no port. Binding to the port the app already
        // calls leaves the app's own base url untouched.
        server = PlantServer.start(URI.create(url).getPort());
    }

    @Override
    protected void after() {
        // The activity is destroyed first, while the server still answers; then the server and the
        // billing purchases are reset for the next test.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
        BillingClient.testClearPurchases();
    }

    public MainActivity launch() {
        // setup() moves the activity through create, start, post-create, resume and visible, so
        // its first fragments exist when this returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    public NavController nav() {
        return Navigation.findNavController(activity, R.id.fragmentContainer);
    }

    /** Runs the main looper, its clock moving on as time passes, until the condition holds, for at most ten seconds. */
    public void waitFor(BooleanSupplier condition) {
        // A wall-clock limit of about 500 rounds. Each round also moves the looper clock by 20 ms,
        // so a posted 500 ms delay falls due after about 25 rounds.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The real sleep lets other threads, such as the server's, make progress between
            // looper runs.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // When the condition already holds, the loop is skipped and only this idle runs. Either
        // way, tasks already due on the main thread run before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void waitForScreen(int destinationId) {
        waitFor(() -> nav().getCurrentDestination() != null && nav().getCurrentDestination().getId() == destinationId);
    }

    public Fragment currentScreen() {
        // The container holds the NavHostFragment. Its child manager's primary navigation fragment
        // is the destination currently shown, or null before any navigation.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The app's singleton component (its stores, billing, ...). */
    public AppComponent component() {
        return (AppComponent) ((PlantApplication) RuntimeEnvironment.getApplication()).getComponent();
    }

    /** The first value of a flow of the app. */
    public static <T> T first(Flow<? extends T> flow) {
        try {
            // The Java lambda is the suspend block: it calls FlowKt.first with runBlocking's
            // continuation, so the calling thread blocks until the first value arrives; an empty
            // flow throws NoSuchElementException.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(flow, cont));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean at(int destinationId) {
        return nav().getCurrentDestination() != null && nav().getCurrentDestination().getId() == destinationId;
    }

    /** From the start: onboarding's pages and the paywall's skip, to the main screen. */
    public MainActivity toMainScreen() {
        launch();
        // Either screen may come first, so both are awaited. Each click idles the main looper
        // before at is checked again.
        waitFor(() -> at(R.id.onboarding) || at(R.id.bottomMenu));
        while (at(R.id.onboarding)) click(R.id.refactor_onboarding_btn_next);
        waitFor(() -> at(R.id.subscription) || at(R.id.bottomMenu));
        if (at(R.id.subscription)) click(R.id.yearly_plan);
        waitForScreen(R.id.bottomMenu);
        return activity;
    }

    /** On the paywall: buys the subscription with a purchase the store stand-in is given for this test, and leaves it. */
    public void buy() {
        waitForScreen(R.id.subscription);
        String token = "test-purchase-token";
        // The server learns the token before billing hands out a purchase carrying it, and before
        // continue is clicked.
        server.registerPurchaseToken(token);
        BillingClient.testGivePurchase("plantyx.weekly.3dt.5.99", token);
        click(R.id.continue_button);
        ProfileStore store = (ProfileStore) component().getProfileStore().get();
        // Leaving the paywall is not enough: the wait also needs the store's session flow to read
        // true.
        waitFor(() -> !at(R.id.subscription) && first(store.getSession()));
    }

    /** Clicks the shown view with this id. */
    public void click(int id) {
        View view = activity.findViewById(id);
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceName(id));
        view.performClick();
        // performClick calls the listener directly; the idle then runs whatever that listener
        // posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes a PNG into the app's cache folder, a varied picture of leaves or a blank one, and returns its file uri. */
    public Uri photo(String name, boolean blank) throws Exception {
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        // Worked example for x = 10, y = 4: red is (70 + 12) % 120 = 82, green is 90 + (10 ^ 4) %
        // 160 = 104, and blue is 20. Green spans 90 to 249, red stays below 120 and blue below 80.
        for (int y = 0; y < 240; y++)
            for (int x = 0; x < 320; x++)
                image.setRGB(x, y, blank ? 0xFFFFFF : ((x * 7 + y * 3) % 120) << 16 | (90 + (x ^ y) % 160) << 8 | (y * 5) % 80);
        File file = new File(activity.getCacheDir(), name + ".png");
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    /** Draws the window into target/<name>.png. */
    public File screenshot(String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws for a zero width or height, which the decor view has before its
        // first layout, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the test's working folder, and FileOutputStream fails if target
        // does not exist there.
        File file = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
