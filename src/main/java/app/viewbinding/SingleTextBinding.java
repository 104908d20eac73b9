/*
 * Binds a layout whose root is itself a TextView, so the root is the only view held and getRoot
 * returns it directly.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public SingleTextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
        @NonNull
    public View getRoot() {
        return rootView;
    }

}
