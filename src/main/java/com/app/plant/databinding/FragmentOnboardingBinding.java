// View binding of layout/fragment_onboarding.xml, in the shape AGP generates.
package com.app.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.laraun.plantapp.R;

/**
 * Binds the onboarding layout: a ViewPager2 and a MaterialButton under a LinearLayout root, both
 * required.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as found; pages and adapter are left to the caller.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A MaterialButton from the Material Components library, found by the id
   * refactor_onboarding_btn_next.
   */
  @NonNull
  public final MaterialButton refactorOnboardingBtnNext;

  private FragmentOnboardingBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager,
          @NonNull MaterialButton refactorOnboardingBtnNext) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.refactorOnboardingBtnNext = refactorOnboardingBtnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; when attachToParent is true it is added to parent below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // view_pager is checked before refactor_onboarding_btn_next, and the first absent one ends the
    // block with its id kept in id.
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.refactor_onboarding_btn_next;
      MaterialButton refactorOnboardingBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (refactorOnboardingBtnNext == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is any other type.
      return new FragmentOnboardingBinding((LinearLayout) rootView, viewPager,
          refactorOnboardingBtnNext);
    }
    // With the pager present and the button absent, the message ends in
    // id/refactor_onboarding_btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
