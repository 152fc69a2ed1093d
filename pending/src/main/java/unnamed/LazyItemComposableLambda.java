/*
 * Restart lambda for two unrelated composables whose captured arguments share untyped slots.
 * Variant 0 redraws the login content from a Modifier, a dimension, the login state, two Function2
 * handlers and a Function3. Any other variant redraws the programs language filter inside a lazy
 * item scope from two languages, a list and a Function1. invoke casts each slot to the type its
 * branch needs.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LazyItemComposableLambda implements Function2 {
    // Selects which composable this instance recomposes.
    public final int variant;
    /**
     * A Modifier for variant 0 and a LazyItemScope otherwise. If this does not match the variant,
     * invoke throws ClassCastException.
     */
    public final Object receiver;
    public final float dimension;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    /**
     * A Function3 for variant 0 and a Function1 otherwise.
     */
    public final Function content;
    public final int changed;

    public LazyItemComposableLambda(Object receiver, float dimension, Object firstValue, Object secondValue, Object thirdValue, Function content, int changed, int variant) {
        this.variant = variant;
        this.receiver = receiver;
        this.dimension = dimension;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int updateChangedFlags;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LogInScreenKt.LogInContent((Modifier) this.receiver, this.dimension, (LogInState) this.firstValue, (Function2) this.secondValue, (Function2) this.thirdValue, (Function3) this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProgramsLanguageFilterKt.programsLanguageFilter((LazyItemScope) this.receiver, this.dimension, (FilterLanguage) this.firstValue, (FilterLanguage) this.secondValue, (List) this.thirdValue, (Function1) this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
