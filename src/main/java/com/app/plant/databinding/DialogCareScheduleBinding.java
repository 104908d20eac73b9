// View binding of layout/dialog_care_schedule.xml, in the shape AGP generates.
package com.app.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.laraun.plantapp.R;

/**
 * Holds dialog_care_schedule's root and its four children, two of them NumberPickers; every field
 * is final and set only through bind.
 */
public final class DialogCareScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final NumberPicker schedule;

  @NonNull
  public final NumberPicker rightPicker;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is bind, which calls this only once each view has
   * been found.
   */
  private DialogCareScheduleBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitle,
          @NonNull NumberPicker schedule, @NonNull NumberPicker rightPicker,
          @NonNull TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.schedule = schedule;
    this.rightPicker = rightPicker;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCareScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies LayoutParams and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCareScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so inflate returns its own root rather than
    // parent; addView attaches it afterwards and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_care_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCareScheduleBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so a break out of missingId leaves the failing one;
    // lookups stop at the first miss, e.g. a missing right_picker reports R.id.right_picker even
    // if title is missing too.
    int id;
    missingId: {
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.schedule;
      NumberPicker schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.right_picker;
      NumberPicker rightPicker = ViewBindings.findChildViewById(rootView, id);
      if (rightPicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new DialogCareScheduleBinding((LinearLayout) rootView, subtitle, schedule, rightPicker,
          title);
    }
    // getResourceName gives the readable name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
