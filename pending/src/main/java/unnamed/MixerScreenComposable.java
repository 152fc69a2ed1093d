/*
 * Packs the arguments of one of two mixer screen composables into a Function2, to be called later
 * with a Composer and an Integer. The two constructors take the same values in different parameter
 * order, and that order fixes the mode. Mode 0 draws BaseReport.MixerScreen and returns Unit. Mode
 * 1 calls MixerMeditationActivity.composeBottomSheets and returns its result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MixerScreenComposable implements Function2 {
    public final int mode;
    public final MixerMeditationActivity activity;
    public final AbstractFlagHolder state;
    public final Function1 onAction;
    public final Function0 onBack;
    public final int changedFlags;

    /**
     * State first, then activity, selects mode 0; the other constructor, with the activity first,
     * selects mode 1.
     */
    public MixerScreenComposable(AbstractFlagHolder flagHolder, MixerMeditationActivity mixerMeditationActivity, Function1 function1, Function0 function0, int i) {
        this.mode = 0;
        this.state = flagHolder;
        this.activity = mixerMeditationActivity;
        this.onAction = function1;
        this.onBack = function0;
        this.changedFlags = i;
    }

    public MixerScreenComposable(MixerMeditationActivity mixerMeditationActivity, AbstractFlagHolder flagHolder, Function1 function1, Function0 function0, int i) {
        this.mode = 1;
        this.activity = mixerMeditationActivity;
        this.state = flagHolder;
        this.onAction = function1;
        this.onBack = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing in 1 sets the lowest bit of the saved flags before updateChangedFlags
                // rewrites them. In this branch the Integer argument is only cast and its value is
                // ignored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

                BaseReport.MixerScreen(this.state, this.activity, this.onAction, this.onBack, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;

                // Unlike mode 0, the saved flags go through unmodified and the Integer argument's
                // value is passed on.
                return MixerMeditationActivity.composeBottomSheets(this.activity, this.state, this.onAction, this.onBack, this.changedFlags, composer2, ((Integer) obj2).intValue());
        }
    }
}
