// View binding of layout/fragment_subscription.xml, in the shape AGP generates.
package com.app.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.laraun.plantapp.R;

/**
 * Holds the root and the twelve required views of fragment_subscription, found once by bind so
 * callers read final fields. The constructor is private, so every instance comes from bind,
 * directly or through inflate, and no field is ever null.
 */
public final class FragmentSubscriptionBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that type before storing it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView successView;

  @NonNull
  public final TextView priceInfo1View;

  @NonNull
  public final TextView priceInfo2View;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceInfo3Text;

  @NonNull
  public final TextView priceInfo4Text;

  /**
   * Each button field is filled through a generic lookup, so a view of another type under that id
   * fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MaterialButton monthlyPlan;

  @NonNull
  public final MaterialButton yearlyPlan;

  @NonNull
  public final MaterialButton lifetimePlan;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialButton restoreButton;

  private FragmentSubscriptionBinding(@NonNull ScrollView rootView,
          @NonNull StyledPlayerView playerView, @NonNull TextView successView,
          @NonNull TextView priceInfo1View, @NonNull TextView priceInfo2View,
          @NonNull TextView priceText, @NonNull TextView priceInfo3Text,
          @NonNull TextView priceInfo4Text, @NonNull MaterialButton monthlyPlan,
          @NonNull MaterialButton yearlyPlan, @NonNull MaterialButton lifetimePlan,
          @NonNull MaterialButton continueButton, @NonNull MaterialButton restoreButton) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.successView = successView;
    this.priceInfo1View = priceInfo1View;
    this.priceInfo2View = priceInfo2View;
    this.priceText = priceText;
    this.priceInfo3Text = priceInfo3Text;
    this.priceInfo4Text = priceInfo4Text;
    this.monthlyPlan = monthlyPlan;
    this.yearlyPlan = yearlyPlan;
    this.lifetimePlan = lifetimePlan;
    this.continueButton = continueButton;
    this.restoreButton = restoreButton;
  }

  /**
   * The covariant return type lets callers use the ScrollView without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left to
    // the next step because with attachToRoot true LayoutInflater returns the parent, not the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in a fixed order and stops at the first one missing; the binding is built
   * only once all twelve are found.
   */
  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it names the view that was not found.
    int id;
    // Every break leaves this block, skipping the return at its end and landing on the throw.
    missingId: {
      id = R.id.player_view;
      // findChildViewById searches each child of the root and its subtree, never the root itself.
      // It returns null if the root isn't a ViewGroup, and takes the first match in child order.
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.success_view;
      TextView successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.price_info1_view;
      TextView priceInfo1View = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo1View == null) {
        break missingId;
      }

      id = R.id.price_info2_view;
      TextView priceInfo2View = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo2View == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.price_info3_text;
      TextView priceInfo3Text = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo3Text == null) {
        break missingId;
      }

      id = R.id.price_info4_text;
      TextView priceInfo4Text = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo4Text == null) {
        break missingId;
      }

      id = R.id.monthly_plan;
      MaterialButton monthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlan == null) {
        break missingId;
      }

      id = R.id.yearly_plan;
      MaterialButton yearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlan == null) {
        break missingId;
      }

      id = R.id.lifetime_plan;
      MaterialButton lifetimePlan = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePlan == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.restore_button;
      MaterialButton restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      // A root of another view type fails here with ClassCastException even when every id was
      // found.
      return new FragmentSubscriptionBinding((ScrollView) rootView, playerView, successView,
          priceInfo1View, priceInfo2View, priceText, priceInfo3Text, priceInfo4Text, monthlyPlan,
          yearlyPlan, lifetimePlan, continueButton, restoreButton);
    }
    // Example: with price_text absent, id still holds its value and the message ends in a name of
    // the form package:id/price_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
