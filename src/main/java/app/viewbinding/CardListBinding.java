/*
 * Holds a card list layout's root and title TextView. The root is a CardView in variant 0 and a
 * LinearLayout in any other variant, and getRoot casts it to that type.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardListBinding implements ViewBinding {
    // Layout variant: 0 has a CardView root, any other value a LinearLayout root.
    public final int layoutType;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final TextView titleView;

    public CardListBinding(
            @NonNull ViewGroup rootView,
            @NonNull TextView titleView,
            int layoutType
    ) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
        @NonNull
    public View getRoot() {
        switch (layoutType) {
            case 0:
                // A root that does not match its variant fails here with ClassCastException, for
                // example a LinearLayout passed with layoutType 0.
                return (CardView) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

}
