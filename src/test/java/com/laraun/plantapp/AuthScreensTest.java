/*
 * Robolectric tests of the sign-in, sign-up and reset-password screens against PlantServer, with a
 * fresh app for each test. Each test launches to onboarding and navigates straight to sign-in, and
 * may first create an account by posting to the server. It then fills the screen's binding fields,
 * waits for the button to enable and clicks. Success is judged by the destination reached, and
 * failure by the visible text of the screen's error view.
 */
package com.laraun.plantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.app.plant.databinding.FragmentSignInBinding;
import com.app.plant.databinding.FragmentSignUpBinding;
import com.app.plant.presentation.authorization.resetpassword.ResetPasswordFragment;
import com.app.plant.presentation.authorization.resetpassword.ResetPasswordMessageFragment;
import com.app.plant.presentation.authorization.signin.SignInFragment;
import com.app.plant.presentation.authorization.signup.SignUpFragment;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Sign-in, sign-up and reset password, each from the app's start against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthScreensTest {
    /**
     * JUnit runs AppRule's before and after around each test, so every test starts its own server
     * and activity.
     */
    @Rule public AppRule app = new AppRule();

    private SignInFragment openSignIn() {
        // Expects a first run, where the app lands on onboarding. Navigating to the signIn
        // destination from there skips the onboarding pages.
        app.launch();
        app.waitForScreen(R.id.onboarding);
        app.nav().navigate(R.id.signIn);
        app.waitForScreen(R.id.signIn);
        return (SignInFragment) app.currentScreen();
    }

    private FragmentSignInBinding signIn(String email, String password) {
        // Returns the binding so callers can read errorMessage. No wait follows the click, so each
        // caller waits for the outcome itself.
        FragmentSignInBinding screen = openSignIn().getBinding();
        screen.email.setText(email);
        screen.password.setText(password);
        // Waiting for enabled lets the form's rules run on the main looper first and shows they
        // accepted the input before the click.
        app.waitFor(screen.signInButton::isEnabled);
        screen.signInButton.performClick();
        return screen;
    }

    private FragmentSignUpBinding openSignUp() {
        // Sign-up is reached through the sign-in screen's own button, so every sign-up test also
        // covers that link.
        openSignIn().getBinding().signUpButton.performClick();
        app.waitForScreen(R.id.signUp);
        return ((SignUpFragment) app.currentScreen()).getBinding();
    }

    /** Answers the Google sign-in screen the app started, as the sign-in stand-in's account. */
    private void answerGoogleSignIn() {
        ShadowActivity activity = shadowOf(app.activity);
        // peek leaves the request queued and get then takes it, so the result answers the exact
        // intent the app started.
        app.waitFor(() -> activity.peekNextStartedActivityForResult() != null);
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
    }

    private void register(String email, String password) throws Exception {
        // Creates the account over HTTP before the app is touched, so sign-in has a server account
        // to match.
        HttpURLConnection http = (HttpURLConnection) new URL(app.server.baseUrl() + "register").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and reads the status; anything other than 200 fails
        // here rather than later in the UI.
        assertEquals(200, http.getResponseCode());
    }

    private void waitForText(TextView view, String text) {
        // Visibility is checked too, since a hidden view may still hold older text. contentEquals
        // compares characters, because getText may return a styled CharSequence rather than a
        // String.
        app.waitFor(() -> view.getVisibility() == View.VISIBLE && text.contentEquals(view.getText()));
    }

    private String string(int id) {
        return app.activity.getString(id);
    }

    @Test
    public void signInWithServerAccountOpensMainScreen() throws Exception {
        register("ann@example.test", "secret1");
        // The same email and password as registered, so the server accepts them and the app
        // reaches the main screen.
        signIn("ann@example.test", "secret1");
        app.waitForScreen(R.id.bottomMenu);
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        register("ann@example.test", "secret1");
        FragmentSignInBinding screen = signIn("ann@example.test", "secret2");
        // The expected text is the server's message, whereas the unknown-email test expects an app
        // string resource.
        waitForText(screen.errorMessage, "The password is incorrect.");
        assertEquals(R.id.signIn, app.nav().getCurrentDestination().getId());
    }

    @Test
    public void unknownEmailFlagsBothFields() {
        // Nothing is registered, so the server knows no account for this email.
        FragmentSignInBinding screen = signIn("nobody@example.test", "secret1");
        waitForText(screen.errorMessage, string(R.string.field_error_email_or_password_no_exist));
        assertEquals(R.id.signIn, app.nav().getCurrentDestination().getId());
    }

    @Test
    public void googleSignInOpensMainScreen() {
        FragmentSignInBinding screen = openSignIn().getBinding();
        screen.googleButton.performClick();
        // The button starts an activity for a result; the main screen follows once that result is
        // delivered.
        answerGoogleSignIn();
        app.waitForScreen(R.id.bottomMenu);
    }

    @Test
    public void appleSignInOpensMainScreen() {
        // No activity result is answered here, unlike the Google path, yet the main screen is
        // still reached.
        openSignIn().getBinding().appleButton.performClick();
        app.waitForScreen(R.id.bottomMenu);
    }

    @Test
    public void closeGoesBackOrAfterLogOutContinuesAsGuest() {
        // With no arguments, close returns to onboarding, the screen sign-in was opened from.
        openSignIn().getBinding().closeButton.performClick();
        app.waitForScreen(R.id.onboarding);

        Bundle logOut = new Bundle();
        // With log_out set to true, the same close button leads to the main screen instead.
        logOut.putBoolean("log_out", true);
        app.nav().navigate(R.id.signIn, logOut);
        app.waitForScreen(R.id.signIn);
        ((SignInFragment) app.currentScreen()).getBinding().closeButton.performClick();
        app.waitForScreen(R.id.bottomMenu);
    }

    @Test
    public void signUpWithNewEmailOpensMainScreen() {
        FragmentSignUpBinding screen = openSignUp();
        screen.emailInput.setText("new@example.test");
        screen.passwordInput.setText("secret1");
        app.waitFor(screen.submitButton::isEnabled);
        screen.submitButton.performClick();
        app.waitForScreen(R.id.bottomMenu);
    }

    @Test
    public void signUpWithGoogleOpensMainScreen() {
        openSignUp().googleButton.performClick();
        answerGoogleSignIn();
        app.waitForScreen(R.id.bottomMenu);
    }

    @Test
    public void signUpWithAppleOpensMainScreen() {
        openSignUp().appleButton.performClick();
        app.waitForScreen(R.id.bottomMenu);
    }

    @Test
    public void signUpWithTakenEmailShowsServerMessageAndLinksToSignIn() throws Exception {
        // The email is registered first, so the server rejects it as taken.
        register("ann@example.test", "secret1");
        FragmentSignUpBinding screen = openSignUp();
        screen.emailInput.setText("ann@example.test");
        screen.passwordInput.setText("secret1");
        app.waitFor(screen.submitButton::isEnabled);
        screen.submitButton.performClick();
        waitForText(screen.errorMessage, "The email has already been taken.");

        // The sign-up screen's link to sign-in still works after the error is shown.
        screen.signInButton.performClick();
        app.waitForScreen(R.id.signIn);
    }

    @Test
    public void resetPasswordWithKnownEmailShowsMessageScreenAndBackToSignIn() throws Exception {
        register("ann@example.test", "secret1");
        // The email exists, so the request succeeds and the message screen opens; its back button
        // then leads to signIn.
        openSignIn().getBinding().forgotPasswordButton.performClick();
        app.waitForScreen(R.id.resetPassword);
        ResetPasswordFragment screen = (ResetPasswordFragment) app.currentScreen();
        screen.getBinding().emailInput.setText("ann@example.test");
        app.waitFor(screen.getBinding().sendButton::isEnabled);
        screen.getBinding().sendButton.performClick();
        app.waitForScreen(R.id.resetPasswordMessage);

        ((ResetPasswordMessageFragment) app.currentScreen()).requireView().findViewById(R.id.back_button).performClick();
        app.waitForScreen(R.id.signIn);
    }

    @Test
    public void resetPasswordErrorsAndBack() {
        openSignIn().getBinding().forgotPasswordButton.performClick();
        app.waitForScreen(R.id.resetPassword);
        ResetPasswordFragment screen = (ResetPasswordFragment) app.currentScreen();
        // With the email empty, send starts disabled.
        assertFalse(screen.getBinding().sendButton.isEnabled());

        screen.getBinding().emailInput.setText("nobody@example.test");
        app.waitFor(screen.getBinding().sendButton::isEnabled);
        screen.getBinding().sendButton.performClick();
        // A well-formed but unregistered email gives the app's no-such-email string.
        waitForText(screen.getBinding().errorMessage, string(R.string.field_error_email_no_exist));

        screen.getBinding().emailInput.setText("not-an-email");
        // Clicked without waiting for enabled. A malformed email yields the incorrect-email
        // string, distinct from the unregistered case.
        screen.getBinding().sendButton.performClick();
        waitForText(screen.getBinding().errorMessage, string(R.string.field_error_email_incorrect));
        assertEquals(R.id.resetPassword, app.nav().getCurrentDestination().getId());

        screen.getBinding().backButton.performClick();
        app.waitForScreen(R.id.signIn);
    }

    @Test
    public void formRulesShowFieldMessages() {
        FragmentSignInBinding screen = openSignIn().getBinding();
        // Both fields start empty, so the button is disabled.
        assertFalse(screen.signInButton.isEnabled());
        screen.email.setText("ann@example.test");
        // The condition holds at once, so waitFor skips its loop and just idles the main looper,
        // letting validation run before the check.
        app.waitFor(() -> true);
        assertFalse("a field is empty", screen.signInButton.isEnabled());

        // A malformed email with a password still enables the button, so the format error is
        // reported after the click.
        screen.email.setText("not-an-email");
        screen.password.setText("secret1");
        app.waitFor(screen.signInButton::isEnabled);
        screen.signInButton.performClick();
        waitForText(screen.errorMessage, string(R.string.field_error_email_incorrect));

        screen.email.setText("ann@example.test");
        // 123 is rejected as too short while the button stays enabled, so length, like format, is
        // reported on click.
        screen.password.setText("123");
        screen.signInButton.performClick();
        waitForText(screen.errorMessage, string(R.string.field_error_password_short));
        assertTrue(screen.signInButton.isEnabled());
    }
}
