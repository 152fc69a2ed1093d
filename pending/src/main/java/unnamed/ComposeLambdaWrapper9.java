/*
 * Captures the arguments of one of three composable calls and replays them when invoked with a
 * Composer and a changed value, returning the call's result or Unit. Each constructor fixes kind
 * and stores its arguments in shared Object and Function fields, and invoke casts them back to the
 * types that constructor took. Kind 0 replays MVAudioPlayerView, kind 1 calls NavHostKt.u, and
 * kind 2 replays SwitchWidget.Content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates;
import com.obdavex.mva.core.models.AudioResourceDetailsModel;

import java.util.Collection;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposeLambdaWrapper9 implements Function2 {
    /**
     * These fields hold different types per kind, so each must be read back with the cast matching
     * the constructor that set it; a mismatched cast fails with ClassCastException at invoke time.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Function sixth;
    public final Function seventh;
    public final Function eighth;
    /**
     * callbackA and callbackB are Function1 in every constructor, so invoke passes them through
     * without casts.
     */
    public final Function1 callbackA;
    public final Function1 callbackB;
    /**
     * Saved changed and default masks from the original call; changedBits is adjusted before use
     * only for kinds 0 and 2.
     */
    public final int changedBits;
    public final int defaultBits;
    /**
     * Set only by the constructors: 0 for the audio player overload, 1 for the navigation host
     * overload, 2 for the switch content overload.
     */
    public final int kind;

    public ComposeLambdaWrapper9(String first, AudioResourceDetailsModel second,
                          MVAudioPlayerUIStates third,
                          Function0 fourth, Function0 fifth, Function1 callbackA,
                          Function1 callbackB, Function0 sixth,
                          Function0 seventh, Function0 eighth,
                          int changed, int defaults) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        changedBits = changed;
        defaultBits = defaults;
    }

    public ComposeLambdaWrapper9(Modifier first, Collection second,
                          Function1 callbackA, Integer third,
                          Function1 callbackB,
                          Function1 fourth, Function3 fifth,
                          Function4 sixth, Function3 seventh,
                          Function4 eighth,
                          int changed, int defaults) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.callbackA = callbackA;
        this.third = third;
        this.callbackB = callbackB;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        changedBits = changed;
        defaultBits = defaults;
    }

    public ComposeLambdaWrapper9(NavHostController first, String second,
                          Modifier third, Alignment fourth,
                          String fifth, Function1 callbackA,
                          Function1 callbackB,
                          Function1 sixth, Function1 seventh,
                          Function1 eighth,
                          int changed, int defaults) {
        kind = 1;
        // The controller goes into second and the route string into first, the reverse of the
        // parameter order; invoke for kind 1 reads them crossed back, so both places must change
        // together.
        this.second = first;
        this.first = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        changedBits = changed;
        defaultBits = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                String first = (String) this.first;
                AudioResourceDetailsModel second = (AudioResourceDetailsModel) this.second;
                MVAudioPlayerUIStates third = (MVAudioPlayerUIStates) this.third;
                Function0 fourth = (Function0) this.fourth;
                Function0 fifth = (Function0) this.fifth;
                Function0 sixth = (Function0) this.sixth;
                Function0 seventh = (Function0) this.seventh;
                Function0 eighth = (Function0) this.eighth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed argument is only cast to Integer, which throws if it is not
                // one; the flags come from the saved mask with its lowest bit set and passed
                // through updateChangedFlags, as Compose does when restarting a composable.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                AudioPlayerComposables.MVAudioPlayerView(first,
                        second, third, fourth, fifth, callbackA, callbackB,
                        sixth, seventh, eighth, composer, flags, defaultBits);
                return Unit.INSTANCE;
            }
            case 1: {
                NavHostController first = (NavHostController) this.second;
                String second = (String) this.first;
                Modifier third = (Modifier) this.third;
                Alignment fourth = (Alignment) this.fourth;
                String fifth = (String) this.fifth;
                Function1 sixth = (Function1) this.sixth;
                Function1 seventh = (Function1) this.seventh;
                Function1 eighth = (Function1) this.eighth;
                Composer composer = (Composer) composerArg;
                // Unlike the other kinds, this passes the saved masks and the incoming changed
                // value unaltered and returns the call's own result instead of Unit.
                int changed = (Integer) changedArg;
                return NavHostKt.u(first,
                        second, third, fourth, fifth, callbackA, callbackB, sixth,
                        seventh, eighth, changedBits, defaultBits, composer, changed);
            }
            // Reached only for kind 2, since the constructors set no other value.
            default: {
                Modifier first = (Modifier) this.first;
                Collection second = (Collection) this.second;
                Integer third = (Integer) this.third;
                Function1 fourth = (Function1) this.fourth;
                Function3 fifth = (Function3) this.fifth;
                Function4 sixth = (Function4) this.sixth;
                Function3 seventh = (Function3) this.seventh;
                Function4 eighth = (Function4) this.eighth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same flag handling as kind 0: the lowest bit is set on the saved mask and the
                // incoming value is not used.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                SwitchWidget.Content(first,
                        second, callbackA, third, callbackB, fourth, fifth, sixth,
                        seventh, eighth, composer, flags, defaultBits);
                return Unit.INSTANCE;
            }
        }
    }
}
