// View binding of layout/view_plant_of_the_day.xml, in the shape AGP generates.
package com.app.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.laraun.plantapp.R;

/**
 * Binding for view_plant_of_the_day: the image ImageView, title and latin TextViews and the
 * closePlantOfTheDay ImageView, under a LinearLayout root.
 */
public final class ViewPlantOfTheDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView latin;

  @NonNull
  public final ImageView closePlantOfTheDay;

  private ViewPlantOfTheDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
          @NonNull TextView title, @NonNull TextView latin, @NonNull ImageView closePlantOfTheDay) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.latin = latin;
    this.closePlantOfTheDay = closePlantOfTheDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlantOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlantOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root rather than parent; parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.view_plant_of_the_day, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up image, title, latin and close_plant_of_the_day in that order, breaking out at the
   * first missing one.
   */
  @NonNull
  public static ViewPlantOfTheDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      // Generic ids like title match the first descendant found in child order, so a nested view
      // reusing the id ahead of the intended one would be bound instead.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.latin;
      TextView latin = ViewBindings.findChildViewById(rootView, id);
      if (latin == null) {
        break missingId;
      }

      id = R.id.close_plant_of_the_day;
      ImageView closePlantOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (closePlantOfTheDay == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new ViewPlantOfTheDayBinding((LinearLayout) rootView, image, title, latin,
          closePlantOfTheDay);
    }
    // The message names the id of the first missing view, for example package:id/latin when only
    // latin is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
