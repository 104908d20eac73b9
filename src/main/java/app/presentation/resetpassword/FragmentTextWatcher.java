/*
 * Reacts to text edits for one of two fragments, chosen by type. Only afterTextChanged does any
 * work, while the before and on callbacks return at once for every type.
 */
package app.presentation.resetpassword;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.chats.BaseFragment;
import com.app.plant.presentation.authorization.resetpassword.ResetPasswordFragment;
import com.app.plant.presentation.menu.chats.ChatFragment;
import com.laraun.plantapp.R;

// Type 0 watches the reset password email field, any other type the chat message input
public final class FragmentTextWatcher implements TextWatcher {
  public final int type;

  public final BaseFragment fragment;

  public FragmentTextWatcher(BaseFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  private final void beforeEmailChanged(CharSequence s, int start, int count, int after) {}

  private final void onEmailChanged(CharSequence s, int start, int count, int after) {}

  private final void beforeMessageChanged(CharSequence s, int start, int count, int after) {}

  private final void onMessageChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
      int after) {
    switch (type) {
      default:

        return;
    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int count,
      int after) {
    switch (type) {
      default:

        return;
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
    boolean enabled = false;
    switch (type) {
      default: {
        // Any type other than 0 requires fragment to be a ChatFragment, or this cast throws
        // ClassCastException.
        ChatFragment that = (ChatFragment) fragment;
        ImageView sendButton = that.getBinding().includeCommentBar.sendButton;
        // Non-empty text enables the send button and tints it white. Empty text disables it and
        // applies the message tint. Both tints use MULTIPLY.
        if (String.valueOf(s).length() > 0) {
          enabled = true;
        }
        sendButton.setEnabled(enabled);
        Context context = that.requireContext();
        int color = String.valueOf(s).length() > 0 ? R.color.white : R.color.color_tint_message;
        sendButton.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.MULTIPLY);
        return;
      }
      case 0: {
        // Type 0 likewise requires a ResetPasswordFragment.
        ResetPasswordFragment that = (ResetPasswordFragment) fragment;

        ResetPasswordViewModel viewModel = that.getViewModel();
        String email = String.valueOf(s);
        viewModel.email = email;
        // The flag is true for any non-empty text, even whitespace alone. postValue delivers it on
        // the main thread later.
        Boolean value = !(email.length() == 0);
        viewModel.buttonEnabled.postValue(value);
        // The email input's background is reset on every change, including deletions.
        that.getBinding().emailInput.setBackgroundResource(R.drawable.background_input_state);
        return;
      }
    }
  }
}
