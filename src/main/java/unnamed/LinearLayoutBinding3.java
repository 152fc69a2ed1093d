/*
 * ViewBinding whose root is a LinearLayout. mode records which constructor built it: 0 when a
 * button was also passed and 1 otherwise. getRoot returns the same LinearLayout either way.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obdavex.uicomponents.views.MVButton;

public final class LinearLayoutBinding3 implements ViewBinding {
    public final int mode;
    public final LinearLayout rootView;

    public LinearLayoutBinding3(LinearLayout linearLayout, MVButton button) {
        this.mode = 0;
        this.rootView = linearLayout;
    }

    public LinearLayoutBinding3(LinearLayout linearLayout) {
        this.mode = 1;
        this.rootView = linearLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
