// View binding of layout/fragment_reminders.xml, in the shape AGP generates.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.laraun.plantapp.R;

/**
 * Binds fragment_reminders: a LinearLayout root, an included toolbar wrapped in
 * ToolbarSettingsBinding, three LinearLayout rows, two switches, a TextView and a button. All are
 * resolved once in bind and stored in final fields.
 */
public final class FragmentRemindersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the binding of an included layout, not a view; the toolbar's own views are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarSettingsBinding refactorOtherSubTitle;

  @NonNull
  public final LinearLayout allPlants;

  @NonNull
  public final SwitchMaterial switchPlantCare;

  @NonNull
  public final LinearLayout refactorPrivateAllPlants;

  @NonNull
  public final SwitchMaterial switchPlantOfTheDay;

  @NonNull
  public final LinearLayout refactorPrivateFavPlants;

  @NonNull
  public final TextView timePlantOfTheDay;

  @NonNull
  public final MaterialButton refactorProfileSubTitleName;

  /**
   * Parameters follow field declaration order, and bind must pass them in exactly this order.
   * Three LinearLayouts and two SwitchMaterials share types, so swapped arguments would still
   * compile.
   */
  private FragmentRemindersBinding(@NonNull LinearLayout rootView,
          @NonNull ToolbarSettingsBinding refactorOtherSubTitle, @NonNull LinearLayout allPlants,
          @NonNull SwitchMaterial switchPlantCare, @NonNull LinearLayout refactorPrivateAllPlants,
          @NonNull SwitchMaterial switchPlantOfTheDay,
          @NonNull LinearLayout refactorPrivateFavPlants, @NonNull TextView timePlantOfTheDay,
          @NonNull MaterialButton refactorProfileSubTitleName) {
    this.rootView = rootView;
    this.refactorOtherSubTitle = refactorOtherSubTitle;
    this.allPlants = allPlants;
    this.switchPlantCare = switchPlantCare;
    this.refactorPrivateAllPlants = refactorPrivateAllPlants;
    this.switchPlantOfTheDay = switchPlantOfTheDay;
    this.refactorPrivateFavPlants = refactorPrivateFavPlants;
    this.timePlantOfTheDay = timePlantOfTheDay;
    this.refactorProfileSubTitleName = refactorProfileSubTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_reminders, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindersBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out with id naming the missing resource. The statement
    // after the block turns it into an exception.
    missingId: {
      id = R.id.refactor_other_sub_title;
      // The include is fetched as a plain View so its absence is caught by the same null check.
      // Only afterwards does ToolbarSettingsBinding.bind resolve its nested views.
      View refactorOtherSubTitleView = ViewBindings.findChildViewById(rootView, id);
      if (refactorOtherSubTitleView == null) {
        break missingId;
      }
      ToolbarSettingsBinding refactorOtherSubTitle = ToolbarSettingsBinding.bind(refactorOtherSubTitleView);

      // Lookups run in a fixed order and the first null one decides the reported id. Reordering
      // them changes only which id an error names, not whether binding succeeds.
      id = R.id.all_plants;
      LinearLayout allPlants = ViewBindings.findChildViewById(rootView, id);
      if (allPlants == null) {
        break missingId;
      }

      id = R.id.switch_plant_care;
      SwitchMaterial switchPlantCare = ViewBindings.findChildViewById(rootView, id);
      if (switchPlantCare == null) {
        break missingId;
      }

      id = R.id.refactor_private_all_plants;
      LinearLayout refactorPrivateAllPlants = ViewBindings.findChildViewById(rootView, id);
      if (refactorPrivateAllPlants == null) {
        break missingId;
      }

      id = R.id.switch_plant_of_the_day;
      SwitchMaterial switchPlantOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (switchPlantOfTheDay == null) {
        break missingId;
      }

      id = R.id.refactor_private_fav_plants;
      LinearLayout refactorPrivateFavPlants = ViewBindings.findChildViewById(rootView, id);
      if (refactorPrivateFavPlants == null) {
        break missingId;
      }

      id = R.id.time_plant_of_the_day;
      TextView timePlantOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (timePlantOfTheDay == null) {
        break missingId;
      }

      id = R.id.refactor_profile_sub_title_name;
      MaterialButton refactorProfileSubTitleName = ViewBindings.findChildViewById(rootView, id);
      if (refactorProfileSubTitleName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentRemindersBinding((LinearLayout) rootView, refactorOtherSubTitle, allPlants,
          switchPlantCare, refactorPrivateAllPlants, switchPlantOfTheDay, refactorPrivateFavPlants,
          timePlantOfTheDay, refactorProfileSubTitleName);
    }
    // If only switch_plant_of_the_day is missing, the message ends with
    // "package:id/switch_plant_of_the_day".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
