/*
 * A Function2 taking a Composer and an Integer that re-invokes EveChatScreenKt.EveChatScreen with
 * arguments captured at construction. These are a chat UI state, seventeen function values, a
 * Modifier, a flag and two changed masks. Every field is passed in the order the constructor
 * received it, and only the Composer comes from the invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentInvoker implements Function2 {
    /**
     * All fields are final, so every invocation replays the same captured values.
     */
    public final EveChatUiState state;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 firstHandler;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function3 content;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function2 pairHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function0 seventhAction;
    public final Modifier modifier;
    public final Function0 eighthAction;
    public final Function0 ninthAction;
    public final Function0 tenthAction;
    public final Function0 eleventhAction;
    public final boolean flag;
    public final Function0 twelfthAction;
    public final int changed;
    public final int changed1;

    /**
     * The parameters are positional. Swapping two Function0 arguments still compiles but wires a
     * callback to the wrong slot of the screen.
     */
    public ScreenContentInvoker(EveChatUiState state, Function0 firstAction, Function0 secondAction, Function1 firstHandler, Function0 thirdAction, Function0 fourthAction, Function3 content, Function0 fifthAction, Function0 sixthAction, Function2 pairHandler, Function1 secondHandler, Function1 thirdHandler, Function0 seventhAction, Modifier modifier, Function0 eighthAction, Function0 ninthAction, Function0 tenthAction, Function0 eleventhAction, boolean flag, Function0 twelfthAction, int changed, int changed1) {
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstHandler = firstHandler;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.content = content;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.pairHandler = pairHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.seventhAction = seventhAction;
        this.modifier = modifier;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.tenthAction = tenthAction;
        this.eleventhAction = eleventhAction;
        this.flag = flag;
        this.twelfthAction = twelfthAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is only passed to getClass, which throws NullPointerException if it is null;
        // its value is otherwise unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Compose packs change bits for a limited number of parameters per int, which is why this
        // call takes two masks. Only the first gets bit 0 forced on before updateChangedFlags, so
        // 8 becomes 9, while changed1 is converted as is.
        EveChatScreenKt.EveChatScreen(this.state, this.firstAction, this.secondAction, this.firstHandler, this.thirdAction, this.fourthAction, this.content, this.fifthAction, this.sixthAction, this.pairHandler, this.secondHandler, this.thirdHandler, this.seventhAction, this.modifier, this.eighthAction, this.ninthAction, this.tenthAction, this.eleventhAction, this.flag, this.twelfthAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
