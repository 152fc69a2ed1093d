/*
 * Function2 adapter that forwards a Composer and an Int argument to one of two MasteryListActivity
 * lambdas: the body for kind 0, the theme for any other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.mva.programs.presentation.view.activity.MasteryListActivity;

import kotlin.jvm.functions.Function2;

public final class MasteryComposableLambda implements Function2 {
    public final int kind;
    public final MasteryListActivity activity;

    public MasteryComposableLambda(MasteryListActivity masteryListActivity, int kind) {
        this.kind = kind;
        this.activity = masteryListActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed before the switch, so every branch needs a non-null
        // Integer there.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return MasteryListActivity.renderMasteryBody$lambda$3(this.activity, (Composer) obj, intValue);
            default:
                return MasteryListActivity.renderMasteryTheme$lambda$2(this.activity, (Composer) obj, intValue);
        }
    }
}
