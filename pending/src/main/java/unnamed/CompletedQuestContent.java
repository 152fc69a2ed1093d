/*
 * Adapts a composable call on a CompletedQuestActivity to a two-argument function. The mode chosen
 * at construction picks which static activity helper receives the composer and the boxed change
 * flags. Mode 0 selects the themed content, and any other value selects the quest content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.mva.profile.library.completed.presentation.activity.CompletedQuestActivity;

import kotlin.jvm.functions.Function2;

public final class CompletedQuestContent implements Function2 {
    public final int mode;
    public final CompletedQuestActivity activity;

    public CompletedQuestContent(CompletedQuestActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        switch (mode) {
            case 0:
                return CompletedQuestActivity.invokeThemedContent(activity, composer, changed);
            default:
                return CompletedQuestActivity.invokeQuestContent(activity, composer, changed);
        }
    }

}
