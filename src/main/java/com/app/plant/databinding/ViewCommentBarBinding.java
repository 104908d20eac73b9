// View binding of layout/view_comment_bar.xml, in the shape AGP generates.
package com.app.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.laraun.plantapp.R;

/**
 * Binding for view_comment_bar: an ImageView ivCenter, the EditText inputMessage and an ImageView
 * sendButton under a LinearLayout root.
 */
public final class ViewCommentBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  /**
   * Typed EditText, so a TextView that isn't an EditText under input_message makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final ImageView sendButton;

  private ViewCommentBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCenter,
          @NonNull EditText inputMessage, @NonNull ImageView sendButton) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.inputMessage = inputMessage;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value while still
    // taking layout params from parent.
    View root = inflater.inflate(R.layout.view_comment_bar, parent, false);
    // addView is called on parent directly, so true here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_center, input_message, send_button; the first miss ends the
   * search.
   */
  @NonNull
  public static ViewCommentBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.input_message;
      EditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ViewCommentBarBinding((LinearLayout) rootView, ivCenter, inputMessage, sendButton);
    }
    // Example: if input_message is missing, id holds that id and the message names input_message,
    // even if send_button is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
