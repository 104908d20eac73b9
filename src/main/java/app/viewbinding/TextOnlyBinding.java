/*
 * Wraps a layout made of a single TextView root passed in by the caller. That same view is the
 * content and is what getRoot returns.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public TextOnlyBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
        @NonNull
    public View getRoot() {
        return rootView;
    }

}
