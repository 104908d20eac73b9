// View binding of layout/fragment_profile.xml, in the shape AGP generates.
package com.app.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.laraun.plantapp.R;

/**
 * Binds the profile layout: the same settings toolbar include as the legals screen plus one
 * TextView, both required.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the same refactor_terms_fragment_toolbar id as in FragmentLegalsBinding and wrapped
   * the same way.
   */
  @NonNull
  public final ToolbarSettingsBinding refactorTermsFragmentToolbar;

  /**
   * The single TextView on this screen, found by the user_text id.
   */
  @NonNull
  public final TextView userText;

  private FragmentProfileBinding(@NonNull LinearLayout rootView,
          @NonNull ToolbarSettingsBinding refactorTermsFragmentToolbar, @NonNull TextView userText) {
    this.rootView = rootView;
    this.refactorTermsFragmentToolbar = refactorTermsFragmentToolbar;
    this.userText = userText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below and requires a non-null parent
    // when asked for.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is searched first, then user_text; the first one absent breaks out with its id
    // still in id.
    missingId: {
      id = R.id.refactor_terms_fragment_toolbar;
      View refactorTermsFragmentToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (refactorTermsFragmentToolbarView == null) {
        break missingId;
      }
      // Wrapping happens before user_text is searched, so this call runs even if user_text then
      // turns out missing.
      ToolbarSettingsBinding refactorTermsFragmentToolbar = ToolbarSettingsBinding.bind(refactorTermsFragmentToolbarView);

      id = R.id.user_text;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching getRoot's return type.
      return new FragmentProfileBinding((LinearLayout) rootView, refactorTermsFragmentToolbar,
          userText);
    }
    // With the toolbar present but user_text absent, the message ends in id/user_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
