/*
 * View binding for a layout whose root is a LinearLayout holding a toolbar.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obdavex.uicomponents.views.MVToolbar;

public final class ToolbarBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final MVToolbar toolbar;

    public ToolbarBinding(LinearLayout linearLayout, MVToolbar mVToolbar) {
        this.rootLayout = linearLayout;
        this.toolbar = mVToolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
