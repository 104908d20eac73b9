// View binding of layout/fragment_sign_in.xml, in the shape AGP generates.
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
 * Binds fragment_sign_in: a LinearLayout root, two images, two input containers with their
 * EditTexts, an error TextView and five MaterialButtons. All are resolved once in bind and stored
 * in final fields.
 */
public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * The container is a separate required view from the email EditText inside it.
   */
  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final EditText email;

  /**
   * The container is a separate required view from the password EditText inside it.
   */
  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final MaterialButton googleButton;

  @NonNull
  public final MaterialButton appleButton;

  @NonNull
  public final MaterialButton signUpButton;

  /**
   * The parameters include five MaterialButtons, two ImageViews, two EditTexts and two
   * LinearLayouts. Arguments swapped within a type would compile, so bind must keep this exact
   * order.
   */
  private FragmentSignInBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
          @NonNull ImageView closeButton, @NonNull LinearLayout emailLayout,
          @NonNull EditText email, @NonNull LinearLayout passwordLayout,
          @NonNull EditText password, @NonNull TextView errorMessage,
          @NonNull MaterialButton forgotPasswordButton, @NonNull MaterialButton signInButton,
          @NonNull MaterialButton googleButton, @NonNull MaterialButton appleButton,
          @NonNull MaterialButton signUpButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.emailLayout = emailLayout;
    this.email = email;
    this.passwordLayout = passwordLayout;
    this.password = password;
    this.errorMessage = errorMessage;
    this.forgotPasswordButton = forgotPasswordButton;
    this.signInButton = signInButton;
    this.googleButton = googleButton;
    this.appleButton = appleButton;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so the returned view is the layout root. The parent is still passed
    // so layout params match it.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id holding the missing resource. The exception after the
    // block reports only the first one hit.
    missingId: {
      // The lookup order starts with the back and close images, then pairs each container with its
      // input.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // The email EditText is required independently of its container: having one without the
      // other still fails.
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.password_layout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      MaterialButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // The social sign-in buttons follow the main button, so a missing google_button is reported
      // only if all earlier views exist.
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

      id = R.id.sign_up_button;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSignInBinding((LinearLayout) rootView, backButton, closeButton,
          emailLayout, email, passwordLayout, password, errorMessage, forgotPasswordButton,
          signInButton, googleButton, appleButton, signUpButton);
    }
    // Converts the first missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
