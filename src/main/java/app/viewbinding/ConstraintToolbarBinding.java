/*
 * Combines a ConstraintLayout root with the ToolbarBinding of a toolbar nested inside it, so
 * callers reach the toolbar's back and title views through the toolbar field. getRoot returns the
 * outer root, not the toolbar's.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    public ConstraintToolbarBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ToolbarBinding toolbar
    ) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
        @NonNull
    public View getRoot() {
        return rootView;
    }

}
