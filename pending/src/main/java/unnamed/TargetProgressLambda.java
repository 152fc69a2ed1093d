/*
 * Compose restart lambda that calls either MeditationTargetProgressColumn or TargetsSnackBarItem
 * again, passing the captured modifier, progress and changed flags. The constructor decides which
 * one runs. The (progress, modifier, changed) order sets mode 1 for the snack bar item, and the
 * (modifier, progress, changed) order sets mode 0 for the progress column. Both branches set the
 * lowest bit of changed, pass it through updateChangedFlags and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obdavex.mva.meditation.targets.domain.model.CurrentTargetProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TargetProgressLambda implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final CurrentTargetProgress progress;
    // Selects which composable this instance renders.
    public final int mode;

    /**
     * Only the argument order tells this constructor apart from the one below. Swapping progress
     * and modifier picks the other composable.
     */
    public TargetProgressLambda(CurrentTargetProgress currentTargetProgress, Modifier modifier, int changed) {
        this.mode = 1;
        this.progress = currentTargetProgress;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = this.changed | 1;
                MeditationTargetWidgetKt.MeditationTargetProgressColumn(RecomposeScopeImplKt.updateChangedFlags(changedFlags), (Composer) composer, this.modifier, this.progress);
                return unit;
            default:
                Composer snackBarComposer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int snackBarFlags = this.changed | 1;
                TargetsSnackBarKt.TargetsSnackBarItem(RecomposeScopeImplKt.updateChangedFlags(snackBarFlags), (Composer) snackBarComposer, this.modifier, this.progress);
                return unit;
        }
    }

    public TargetProgressLambda(Modifier modifier, CurrentTargetProgress currentTargetProgress, int changed) {
        this.mode = 0;
        this.modifier = modifier;
        this.progress = currentTargetProgress;
        this.changed = changed;
    }
}
