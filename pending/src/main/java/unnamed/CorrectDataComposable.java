/*
 * Function2 that renders one of two composable contents of a CorrectDataActivity, forwarding the
 * Composer and int flags it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.mva.profile.settings.presentation.view.activity.CorrectDataActivity;

import kotlin.jvm.functions.Function2;

public final class CorrectDataComposable implements Function2 {
    public final int classId;
    public final CorrectDataActivity activity;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // classId 0 selects nestedContent and any other value selects rootContent. Both receive
        // the same captured activity.
        switch (this.classId) {
            case 0:
                return CorrectDataActivity.nestedContent(this.activity, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return CorrectDataActivity.rootContent(this.activity, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public CorrectDataComposable(CorrectDataActivity correctDataActivity, int i) {
        this.classId = i;
        this.activity = correctDataActivity;
    }
}
