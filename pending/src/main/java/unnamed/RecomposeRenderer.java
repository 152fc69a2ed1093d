/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * Composer. kind 0 calls CaptureAgeComposables.birthdayPlaceholder, and any other kind calls
 * EveQuizCardKt.EveQuizCard. Both calls receive normalized flags, the composer, the modifier, the
 * label and the content, in that order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeRenderer implements Function2 {
    /**
     * Chooses the target. The constructor that takes the modifier first sets it to 0, and the one
     * that takes the label first sets it to 1.
     */
    public final int kind;

    public final Modifier modifier;
    public final String label;
    public final Function0 content;
    public final int changedFlags;

    /**
     * The two overloads differ only in argument order, which fixes kind; both store the same four
     * fields.
     */
    public RecomposeRenderer(Modifier modifier, String label, Function0 content, int changedFlags) {

        this.kind=0;
        this.modifier=modifier;
        this.label=label;
        this.content=content;
        this.changedFlags=changedFlags;
    }

    public RecomposeRenderer(String label, Modifier modifier, Function0 content, int changedFlags) {

        this.kind=1;
        this.label=label;
        this.modifier=modifier;
        this.content=content;
        this.changedFlags=changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;

        Composer composer3 = (Composer) composer;
        ((Number) changed).intValue();
        // Only 0 selects birthdayPlaceholder. Every other value falls to EveQuizCard, though the
        // constructors produce only 0 and 1.
        switch (kind) {
            case 0:
                Modifier modifier = this.modifier;
                String str = this.label;
                // Bit 1 is set before normalizing, e.g. stored flags 4 become 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 content = this.content;
                CaptureAgeComposables.birthdayPlaceholder(updateChangedFlags, composer3, modifier, str, content);
                return Unit.INSTANCE;
            default:
                Modifier modifier2 = this.modifier;
                String str2 = this.label;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EveQuizCardKt.EveQuizCard(updateChangedFlags2, composer3, modifier2, str2, this.content);
                return Unit.INSTANCE;
        }
    }
}
