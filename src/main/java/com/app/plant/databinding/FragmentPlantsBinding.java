// View binding of layout/fragment_plants.xml, in the shape AGP generates.
package com.app.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.SingleTextBinding;
import com.laraun.plantapp.R;

/**
 * Binds the plants list layout: a back button, two includes, a ViewAnimator, a RecyclerView and an
 * empty-state text, all required.
 */
public final class FragmentPlantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Held as ViewToolbarActionBinding, a different binding type from the ViewToolbarBinding used by
   * other screens.
   */
  @NonNull
  public final ViewToolbarActionBinding toolbar;

  /**
   * The daily plant include shares its binding type with plantOfTheDay in
   * FragmentPlantDescriptionBinding.
   */
  @NonNull
  public final ViewPlantOfTheDayBinding dailyPlant;

  /**
   * A ViewAnimator shows one child at a time, so callers switch between states by changing its
   * displayed child.
   */
  @NonNull
  public final ViewAnimator vfState;

  @NonNull
  public final RecyclerView list;

  /**
   * Wrapped in SingleTextBinding, built directly in bind rather than through a static bind method.
   */
  @NonNull
  public final SingleTextBinding emptyState;

  private FragmentPlantsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
          @NonNull ViewToolbarActionBinding toolbar, @NonNull ViewPlantOfTheDayBinding dailyPlant,
          @NonNull ViewAnimator vfState, @NonNull RecyclerView list,
          @NonNull SingleTextBinding emptyState) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.toolbar = toolbar;
    this.dailyPlant = dailyPlant;
    this.vfState = vfState;
    this.list = list;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation; when attachToParent is true the view is added to parent below, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_plants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, btn_back first, and each assigns id before searching so the
    // error below names the first miss.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar include is wrapped before daily_plant is searched.
      ViewToolbarActionBinding toolbar = ViewToolbarActionBinding.bind(toolbarView);

      id = R.id.daily_plant;
      View dailyPlantView = ViewBindings.findChildViewById(rootView, id);
      if (dailyPlantView == null) {
        break missingId;
      }
      // daily_plant is wrapped right after lookup, ahead of vf_state and list.
      ViewPlantOfTheDayBinding dailyPlant = ViewPlantOfTheDayBinding.bind(dailyPlantView);

      id = R.id.vf_state;
      ViewAnimator vfState = ViewBindings.findChildViewById(rootView, id);
      if (vfState == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // The found view is cast straight to TextView, so empty_state must be a TextView or this
      // line throws ClassCastException rather than the missing-view error.
      SingleTextBinding emptyState = new SingleTextBinding((TextView) emptyStateView);

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentPlantsBinding((LinearLayout) rootView, btnBack, toolbar, dailyPlant,
          vfState, list, emptyState);
    }
    // For example, a layout with everything but empty_state reports a name ending in
    // id/empty_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
