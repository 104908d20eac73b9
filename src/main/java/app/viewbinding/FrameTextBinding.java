/*
 * Wraps a FrameLayout root and one TextView, both passed in by the caller with no lookup. getRoot
 * returns the frame, and the text view is reached through its own field.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView textView;

    public FrameTextBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
        @NonNull
    public View getRoot() {
        return rootView;
    }

}
