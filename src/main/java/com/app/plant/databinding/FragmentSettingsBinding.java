// View binding of layout/fragment_settings.xml, in the shape AGP generates.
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
 * Binds fragment_settings: a LinearLayout root and ten required TextViews. All are found once in
 * bind and stored in final fields.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView refactorUserBanner;

  @NonNull
  public final TextView refactorNotificationReminders;

  @NonNull
  public final TextView refactorTimeReminders;

  @NonNull
  public final TextView refactorPrivateRateUs;

  @NonNull
  public final TextView refactorPrivateLanguage;

  @NonNull
  public final TextView refactorPrivateShare;

  @NonNull
  public final TextView refactorPrivateTermsOfService;

  @NonNull
  public final TextView refactorPrivacyPolicy;

  @NonNull
  public final TextView profileRow;

  @NonNull
  public final TextView signOut;

  /**
   * All ten view parameters are TextViews, so swapping two arguments would compile silently. The
   * order here must match the call in bind exactly.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
          @NonNull TextView refactorUserBanner, @NonNull TextView refactorNotificationReminders,
          @NonNull TextView refactorTimeReminders, @NonNull TextView refactorPrivateRateUs,
          @NonNull TextView refactorPrivateLanguage, @NonNull TextView refactorPrivateShare,
          @NonNull TextView refactorPrivateTermsOfService, @NonNull TextView refactorPrivacyPolicy,
          @NonNull TextView profileRow, @NonNull TextView signOut) {
    this.rootView = rootView;
    this.refactorUserBanner = refactorUserBanner;
    this.refactorNotificationReminders = refactorNotificationReminders;
    this.refactorTimeReminders = refactorTimeReminders;
    this.refactorPrivateRateUs = refactorPrivateRateUs;
    this.refactorPrivateLanguage = refactorPrivateLanguage;
    this.refactorPrivateShare = refactorPrivateShare;
    this.refactorPrivateTermsOfService = refactorPrivateTermsOfService;
    this.refactorPrivacyPolicy = refactorPrivacyPolicy;
    this.profileRow = profileRow;
    this.signOut = signOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to the missing resource. The return inside the
    // block is reached only if all ten were found.
    missingId: {
      // This lookup runs first, so if several ids are absent, refactor_user_banner is reported
      // before any other.
      id = R.id.refactor_user_banner;
      TextView refactorUserBanner = ViewBindings.findChildViewById(rootView, id);
      if (refactorUserBanner == null) {
        break missingId;
      }

      id = R.id.refactor_notification_reminders;
      TextView refactorNotificationReminders = ViewBindings.findChildViewById(rootView, id);
      if (refactorNotificationReminders == null) {
        break missingId;
      }

      id = R.id.refactor_time_reminders;
      TextView refactorTimeReminders = ViewBindings.findChildViewById(rootView, id);
      if (refactorTimeReminders == null) {
        break missingId;
      }

      id = R.id.refactor_private_rate_us;
      TextView refactorPrivateRateUs = ViewBindings.findChildViewById(rootView, id);
      if (refactorPrivateRateUs == null) {
        break missingId;
      }

      id = R.id.refactor_private_language;
      TextView refactorPrivateLanguage = ViewBindings.findChildViewById(rootView, id);
      if (refactorPrivateLanguage == null) {
        break missingId;
      }

      id = R.id.refactor_private_share;
      TextView refactorPrivateShare = ViewBindings.findChildViewById(rootView, id);
      if (refactorPrivateShare == null) {
        break missingId;
      }

      id = R.id.refactor_private_terms_of_service;
      TextView refactorPrivateTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (refactorPrivateTermsOfService == null) {
        break missingId;
      }

      id = R.id.refactor_privacy_policy;
      TextView refactorPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (refactorPrivacyPolicy == null) {
        break missingId;
      }

      // profile_row and sign_out are checked last, so they are named only when every earlier view
      // exists.
      id = R.id.profile_row;
      TextView profileRow = ViewBindings.findChildViewById(rootView, id);
      if (profileRow == null) {
        break missingId;
      }

      id = R.id.sign_out;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSettingsBinding((LinearLayout) rootView, refactorUserBanner,
          refactorNotificationReminders, refactorTimeReminders, refactorPrivateRateUs,
          refactorPrivateLanguage, refactorPrivateShare, refactorPrivateTermsOfService,
          refactorPrivacyPolicy, profileRow, signOut);
    }
    // Converts the failed id to its resource name. A missing sign_out alone yields a message
    // ending "package:id/sign_out".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
