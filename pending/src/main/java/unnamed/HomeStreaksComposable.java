/*
 * Function2 adapter that holds a streaks model, a container view, a ComposeView and the
 * HomeActivity. On invoke it passes them, with the Composer and the int, to
 * HomeActivity.streaksContent when kind is 0, or to streaksRefreshContent for any other kind.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import com.obdavex.mva.data.streaks.model.StreaksModel;
import com.obdavex.mva.ui.home.HomeActivity;

import kotlin.jvm.functions.Function2;

public final class HomeStreaksComposable implements Function2 {
    public final int kind;
    public final StreaksModel model;
    public final ViewGroup container;
    public final ComposeView composeView;
    public final HomeActivity activity;

    /**
     * kind is the last constructor parameter; every value other than 0 selects the refresh
     * variant.
     */
    public HomeStreaksComposable(StreaksModel model, ViewGroup container, ComposeView composeView, HomeActivity activity,
            int kind) {
        this.kind = kind;
        this.model = model;
        this.container = container;
        this.composeView = composeView;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer, since it is unboxed before
                // the call.
                return HomeActivity.streaksContent(this.model, this.container, this.composeView, this.activity, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return HomeActivity.streaksRefreshContent(this.model, this.container, this.composeView, this.activity, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
