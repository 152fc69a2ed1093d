/*
 * Wraps one of five composable row or layout calls as a Function2 that Compose can call with a
 * Composer and an Integer. Each constructor fixes kind to a value from 0 to 4 and stores two
 * floats, a flag, a Modifier, an int mask and two object slots. invoke switches on kind, casts
 * third and fourth back to the types that kind stored, and passes everything on with bit 0 of the
 * mask set. Kinds 0 to 3 break out to return result, and the default branch returns Unit.INSTANCE
 * directly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obdavex.mva.meditation.common.domain.model.SeriesTimeOfDay;
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeWrapperLambda implements Function2 {
    /**
     * Set by each constructor to a value from 0 to 4, so invoke's default branch serves only kind
     * 4.
     */
    public final int kind;
    public final float firstFloat;
    public final float secondFloat;
    /**
     * Holds a Function2 for kinds 0 and 4, a SeriesTimeOfDay for kind 1, a MeditationTab for kind
     * 2 and a List for kind 3.
     */
    public final Object third;
    public final Modifier modifier;
    public final boolean flag;
    /**
     * Holds a DataState for kinds 0 to 3 and a Function3 for kind 4.
     */
    public final Object fourth;
    /**
     * The caller's changed mask; every branch sets its bit 0 before passing it through
     * updateChangedFlags.
     */
    public final int flags;

    public ComposeWrapperLambda(float f1, float f2, MeditationTab mt, Modifier m, boolean b, DataState ds, int f) {
        kind = 2;
        firstFloat = f1;
        secondFloat = f2;
        third = mt;
        modifier = m;
        flag = b;
        fourth = ds;
        flags = f;
    }

    /**
     * The first argument must be a Composer. Each getClass call on the cast Integer throws on null
     * or on a non-Integer second argument.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        Object result;
        switch (kind) {
            case 0: {
                DataState ds = (DataState) fourth;
                Function2 fn = (Function2) third;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();

                // For example, flags = 2 becomes updateChangedFlags(3), which is the mask
                // FeatureBannerRow receives.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // FeatureBannerRow takes the flag between the two floats, which is why the kind 0
                // constructor takes float, boolean, float in that order.
                FeatureBannerRowKt.FeatureBannerRow(firstFloat, flag, secondFloat, modifier, ds, fn, composer, changedFlags);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                SeriesTimeOfDay sts = (SeriesTimeOfDay) third;
                DataState ds = (DataState) fourth;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();

                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The Modifier comes first here, and the flag precedes the DataState.
                MeditationCategoryResourcesRowKt.MeditationCategoryResourcesRow(
                        modifier, firstFloat, secondFloat, sts, flag, ds, composer, changedFlags
                );


                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                MeditationTab mt = (MeditationTab) third;
                DataState ds = (DataState) fourth;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();

                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Takes both floats before the MeditationTab and Modifier, with the flag ahead of
                // the DataState.
                AnimatedItemHelper.featuredSection(firstFloat, secondFloat, mt, modifier, flag, ds, composer, changedFlags);

                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                List items = (List) third;
                DataState ds = (DataState) fourth;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();

                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Content takes the DataState before the flag, the reverse of the kind 1 and kind
                // 2 calls.
                OutcomeMeditationsRowUi.Content(modifier, firstFloat, secondFloat, items, ds, flag, composer, changedFlags);
                result = Unit.INSTANCE;
                break;
            }
            // fourth holds the Function3 and third the Function2, and TwoPaneLayout takes the
            // Function3 first.
            default: {
                Function3 fn3 = (Function3) fourth;
                Function2 fn2 = (Function2) third;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();

                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TwoPaneLayoutKt.TwoPaneLayout(flag, firstFloat, secondFloat, fn3, fn2, modifier, composer, changedFlags);
                // Returns here instead of breaking, with the same Unit.INSTANCE that the other
                // branches place in result.
                return Unit.INSTANCE;
            }
        }

        return result;
    }

    public ComposeWrapperLambda(float f1, boolean b, float f2, Modifier m, DataState ds, Function2 fn, int f) {
        kind = 0;
        firstFloat = f1;
        flag = b;
        secondFloat = f2;
        modifier = m;
        fourth = ds;
        third = fn;
        flags = f;
    }

    public ComposeWrapperLambda(Modifier m, float f1, float f2, SeriesTimeOfDay sts, boolean b, DataState ds, int f) {
        kind = 1;
        modifier = m;
        firstFloat = f1;
        secondFloat = f2;
        third = sts;
        flag = b;
        fourth = ds;
        flags = f;
    }

    public ComposeWrapperLambda(Modifier m, float f1, float f2, List items, DataState ds, boolean b, int f) {
        kind = 3;
        modifier = m;
        firstFloat = f1;
        secondFloat = f2;
        third = items;
        fourth = ds;
        flag = b;
        flags = f;
    }

    /**
     * Stores fn3 in fourth and fn2 in third, the slots the default branch reads for kind 4.
     */
    public ComposeWrapperLambda(boolean b, float f1, float f2, Function3 fn3, Function2 fn2, Modifier m, int f) {
        kind = 4;
        flag = b;
        firstFloat = f1;
        secondFloat = f2;
        fourth = fn3;
        third = fn2;
        modifier = m;
        flags = f;
    }
}
