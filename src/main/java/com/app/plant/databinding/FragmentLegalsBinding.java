// View binding of layout/fragment_legals.xml, in the shape AGP generates.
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
 * Binds the legals layout: a settings toolbar include plus two TextViews, all required before an
 * instance is built.
 */
public final class FragmentLegalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The include is kept as a ToolbarSettingsBinding, so its own views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final ToolbarSettingsBinding refactorTermsFragmentToolbar;

  /**
   * Both text fields are plain TextViews found by ids of the same names; their types come from the
   * lookups in bind.
   */
  @NonNull
  public final TextView refactorPlantListRoot;

  @NonNull
  public final TextView refactorFragmentProfileBinding;

  private FragmentLegalsBinding(@NonNull LinearLayout rootView,
          @NonNull ToolbarSettingsBinding refactorTermsFragmentToolbar,
          @NonNull TextView refactorPlantListRoot,
          @NonNull TextView refactorFragmentProfileBinding) {
    this.rootView = rootView;
    this.refactorTermsFragmentToolbar = refactorTermsFragmentToolbar;
    this.refactorPlantListRoot = refactorPlantListRoot;
    this.refactorFragmentProfileBinding = refactorFragmentProfileBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the manual addView below runs only for a true flag and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_legals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's argument order, and each stores its id first so the error
    // below can name the first absent view.
    missingId: {
      id = R.id.refactor_terms_fragment_toolbar;
      View refactorTermsFragmentToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (refactorTermsFragmentToolbarView == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, before either TextView is searched.
      ToolbarSettingsBinding refactorTermsFragmentToolbar = ToolbarSettingsBinding.bind(refactorTermsFragmentToolbarView);

      id = R.id.refactor_plant_list_root;
      TextView refactorPlantListRoot = ViewBindings.findChildViewById(rootView, id);
      if (refactorPlantListRoot == null) {
        break missingId;
      }

      id = R.id.refactor_fragment_profile_binding;
      TextView refactorFragmentProfileBinding = ViewBindings.findChildViewById(rootView, id);
      if (refactorFragmentProfileBinding == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; the two TextViews share a type,
      // so swapping them would still compile.
      return new FragmentLegalsBinding((LinearLayout) rootView, refactorTermsFragmentToolbar,
          refactorPlantListRoot, refactorFragmentProfileBinding);
    }
    // With the toolbar and refactor_plant_list_root present but refactor_fragment_profile_binding
    // missing, the message ends in id/refactor_fragment_profile_binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
