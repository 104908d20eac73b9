// View binding of layout/fragment_photo_tips.xml, in the shape AGP generates.
package com.app.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.laraun.plantapp.R;

/**
 * Binds the photo tips layout: a back ImageView and one RecyclerView, the latter exposed under two
 * field names.
 */
public final class FragmentPhotoTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView rvCategories;

  /**
   * Never looked up on its own; the constructor fills it with the same RecyclerView as
   * rvCategories.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes three views; recyclerView has no parameter of its own.
   */
  private FragmentPhotoTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
          @NonNull RecyclerView rvCategories) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvCategories = rvCategories;
    // Both fields point to one object, so changes made through either name affect the same list.
    this.recyclerView = rvCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation with parent used for layout params; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_photo_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoTipsBinding bind(@NonNull View rootView) {
    int id;
    // btn_back is looked up before rv_categories, and the first one absent is the one named in the
    // error.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to pass.
      return new FragmentPhotoTipsBinding((LinearLayout) rootView, btnBack, rvCategories);
    }
    // For example, a missing rv_categories yields a message ending in id/rv_categories.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
