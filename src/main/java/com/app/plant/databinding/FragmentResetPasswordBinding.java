// View binding of layout/fragment_reset_password.xml, in the shape AGP generates.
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
 * Binds the reset-password layout: a LinearLayout root, a back image, an email container with its
 * EditText, an error TextView and a send button. All are resolved once in bind and stored in final
 * fields.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout emailInputContainer;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final MaterialButton sendButton;

  /**
   * Declared last among the fields, but passed fourth to the constructor, so field order and
   * parameter order differ in this class.
   */
  @NonNull
  public final EditText emailInput;

  /**
   * The parameter order is back button, container, email input, error message, send button, and
   * bind passes them in that order. A new view has to be added consistently to both.
   */
  private FragmentResetPasswordBinding(@NonNull LinearLayout rootView,
          @NonNull ImageView backButton, @NonNull LinearLayout emailInputContainer,
          @NonNull EditText emailInput, @NonNull TextView errorMessage,
          @NonNull MaterialButton sendButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emailInputContainer = emailInputContainer;
    this.errorMessage = errorMessage;
    this.sendButton = sendButton;
    this.emailInput = emailInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding the missing resource, which the code after the
    // block reports.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.email_input_container;
      LinearLayout emailInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailInputContainer == null) {
        break missingId;
      }

      id = R.id.email_input;
      // The input and its container are checked separately. A layout that has the EditText but
      // lacks the container id still fails binding.
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.send_button;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentResetPasswordBinding((LinearLayout) rootView, backButton,
          emailInputContainer, emailInput, errorMessage, sendButton);
    }
    // Reports the first missing id in lookup order by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
