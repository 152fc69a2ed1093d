/*
 * Captures every argument of MixerSoundsKt.mixerSounds or
 * MixerSoundsExpandedKt.mixerSoundsExpanded. Invoked as a Function2 with a Composer, it calls the
 * one chosen by classId again with those same values and a changed mask derived from $changed. It
 * always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obdavex.mva.database.entities.meditation.entities.OVMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OVMediaComposable implements Function2<Object, Object, Object> {
    public final int classId;
    /**
     * The changed-flags mask captured from the original call; invoke sets its lowest bit and
     * passes it through RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int $changed;
    public final StateFlow actionA;
    public final StateFlow actionB;
    public final StateFlow actionC;
    public final StateFlow actionD;
    public final SoundsTimerState colors;
    public final OVMedia media;
    public final Function1 onMediaAction;
    /**
     * sizeConfig holds the ActionHandler and colors holds the SoundsTimerState; both go to the
     * composable in the seventh and eighth argument positions.
     */
    public final ActionHandler sizeConfig;

    public OVMediaComposable(OVMedia media, Function1 onMediaAction, StateFlow actionA, StateFlow actionB, StateFlow actionC, StateFlow actionD, ActionHandler actionHandler, SoundsTimerState soundsTimerState, int changed, int i) {
        this.classId = i;
        this.media = media;
        this.onMediaAction = onMediaAction;
        this.actionA = actionA;
        this.actionB = actionB;
        this.actionC = actionC;
        this.actionD = actionD;
        this.sizeConfig = actionHandler;
        this.colors = soundsTimerState;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int i = this.classId;
        OVMedia media = this.media;
        Function1 onMediaAction = this.onMediaAction;
        StateFlow actionA = this.actionA;
        StateFlow actionB = this.actionB;
        StateFlow actionC = this.actionC;
        StateFlow actionD = this.actionD;
        ActionHandler actionHandler = this.sizeConfig;
        SoundsTimerState soundsTimerState = this.colors;
        // classId 0 calls mixerSounds and any other value calls mixerSoundsExpanded. The second
        // argument must be a non-null Integer, because it is unboxed before the call.
        switch (i) {
            case 0:
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                MixerSoundsKt.mixerSounds(media, onMediaAction, actionA, actionB, actionC, actionD, actionHandler, soundsTimerState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer expandedComposer = (Composer) first;
                ((Integer) second).intValue();
                MixerSoundsExpandedKt.mixerSoundsExpanded(media, onMediaAction, actionA, actionB, actionC, actionD, actionHandler, soundsTimerState, expandedComposer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
