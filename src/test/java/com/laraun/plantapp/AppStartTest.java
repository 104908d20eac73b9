/*
 * Launches MainActivity through AppRule, waits for the onboarding destination, checks that the nav
 * host shows OnboardingFragment, and prints its name with a screenshot path. NATIVE graphics mode
 * makes that screenshot hold real pixels.
 */
package com.laraun.plantapp;

import static org.junit.Assert.assertEquals;

import com.app.plant.presentation.onboarding.OnboardingFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start command: the app launches, leaves the splash for its first screen, and shows it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Rule public AppRule app = new AppRule();

    @Test
    public void firstLaunchLeavesSplashForOnboarding() throws Exception {
        app.launch();
        app.waitForScreen(R.id.onboarding);
        // An exact class match, so a subclass of OnboardingFragment would fail.
        assertEquals(OnboardingFragment.class, app.currentScreen().getClass());
        System.out.println("Screen shown: " + app.currentScreen().getClass().getSimpleName()
                + " (" + app.screenshot("screen").getPath() + ")");
    }
}
