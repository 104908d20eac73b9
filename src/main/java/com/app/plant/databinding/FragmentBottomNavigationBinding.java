// View binding of layout/fragment_bottom_navigation.xml, in the shape AGP generates.
package com.app.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.laraun.plantapp.R;

/**
 * Binds fragment_bottom_navigation's FrameLayout root, its fragment container, bottom navigation
 * bar and camera button; all final, set only through bind.
 */
public final class FragmentBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FloatingActionButton camera;

  /**
   * Private: bind calls it only after all three children were found, so no field is null.
   */
  private FragmentBottomNavigationBinding(@NonNull FrameLayout rootView,
          @NonNull FragmentContainerView container, @NonNull BottomNavigationView bottomNavigation,
          @NonNull FloatingActionButton camera) {
    this.rootView = rootView;
    this.container = container;
    this.bottomNavigation = bottomNavigation;
    this.camera = camera;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view this layout's root while parent lends
    // LayoutParams; addView attaches it and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomNavigationBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so a break out of missingId carries the failing ID; with
    // container found but bottom_navigation absent, R.id.bottom_navigation is reported and camera
    // is never searched.
    int id;
    missingId: {
      id = R.id.container;
      // The found view is assigned to a FragmentContainerView, so a view of another type under
      // this ID throws ClassCastException here.
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.camera;
      FloatingActionButton camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException on this
      // cast.
      return new FragmentBottomNavigationBinding((FrameLayout) rootView, container, bottomNavigation,
          camera);
    }
    // getResourceName names the missing ID so the NullPointerException says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
