// View binding of layout/fragment_chats.xml, in the shape AGP generates.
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
 * Binds the chats layout to two required parts: a toolbar include, wrapped as ViewToolbarBinding,
 * and the contact TextView.
 */
public final class FragmentChatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final TextView contact;

  private FragmentChatsBinding(@NonNull LinearLayout rootView,
          @NonNull ViewToolbarBinding includeToolbar, @NonNull TextView contact) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.contact = contact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; the view is attached manually on the next lines
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the lookups in a fixed order, and any miss jumps past the return to
    // the error below.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      // The toolbar include is wrapped before contact is looked up, so that wrapping call runs
      // even when contact turns out to be absent.
      ViewToolbarBinding includeToolbar = ViewToolbarBinding.bind(includeToolbarView);

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      return new FragmentChatsBinding((LinearLayout) rootView, includeToolbar, contact);
    }
    // Reached only through a break, so id is the last id assigned; with the toolbar present and
    // contact absent the message ends in id/contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
