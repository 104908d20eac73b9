/*
 * Joins a FrameLayout root with a PlantCardBinding for the card shown inside it, so callers reach
 * the card's image and name views through the details field. getRoot returns the frame.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameContentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PlantCardBinding details;

    public FrameContentBinding(
            @NonNull FrameLayout rootView,
            @NonNull PlantCardBinding details
    ) {
        this.rootView = rootView;
        this.details = details;
    }

    @Override
        @NonNull
    public View getRoot() {
        return rootView;
    }

}
