/*
 * Compose restart lambda that calls one of four composables again with the captured Function1
 * content and changed flags. Mode 0 calls AgeGenderPager, mode 1 calls showTrailerPlayback, mode 2
 * calls ReportDrawnKt.c and any other mode calls ReportDrawnKt.g. Modes 0 and 1 set the lowest bit
 * of changed, pass it through updateChangedFlags and return Unit. The last two modes hand the raw
 * changed value and the incoming int to the helpers and return whatever those return.
 */
package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReportDrawnLambda implements Function2 {
    public final Function1 content;
    public final int changed;
    // Selects which composable this instance renders.
    public final int mode;

    public ReportDrawnLambda(int changed, int mode, Function1 content) {
        this.mode = mode;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int currentMode = this.mode;
        Function1 content = this.content;
        switch (currentMode) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AgeGenderPagerContent.AgeGenderPager(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer trailerComposer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int trailerFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                QuestOverviewWidgetKt.showTrailerPlayback(content, trailerComposer, trailerFlags);
                return Unit.INSTANCE;
            case 2:
                return ReportDrawnKt.c(content, this.changed, (Composer) composerObject, ((Integer) changedObject).intValue());
            // Every mode above 2 lands here, not only mode 3.
            default:
                return ReportDrawnKt.g(content, this.changed, (Composer) composerObject, ((Integer) changedObject).intValue());
        }
    }
}
