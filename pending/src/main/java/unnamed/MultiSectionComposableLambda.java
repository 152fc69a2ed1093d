/*
 * Restart lambda shared by three large composables: the assistant chat screen, the message
 * container and a single message item. Each constructor fixes variant and stores its arguments in
 * the same generic slots. invoke casts the slots back and calls the matching composable with two
 * refreshed changed-flag words. The slots hold different types in each variant, so a slot's name
 * says nothing about the parameter it fills. Only the constructor's parameter order shows how
 * slots map to the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class MultiSectionComposableLambda implements Function2 {
    // Selects which screen this instance recomposes; the slots below hold that screen's arguments.
    public final int variant;
    /**
     * Holds an AssistantUiState, a MessageListItem or a MessageItem2, depending on which
     * constructor was used.
     */
    public final Object state;
    /**
     * A Function0 in variant 0 and a Function1 in variants 1 and 2, so each branch casts it
     * separately.
     */
    public final Function firstHandler;
    public final Function1 secondHandler;
    /**
     * A Function3 in variants 0 and 1 and a Function4 in variant 2.
     */
    public final Function thirdHandler;
    /**
     * A Function2, Function3 or Function4 in variants 0, 1 and 2 respectively.
     */
    public final Function fourthHandler;
    public final Function1 fifthHandler;
    public final Function1 sixthHandler;
    /**
     * A Modifier in variants 0 and 2, but a Function3 content lambda in variant 1.
     */
    public final Object modifierOrContent;
    public final Function seventhHandler;
    public final Function eighthHandler;
    public final Function ninthHandler;
    public final Function tenthHandler;
    public final Function eleventhHandler;
    /**
     * Passed third from last in variant 0 and first in variants 1 and 2.
     */
    public final boolean flag;
    public final Function twelfthHandler;
    public final Function thirteenthHandler;
    /**
     * Low changed-flags word; on restart it alone gets the force bit.
     */
    public final int changed;
    /**
     * Second changed-flags word. Compose packs three bits per parameter, so sixteen parameters
     * overflow a single int. It passes through updateChangedFlags without the force bit, because
     * that bit lives only in bit 0 of the low word.
     */
    public final int changedHigh;

    /**
     * Variant 0, the assistant chat screen. Arguments are stored in the order AssistantChatScreen
     * takes them, and invoke must keep that order.
     */
    public MultiSectionComposableLambda(AssistantUiState state, Function0 firstHandler, Function1 secondHandler, Function3 thirdHandler, Function2 fourthHandler, Function1 fifthHandler, Function1 sixthHandler, Modifier modifierOrContent, Function0 seventhHandler, Function0 eighthHandler, Function0 ninthHandler, Function0 tenthHandler, Function0 eleventhHandler, boolean flag, Function0 twelfthHandler, Function0 thirteenthHandler, int changed, int changedHigh) {
        this.variant = 0;
        this.state = state;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.modifierOrContent = modifierOrContent;
        this.seventhHandler = seventhHandler;
        this.eighthHandler = eighthHandler;
        this.ninthHandler = ninthHandler;
        this.tenthHandler = tenthHandler;
        this.eleventhHandler = eleventhHandler;
        this.flag = flag;
        this.twelfthHandler = twelfthHandler;
        this.thirteenthHandler = thirteenthHandler;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    /**
     * Variant 1, the message container. The boolean comes first and the content Function3 last,
     * matching messageContainer's order.
     */
    public MultiSectionComposableLambda(boolean flag, MessageListItem state, Function1 secondHandler, Function1 fifthHandler, Function1 sixthHandler, Function1 firstHandler, Function1 seventhHandler, Function1 eighthHandler, Function1 ninthHandler, Function1 tenthHandler, Function3 thirdHandler, Function3 eleventhHandler, Function3 twelfthHandler, Function3 thirteenthHandler, Function3 fourthHandler, Function3 modifierOrContent, int changed, int changedHigh) {
        this.variant = 1;
        this.flag = flag;
        this.state = state;
        this.secondHandler = secondHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.firstHandler = firstHandler;
        this.seventhHandler = seventhHandler;
        this.eighthHandler = eighthHandler;
        this.ninthHandler = ninthHandler;
        this.tenthHandler = tenthHandler;
        this.thirdHandler = thirdHandler;
        this.eleventhHandler = eleventhHandler;
        this.twelfthHandler = twelfthHandler;
        this.thirteenthHandler = thirteenthHandler;
        this.fourthHandler = fourthHandler;
        this.modifierOrContent = modifierOrContent;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    /**
     * Variant 2, a single message item. The Modifier sits fifth, after the flag, the state and two
     * Function1 handlers, mirroring messageItem.
     */
    public MultiSectionComposableLambda(boolean flag, MessageItem2 state, Function1 secondHandler, Function1 fifthHandler, Modifier modifierOrContent, Function1 sixthHandler, Function1 firstHandler, Function1 seventhHandler, Function1 eighthHandler, Function1 ninthHandler, Function1 tenthHandler, Function4 eleventhHandler, Function4 twelfthHandler, Function4 thirteenthHandler, Function4 thirdHandler, Function4 fourthHandler, int changed, int changedHigh) {
        this.variant = 2;
        this.flag = flag;
        this.state = state;
        this.secondHandler = secondHandler;
        this.fifthHandler = fifthHandler;
        this.modifierOrContent = modifierOrContent;
        this.sixthHandler = sixthHandler;
        this.firstHandler = firstHandler;
        this.seventhHandler = seventhHandler;
        this.eighthHandler = eighthHandler;
        this.ninthHandler = ninthHandler;
        this.tenthHandler = tenthHandler;
        this.eleventhHandler = eleventhHandler;
        this.twelfthHandler = twelfthHandler;
        this.thirteenthHandler = thirteenthHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int updateChangedFlags;
        // Computed once before the switch because every branch passes the same high word.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedHigh);
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Arguments follow the variant-0 constructor order exactly. Reordering either side
                // swaps handlers of the same type with no compile error.
                AssistantChatScreenKt.AssistantChatScreen((AssistantUiState) this.state, (Function0) this.firstHandler, this.secondHandler, (Function3) this.thirdHandler, (Function2) this.fourthHandler, this.fifthHandler, this.sixthHandler, (Modifier) this.modifierOrContent, (Function0) this.seventhHandler, (Function0) this.eighthHandler, (Function0) this.ninthHandler, (Function0) this.tenthHandler, (Function0) this.eleventhHandler, this.flag, (Function0) this.twelfthHandler, (Function0) this.thirteenthHandler, composer, updateChangedFlags, updateChangedFlags2);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The same rule holds for variant 1: this call's order matches that constructor's
                // parameters slot for slot.
                MessageContainerKt.messageContainer(this.flag, (MessageListItem) this.state, this.secondHandler, this.fifthHandler, this.sixthHandler, (Function1) this.firstHandler, (Function1) this.seventhHandler, (Function1) this.eighthHandler, (Function1) this.ninthHandler, (Function1) this.tenthHandler, (Function3) this.thirdHandler, (Function3) this.eleventhHandler, (Function3) this.twelfthHandler, (Function3) this.thirteenthHandler, (Function3) this.fourthHandler, (Function3) this.modifierOrContent, composer, updateChangedFlags, updateChangedFlags2);
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 is treated as a message item; the only constructor
            // that reaches here sets 2.
            default:
                ((Integer) obj2).getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MessageItemContents.messageItem(this.flag, (MessageItem2) this.state, this.secondHandler, this.fifthHandler, (Modifier) this.modifierOrContent, this.sixthHandler, (Function1) this.firstHandler, (Function1) this.seventhHandler, (Function1) this.eighthHandler, (Function1) this.ninthHandler, (Function1) this.tenthHandler, (Function4) this.eleventhHandler, (Function4) this.twelfthHandler, (Function4) this.thirteenthHandler, (Function4) this.thirdHandler, (Function4) this.fourthHandler, composer, updateChangedFlags, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
