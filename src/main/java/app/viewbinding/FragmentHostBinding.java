/*
 * Holds a ConstraintLayout root and the FragmentContainerView inside it that hosts fragments. Both
 * views come from the caller. getRoot hands back the outer layout, and the container is reached
 * only through its own field.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHostBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fragmentContainer
    ) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
        @NonNull
    public View getRoot() {
        return rootView;
    }

}
