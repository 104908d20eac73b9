/*
 * Walks from a fresh start through the onboarding to the paywall, then checks what it shows and
 * what its buttons do. Purchases are prepared on two sides: BillingClient's test hooks make a
 * product owned, and the local server learns the same token so the app's verification can pass.
 * Results are read in three places: the navigation destination, the premium flag in the profile
 * store's session, and the server's own is-premium answer for the app's current access token.
 */
package com.laraun.plantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import app.preferences.TokenStore;
import app.profile.ProfileStore;
import com.android.billingclient.api.BillingClient;
import com.app.plant.databinding.FragmentSubscriptionBinding;
import com.app.plant.presentation.legal.LegalFragment;
import com.app.plant.presentation.onboarding.OnboardingFragment;
import com.app.plant.presentation.subscription.SubscriptionFragment;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The paywall from the onboarding, purchases against the unpaid billing stand-in, and the legal screens. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    /**
     * The one product id that the tests give purchases for.
     */
    private static final String PRODUCT = "plantyx.weekly.3dt.5.99";

    @Rule public AppRule app = new AppRule();

    @After
    public void forgetPurchases() {
        // Purchases given through BillingClient's static test hooks outlive a test, so each test
        // clears them at its end. Otherwise a restore in one test could find a purchase given in
        // another.
        BillingClient.testClearPurchases();
    }

    /** From the start through the onboarding's pages to the paywall, once its price is shown. */
    private FragmentSubscriptionBinding openPaywall() {
        app.launch();
        app.waitForScreen(R.id.onboarding);
        View next = ((OnboardingFragment) app.currentScreen()).getBinding().refactorOnboardingBtnNext;
        // At most three taps on next. The loop stops as soon as a tap has left the onboarding, so
        // a shorter onboarding never taps past the paywall.
        for (int page = 0; page < 3 && app.nav().getCurrentDestination().getId() == R.id.onboarding; page++) {
            next.performClick();
            // An always-true condition, used only to let each tap's work run before the
            // destination is checked again.
            app.waitFor(() -> true);
        }
        app.waitForScreen(R.id.subscription);
        FragmentSubscriptionBinding screen = ((SubscriptionFragment) app.currentScreen()).getBinding();
        // The price is filled in after the screen appears, so tests start only once it is
        // non-empty.
        app.waitFor(() -> screen.priceText.getText().length() > 0);
        return screen;
    }

    private boolean premiumSaved() {
        // The first value of the session flow: true once the app has stored premium.
        return AppRule.first(((ProfileStore) app.component().getProfileStore().get()).getSession());
    }

    private String serverPremium() throws Exception {
        // The app's own current token, so the server answers for the user signed in during this
        // run.
        String token = AppRule.first(((TokenStore) app.component().getStoreProvider().get()).getAccessTokenFlow());
        HttpURLConnection http = (HttpURLConnection) new URL(app.server.baseUrl() + "subscription/is-premium").openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = http.getInputStream()) {
            // Keeps only the value after "is_premium":, so a body of {"is_premium":true} gives
            // "true". A body without that key comes back whole.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll(".*\"is_premium\":(\\w+).*", "$1");
        }
    }

    private void givePurchase(String token) {
        // The same token goes to the billing client, which then reports the product as owned, and
        // to the server, which must know it for verification to succeed.
        BillingClient.testGivePurchase(PRODUCT, token);
        app.server.registerPurchaseToken(token);
    }

    @Test
    public void paywallShowsPrice() {
        FragmentSubscriptionBinding screen = openPaywall();
        // Without the server's flags the onboarding paywall shows the price in one line only.
        app.waitFor(() -> screen.priceInfo4Text.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.priceText.getVisibility());
        assertEquals("Subscribe for USD 5.99", screen.priceInfo4Text.getText().toString());
    }

    @Test
    public void serverFlagsShowThePriceRowsAndTheSuccessView() {
        // Two server activity values are set before the app starts, so the paywall finds them when
        // it opens.
        app.server.putActivity("3df412d4f3e9601571c17b2230454f49", "blue");
        app.server.putActivity("8c533dd349e4f1534c4fe9e78460d996", "aloe");
        FragmentSubscriptionBinding screen = openPaywall();
        app.waitFor(() -> screen.successView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.priceText.getVisibility());
        assertEquals("USD 5.99", screen.priceText.getText().toString());
        assertEquals("Then USD 5.99, cancel anytime", screen.priceInfo3Text.getText().toString());
    }

    @Test
    public void buyWithUnpaidBillingStays() throws Exception {
        FragmentSubscriptionBinding screen = openPaywall();
        screen.continueButton.performClick();
        SubscriptionFragment paywall = (SubscriptionFragment) app.currentScreen();
        // Waits for the purchase attempt to end (loading false) before checking that nothing
        // changed.
        app.waitFor(() -> Boolean.FALSE.equals(paywall.getViewModel().loading.getValue()));
        assertEquals(R.id.subscription, app.nav().getCurrentDestination().getId());
        // After an unpaid attempt, neither the app nor the server records premium.
        assertFalse(premiumSaved());
        assertEquals("false", serverPremium());
    }

    @Test
    public void buyWithGivenPurchaseIsVerifiedByServerAndOnceOwnedVerifiedAgain() throws Exception {
        FragmentSubscriptionBinding screen = openPaywall();
        // Given after the paywall opened but before the tap, so the billing flow finds it owned.
        givePurchase("token-1");
        screen.continueButton.performClick();
        // A verified purchase leaves the paywall for the main screen.
        app.waitForScreen(R.id.bottomMenu);
        assertTrue(premiumSaved());
        assertEquals("true", serverPremium());

        // Off the onboarding route the billing flow finds the product owned; the owned purchase is
        // verified again and the paywall goes back.
        app.nav().navigate(R.id.subscription);
        app.waitForScreen(R.id.subscription);
        ((SubscriptionFragment) app.currentScreen()).getBinding().continueButton.performClick();
        app.waitForScreen(R.id.bottomMenu);
        assertEquals("true", serverPremium());
    }

    @Test
    public void restoreWithoutPurchaseSaysSoAndWithOneVerifiesIt() throws Exception {
        FragmentSubscriptionBinding screen = openPaywall();
        screen.restoreButton.performClick();
        // With nothing owned, restore only shows this toast and stays on the paywall.
        app.waitFor(() -> app.activity.getString(R.string.subscription_cannot_restore).equals(ShadowToast.getTextOfLatestToast()));

        // A token different from the purchase test's, given now so that the second restore finds
        // it.
        givePurchase("token-2");
        screen.restoreButton.performClick();
        app.waitForScreen(R.id.bottomMenu);
        assertTrue(premiumSaved());
        assertEquals("true", serverPremium());
    }

    @Test
    public void skipOnOnboardingRouteOpensMainScreen() {
        // On the onboarding route, the view bound as yearlyPlan acts as skip: the main screen
        // opens with no premium saved.
        openPaywall().yearlyPlan.performClick();
        app.waitForScreen(R.id.bottomMenu);
        assertFalse(premiumSaved());
    }

    @Test
    public void privacyAndTermsOpenTheServersLegalPages() {
        FragmentSubscriptionBinding screen = openPaywall();
        // The view bound as lifetimePlan opens the privacy page, and monthlyPlan opens the terms
        // page. Both are served under the server's legal/ path.
        screen.lifetimePlan.performClick();
        app.waitForScreen(R.id.legal);
        LegalFragment legal = (LegalFragment) app.currentScreen();
        // The page loads after the screen opens, so the wait is on the web view's last loaded URL.
        app.waitFor(() -> shadowOf(legal.getBinding().webView).getLastLoadedUrl() != null);
        assertEquals(app.server.baseUrl() + "legal/privacy", shadowOf(legal.getBinding().webView).getLastLoadedUrl());

        // Back returns to the paywall, whose binding is taken afresh from the current screen.
        legal.getBinding().backButton.performClick();
        app.waitForScreen(R.id.subscription);
        ((SubscriptionFragment) app.currentScreen()).getBinding().monthlyPlan.performClick();
        app.waitForScreen(R.id.legal);
        LegalFragment terms = (LegalFragment) app.currentScreen();
        app.waitFor(() -> shadowOf(terms.getBinding().webView).getLastLoadedUrl() != null);
        assertEquals(app.server.baseUrl() + "legal/terms", shadowOf(terms.getBinding().webView).getLastLoadedUrl());
    }

    @Test
    public void legalsRowsOpenTermsAndPolicy() {
        app.launch();
        app.waitForScreen(R.id.onboarding);
        // The legals list is reached directly from the onboarding, without passing the paywall.
        app.nav().navigate(R.id.legals);
        app.waitForScreen(R.id.legals);
        // findViewById returns the first view with this id, and that row opens the terms.
        app.currentScreen().requireView().findViewById(R.id.refactor_plant_list_root).performClick();
        app.waitForScreen(R.id.legal);
        LegalFragment legal = (LegalFragment) app.currentScreen();
        app.waitFor(() -> shadowOf(legal.getBinding().webView).getLastLoadedUrl() != null);
        assertEquals(app.server.baseUrl() + "legal/terms", shadowOf(legal.getBinding().webView).getLastLoadedUrl());
    }
}
