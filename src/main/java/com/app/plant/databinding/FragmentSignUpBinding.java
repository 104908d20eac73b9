// View binding of layout/fragment_sign_up.xml, in the shape AGP generates.
package com.app.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.laraun.plantapp.R;

/**
 * Binds fragment_sign_up: a LinearLayout root, a close image, two field containers with their
 * EditTexts, an error TextView and four MaterialButtons. All are found once in bind and stored in
 * final fields.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * The container row is distinct from the emailInput EditText and is required on its own.
   */
  @NonNull
  public final LinearLayout emailField;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final LinearLayout passwordField;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialButton googleButton;

  @NonNull
  public final MaterialButton appleButton;

  @NonNull
  public final MaterialButton signInButton;

  /**
   * With four MaterialButtons, two EditTexts and two LinearLayouts, swapped arguments of one type
   * would still compile. bind must pass them in exactly this order.
   */
  private FragmentSignUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
          @NonNull LinearLayout emailField, @NonNull EditText emailInput,
          @NonNull LinearLayout passwordField, @NonNull EditText passwordInput,
          @NonNull TextView errorMessage, @NonNull MaterialButton submitButton,
          @NonNull MaterialButton googleButton, @NonNull MaterialButton appleButton,
          @NonNull MaterialButton signInButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emailField = emailField;
    this.emailInput = emailInput;
    this.passwordField = passwordField;
    this.passwordInput = passwordInput;
    this.errorMessage = errorMessage;
    this.submitButton = submitButton;
    this.googleButton = googleButton;
    this.appleButton = appleButton;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id naming the missing resource. The return is reached only
    // when all ten children exist.
    missingId: {
      // Unlike the sign-in binding, there is no back button; lookups start with the close image.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.email_field;
      LinearLayout emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      // The input is checked separately from email_field. If only the EditText id is absent,
      // email_input is reported.
      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.password_field;
      LinearLayout passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.google_button;
      MaterialButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.apple_button;
      MaterialButton appleButton = ViewBindings.findChildViewById(rootView, id);
      if (appleButton == null) {
        break missingId;
      }

      // The last lookup, so sign_in_button is named only when every earlier view is present.
      id = R.id.sign_in_button;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSignUpBinding((LinearLayout) rootView, closeButton, emailField,
          emailInput, passwordField, passwordInput, errorMessage, submitButton, googleButton,
          appleButton, signInButton);
    }
    // Resolves the failed id to its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
