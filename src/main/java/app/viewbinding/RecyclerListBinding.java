/*
 * Holds a list layout whose root is a RecyclerView in variant 0 and a LinearLayout in any other
 * variant; no child views are kept. getRoot casts the root to the type its variant names.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
    // Layout variant: 0 has a RecyclerView root, any other value a LinearLayout root.
    public final int layoutType;

    @NonNull
    public final ViewGroup rootView;

    public RecyclerListBinding(@NonNull ViewGroup rootView, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
    }

    @Override
        @NonNull
    public View getRoot() {
        switch (layoutType) {
            case 0:
                // Throws ClassCastException if the root passed with variant 0 is not a
                // RecyclerView.
                return (RecyclerView) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

}
