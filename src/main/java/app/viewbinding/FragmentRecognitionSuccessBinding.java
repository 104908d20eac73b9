// View binding of layout/fragment_recognition_success.xml, in the shape AGP generates.
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.laraun.plantapp.R;

/**
 * Holds typed references to the root LinearLayout and ten child views, all found once in bind;
 * every field is final and non-null after construction, so no lookups happen later.
 */
public final class FragmentRecognitionSuccessBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView plantImage;

  @NonNull
  public final RecyclerView result;

  @NonNull
  public final TextView retakeTitle;

  @NonNull
  public final LinearLayout retakeSuccess;

  @NonNull
  public final MaterialButton tryAgainButton;

  @NonNull
  public final MaterialButton galleryButton;

  @NonNull
  public final LinearLayout retakeFail;

  @NonNull
  public final MaterialButton tipsButton;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentRecognitionSuccessBinding(@NonNull LinearLayout rootView,
          @NonNull TextView resultTitle, @NonNull ImageView closeButton,
          @NonNull ImageView plantImage, @NonNull RecyclerView result,
          @NonNull TextView retakeTitle, @NonNull LinearLayout retakeSuccess,
          @NonNull MaterialButton tryAgainButton, @NonNull MaterialButton galleryButton,
          @NonNull LinearLayout retakeFail, @NonNull MaterialButton tipsButton) {
    this.rootView = rootView;
    this.resultTitle = resultTitle;
    this.closeButton = closeButton;
    this.plantImage = plantImage;
    this.result = result;
    this.retakeTitle = retakeTitle;
    this.retakeSuccess = retakeSuccess;
    this.tryAgainButton = tryAgainButton;
    this.galleryButton = galleryButton;
    this.retakeFail = retakeFail;
    this.tipsButton = tipsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecognitionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to generate params against and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecognitionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself below; a given parent still lets
    // the root's layout params be generated for it.
    View root = inflater.inflate(R.layout.fragment_recognition_success, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecognitionSuccessBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out at the first absent view, and later views are never searched; leaving
    // the block reaches only the throw, since success returns inside it.
    missingId: {
      id = R.id.result_title;
      // findChildViewById searches beneath the root; a view with this id but the wrong type throws
      // ClassCastException on assignment instead of reaching the null check.
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.plant_image;
      ImageView plantImage = ViewBindings.findChildViewById(rootView, id);
      if (plantImage == null) {
        break missingId;
      }

      id = R.id.result;
      RecyclerView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.retake_title;
      TextView retakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (retakeTitle == null) {
        break missingId;
      }

      id = R.id.retake_success;
      LinearLayout retakeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (retakeSuccess == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      MaterialButton galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.retake_fail;
      LinearLayout retakeFail = ViewBindings.findChildViewById(rootView, id);
      if (retakeFail == null) {
        break missingId;
      }

      id = R.id.tips_button;
      MaterialButton tipsButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when every child was found.
      return new FragmentRecognitionSuccessBinding((LinearLayout) rootView, resultTitle,
          closeButton, plantImage, result, retakeTitle, retakeSuccess, tryAgainButton,
          galleryButton, retakeFail, tipsButton);
    }
    // getResourceName gives the full name, such as <package>:id/result_title, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
