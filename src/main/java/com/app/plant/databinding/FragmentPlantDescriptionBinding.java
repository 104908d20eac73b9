// View binding of layout/fragment_plant_description.xml, in the shape AGP generates.
package com.app.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.laraun.plantapp.R;

/**
 * Binds the plant description layout, mapping a FrameLayout root to twenty-three required parts:
 * three included layouts wrapped as their own bindings and twenty plain views, grouped into plant
 * details, watering, fertilizing, actions and status.
 */
public final class FragmentPlantDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The toolbar include is kept as a ViewToolbarBinding, so its inner views are reached through
   * this field.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Container for the plant image and title views; held directly so it can be shown or hidden as a
   * whole.
   */
  @NonNull
  public final LinearLayout plantGroup;

  @NonNull
  public final ImageView plantImage;

  @NonNull
  public final TextView plantTitle;

  @NonNull
  public final TextView plantLatin;

  /**
   * An included block held as ViewPlantOfTheDayBinding; the same binding type is used in
   * FragmentPlantsBinding.
   */
  @NonNull
  public final ViewPlantOfTheDayBinding plantOfTheDay;

  @NonNull
  public final TextView tvDesc;

  /**
   * The watering fields and the fertilizing fields each form a group, image, reminder text and two
   * buttons, and are looked up in the same order.
   */
  @NonNull
  public final LinearLayout wateringGroup;

  @NonNull
  public final ImageView wateringImage;

  @NonNull
  public final TextView wateringReminder;

  /**
   * btnWatered and btnSchedulerWatered are both MaterialButtons, as are the matching fertilizing
   * pair, so type checks cannot catch a swap between them.
   */
  @NonNull
  public final MaterialButton btnWatered;

  @NonNull
  public final MaterialButton btnSchedulerWatered;

  @NonNull
  public final LinearLayout fertilizingGroup;

  @NonNull
  public final ImageView fertilizingImage;

  @NonNull
  public final TextView fertilizingReminder;

  @NonNull
  public final MaterialButton btnFertilized;

  @NonNull
  public final MaterialButton btnSchedulerFertilized;

  /**
   * add and delete are separate required buttons; both must exist in the layout even if only one
   * is shown at a time.
   */
  @NonNull
  public final MaterialButton add;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final TextView amazonLink;

  /**
   * A second included block, held as ViewPlantInfoBinding and found by the plant_info id.
   */
  @NonNull
  public final ViewPlantInfoBinding plantInfo;

  @NonNull
  public final ProgressBar progress;

  /**
   * A LottieAnimationView from the Lottie library, stored as found; no animation is set here.
   */
  @NonNull
  public final LottieAnimationView favoriteAnimation;

  /**
   * Twenty-four parameters in field order; the call in bind passes them positionally, and many
   * share a type, so any reordering must change both places together.
   */
  private FragmentPlantDescriptionBinding(@NonNull FrameLayout rootView,
          @NonNull ViewToolbarBinding toolbar, @NonNull LinearLayout plantGroup,
          @NonNull ImageView plantImage, @NonNull TextView plantTitle,
          @NonNull TextView plantLatin, @NonNull ViewPlantOfTheDayBinding plantOfTheDay,
          @NonNull TextView tvDesc, @NonNull LinearLayout wateringGroup,
          @NonNull ImageView wateringImage, @NonNull TextView wateringReminder,
          @NonNull MaterialButton btnWatered, @NonNull MaterialButton btnSchedulerWatered,
          @NonNull LinearLayout fertilizingGroup, @NonNull ImageView fertilizingImage,
          @NonNull TextView fertilizingReminder, @NonNull MaterialButton btnFertilized,
          @NonNull MaterialButton btnSchedulerFertilized, @NonNull MaterialButton add,
          @NonNull MaterialButton delete, @NonNull TextView amazonLink,
          @NonNull ViewPlantInfoBinding plantInfo, @NonNull ProgressBar progress,
          @NonNull LottieAnimationView favoriteAnimation) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.plantGroup = plantGroup;
    this.plantImage = plantImage;
    this.plantTitle = plantTitle;
    this.plantLatin = plantLatin;
    this.plantOfTheDay = plantOfTheDay;
    this.tvDesc = tvDesc;
    this.wateringGroup = wateringGroup;
    this.wateringImage = wateringImage;
    this.wateringReminder = wateringReminder;
    this.btnWatered = btnWatered;
    this.btnSchedulerWatered = btnSchedulerWatered;
    this.fertilizingGroup = fertilizingGroup;
    this.fertilizingImage = fertilizingImage;
    this.fertilizingReminder = fertilizingReminder;
    this.btnFertilized = btnFertilized;
    this.btnSchedulerFertilized = btnSchedulerFertilized;
    this.add = add;
    this.delete = delete;
    this.amazonLink = amazonLink;
    this.plantInfo = plantInfo;
    this.progress = progress;
    this.favoriteAnimation = favoriteAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; the view is attached below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plant_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-three lookups run top to bottom, each assigning id first, so the first absent view
    // ends the block and is the only one reported.
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Includes are wrapped right after they are found, so this call runs before any later view,
      // such as plant_group, is checked.
      ViewToolbarBinding toolbar = ViewToolbarBinding.bind(toolbarView);

      id = R.id.plant_group;
      LinearLayout plantGroup = ViewBindings.findChildViewById(rootView, id);
      if (plantGroup == null) {
        break missingId;
      }

      id = R.id.plant_image;
      ImageView plantImage = ViewBindings.findChildViewById(rootView, id);
      if (plantImage == null) {
        break missingId;
      }

      id = R.id.plant_title;
      TextView plantTitle = ViewBindings.findChildViewById(rootView, id);
      if (plantTitle == null) {
        break missingId;
      }

      id = R.id.plant_latin;
      TextView plantLatin = ViewBindings.findChildViewById(rootView, id);
      if (plantLatin == null) {
        break missingId;
      }

      id = R.id.plant_of_the_day;
      View plantOfTheDayView = ViewBindings.findChildViewById(rootView, id);
      if (plantOfTheDayView == null) {
        break missingId;
      }
      // plant_of_the_day is wrapped in the middle of the sequence, after plant_latin and before
      // tv_desc.
      ViewPlantOfTheDayBinding plantOfTheDay = ViewPlantOfTheDayBinding.bind(plantOfTheDayView);

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.watering_group;
      LinearLayout wateringGroup = ViewBindings.findChildViewById(rootView, id);
      if (wateringGroup == null) {
        break missingId;
      }

      id = R.id.watering_image;
      ImageView wateringImage = ViewBindings.findChildViewById(rootView, id);
      if (wateringImage == null) {
        break missingId;
      }

      id = R.id.watering_reminder;
      TextView wateringReminder = ViewBindings.findChildViewById(rootView, id);
      if (wateringReminder == null) {
        break missingId;
      }

      id = R.id.btn_watered;
      MaterialButton btnWatered = ViewBindings.findChildViewById(rootView, id);
      if (btnWatered == null) {
        break missingId;
      }

      id = R.id.btn_scheduler_watered;
      MaterialButton btnSchedulerWatered = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedulerWatered == null) {
        break missingId;
      }

      id = R.id.fertilizing_group;
      LinearLayout fertilizingGroup = ViewBindings.findChildViewById(rootView, id);
      if (fertilizingGroup == null) {
        break missingId;
      }

      id = R.id.fertilizing_image;
      ImageView fertilizingImage = ViewBindings.findChildViewById(rootView, id);
      if (fertilizingImage == null) {
        break missingId;
      }

      id = R.id.fertilizing_reminder;
      TextView fertilizingReminder = ViewBindings.findChildViewById(rootView, id);
      if (fertilizingReminder == null) {
        break missingId;
      }

      id = R.id.btn_fertilized;
      MaterialButton btnFertilized = ViewBindings.findChildViewById(rootView, id);
      if (btnFertilized == null) {
        break missingId;
      }

      id = R.id.btn_scheduler_fertilized;
      MaterialButton btnSchedulerFertilized = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedulerFertilized == null) {
        break missingId;
      }

      id = R.id.add;
      MaterialButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.amazon_link;
      TextView amazonLink = ViewBindings.findChildViewById(rootView, id);
      if (amazonLink == null) {
        break missingId;
      }

      id = R.id.plant_info;
      View plantInfoView = ViewBindings.findChildViewById(rootView, id);
      if (plantInfoView == null) {
        break missingId;
      }
      // plant_info is the last include and is wrapped before progress and favorite_animation are
      // searched.
      ViewPlantInfoBinding plantInfo = ViewPlantInfoBinding.bind(plantInfoView);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.favorite_animation;
      LottieAnimationView favoriteAnimation = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAnimation == null) {
        break missingId;
      }

      // Argument order mirrors the constructor exactly; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new FragmentPlantDescriptionBinding((FrameLayout) rootView, toolbar, plantGroup,
          plantImage, plantTitle, plantLatin, plantOfTheDay, tvDesc, wateringGroup, wateringImage,
          wateringReminder, btnWatered, btnSchedulerWatered, fertilizingGroup, fertilizingImage,
          fertilizingReminder, btnFertilized, btnSchedulerFertilized, add, delete, amazonLink,
          plantInfo, progress, favoriteAnimation);
    }
    // With every view up to add present but delete absent, id holds R.id.delete and the message
    // ends in id/delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
