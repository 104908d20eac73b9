/*
 * Pairs a LinearLayout root with a ShapeableImageView placed in it. Both views are handed to the
 * constructor rather than found by ID, and getRoot returns the linear layout as given.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class LinearImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView imageView;

    public LinearImageBinding(
            @NonNull LinearLayout rootView,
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
