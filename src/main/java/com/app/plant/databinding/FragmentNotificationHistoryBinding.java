// View binding of layout/fragment_notification_history.xml, in the shape AGP generates.
package com.app.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.laraun.plantapp.R;

/**
 * Binds the notification history layout: a toolbar include, a RecyclerView and a TextView, all
 * required.
 */
public final class FragmentNotificationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  /**
   * The RecyclerView is stored as found; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Held next to list on the same root, so callers can switch between showing the list and this
   * text.
   */
  @NonNull
  public final TextView notFound;

  private FragmentNotificationHistoryBinding(@NonNull LinearLayout rootView,
          @NonNull ViewToolbarBinding includeToolbar, @NonNull RecyclerView list,
          @NonNull TextView notFound) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.list = list;
    this.notFound = notFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attachment happens below and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_notification_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block leaves id set to the view that failed, because each id is
    // assigned just before its lookup.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      // Wrapping the include happens before list is searched, so the order of failure reports is
      // include_toolbar, list, not_found.
      ViewToolbarBinding includeToolbar = ViewToolbarBinding.bind(includeToolbarView);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.not_found;
      TextView notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentNotificationHistoryBinding((LinearLayout) rootView, includeToolbar, list,
          notFound);
    }
    // For example, a layout lacking not_found but holding the other two reports a name ending in
    // id/not_found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
