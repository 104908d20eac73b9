/*
 * Pairs a ConstraintLayout root with a ShapeableImageView inside it, both passed in by the caller.
 * No lookup by ID happens here, so the caller must supply the right views, and getRoot returns
 * that root unchanged.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ConstraintImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView imageView;

    public ConstraintImageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView imageView
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
        @NonNull
    public View getRoot() {
        return rootView;
    }

}
