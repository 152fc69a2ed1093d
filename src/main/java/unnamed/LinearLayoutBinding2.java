/*
 * Wraps an already inflated LinearLayout as a view binding whose root is that layout. It exposes
 * no child views, only the root itself.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding2 implements ViewBinding {
    public final LinearLayout rootView;

    public LinearLayoutBinding2(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
