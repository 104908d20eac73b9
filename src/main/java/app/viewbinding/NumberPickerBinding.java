/*
 * Groups a picker layout under a ConstraintLayout root: a title and a subtitle TextView, a divider
 * and two NumberPicker widgets, left and right. All six views are passed to the constructor
 * without any lookup, and getRoot returns the root.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shawnlin.numberpicker.NumberPicker;

public final class NumberPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * The divider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final NumberPicker leftPicker;

  @NonNull
  public final NumberPicker rightPicker;

  @NonNull
  public final TextView subtitle;

  public NumberPickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull View divider, @NonNull NumberPicker leftPicker, @NonNull NumberPicker rightPicker,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.divider = divider;
    this.leftPicker = leftPicker;
    this.rightPicker = rightPicker;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
