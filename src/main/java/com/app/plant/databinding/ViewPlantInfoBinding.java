// View binding of layout/view_plant_info.xml, in the shape AGP generates.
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
 * Binding for view_plant_info: six required TextViews under a LinearLayout root, set only through
 * bind so none is null.
 */
public final class ViewPlantInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionValue;

  @NonNull
  public final TextView familyValue;

  @NonNull
  public final TextView genusValue;

  @NonNull
  public final TextView latinValue;

  @NonNull
  public final TextView genusLatinNameValue;

  private ViewPlantInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
          @NonNull TextView descriptionValue, @NonNull TextView familyValue,
          @NonNull TextView genusValue, @NonNull TextView latinValue,
          @NonNull TextView genusLatinNameValue) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionValue = descriptionValue;
    this.familyValue = familyValue;
    this.genusValue = genusValue;
    this.latinValue = latinValue;
    this.genusLatinNameValue = genusLatinNameValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params while the
    // call still returns the layout root, which bind needs; attachToRoot true would return parent.
    View root = inflater.inflate(R.layout.view_plant_info, parent, false);
    // Requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six ids in field order and stops at the first one not found among the root's
   * descendants.
   */
  @NonNull
  public static ViewPlantInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The ids here use the camelCase form of the field names.
      id = R.id.descriptionValue;
      TextView descriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (descriptionValue == null) {
        break missingId;
      }

      id = R.id.familyValue;
      TextView familyValue = ViewBindings.findChildViewById(rootView, id);
      if (familyValue == null) {
        break missingId;
      }

      id = R.id.genusValue;
      TextView genusValue = ViewBindings.findChildViewById(rootView, id);
      if (genusValue == null) {
        break missingId;
      }

      id = R.id.latinValue;
      TextView latinValue = ViewBindings.findChildViewById(rootView, id);
      if (latinValue == null) {
        break missingId;
      }

      id = R.id.genusLatinNameValue;
      TextView genusLatinNameValue = ViewBindings.findChildViewById(rootView, id);
      if (genusLatinNameValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root isn't a LinearLayout, even after all six ids were
      // found.
      return new ViewPlantInfoBinding((LinearLayout) rootView, description, descriptionValue,
          familyValue, genusValue, latinValue, genusLatinNameValue);
    }
    // Example: with description and descriptionValue present but familyValue absent, id holds
    // familyValue's id when the block breaks. The message then ends in id/familyValue, and
    // genusValue onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
