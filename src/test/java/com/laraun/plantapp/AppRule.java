package com.laraun.plantapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.di.provider.AppComponent;
import com.app.plant.presentation.MainActivity;
import com.app.plant.presentation.PlantApplication;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;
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
    public ActivityController<MainActivity> controller;
    public MainActivity activity;

    @Override
    protected void before() {
        String url = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
        server = PlantServer.start(URI.create(url).getPort());
    }

    @Override
    protected void after() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    public MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    public NavController nav() {
        return Navigation.findNavController(activity, R.id.fragmentContainer);
    }

    /** Runs the main looper, its clock moving on as time passes, until the condition holds, for at most ten seconds. */
    public void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void waitForScreen(int destinationId) {
        waitFor(() -> nav().getCurrentDestination() != null && nav().getCurrentDestination().getId() == destinationId);
    }

    public Fragment currentScreen() {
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
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(flow, cont));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Draws the window into target/<name>.png. */
    public File screenshot(String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
