/*
 * Captures the full argument list of one of two profile composables so that it can be called again
 * through a Function2 taking a Composer and an Integer changed value. The constructor used fixes
 * variant: the first sets 0 and stores ProfileData with a Function1 callback, the second sets 1
 * and stores ProfileUiState with a Function2 callback. Because both shapes share fields, state and
 * extraCallback are typed loosely and cast back in invoke according to variant. On invoke, the
 * three stored flag words go through RecomposeScopeImplKt.updateChangedFlags, with bit 0 forced on
 * the first one only, and the lambda returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ProfileContentLambda implements Function2 {
    /**
     * Either 0 or 1, set only by the constructor used; it decides the casts and the target in
     * invoke.
     */
    public final int variant;
    /**
     * Forwarded by both variants, but first in variant 0 and fourth in variant 1.
     */
    public final Modifier modifier;
    public final List items;
    /**
     * Holds ProfileData for variant 0 and ProfileUiState for variant 1.
     */
    public final Object state;
    public final FriendStatus friendStatus;
    /**
     * The three booleans are forwarded in the same relative order by both variants.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    /**
     * Actions and handlers reach the targets in different orders: variant 0 passes firstHandler
     * before fifthAction and thirdHandler before sixthAction, while variant 1 reverses both pairs.
     * Keep each field paired with its parameter when editing either call.
     */
    public final Function1 firstHandler;
    public final Function0 fifthAction;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function0 sixthAction;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    public final Function1 sixthHandler;
    /**
     * Function1 for variant 0 and Function2 for variant 1; typed as kotlin.Function so one field
     * fits both.
     */
    public final Function extraCallback;
    /**
     * The nine slot functions mix Function3 and Function4 and are forwarded in the same order,
     * first to ninth, by both variants.
     */
    public final Function4 firstSlot;
    public final Function4 secondSlot;
    public final Function3 thirdSlot;
    public final Function3 fourthSlot;
    public final Function4 fifthSlot;
    public final Function3 sixthSlot;
    public final Function4 seventhSlot;
    public final Function4 eighthSlot;
    public final Function3 ninthSlot;
    /**
     * Flag words saved from the original call; only this one gets bit 0 forced in invoke, while
     * changed1 and changed2 pass through updateChangedFlags as stored.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Variant 0 constructor; its parameter order mirrors ProfileScreens.profileContent, with the
     * callback narrowed to Function1 so the cast in invoke holds.
     */
    public ProfileContentLambda(Modifier modifier, List items, ProfileData data, FriendStatus friendStatus,
            boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 firstAction, Function0 secondAction,
            Function0 thirdAction, Function0 fourthAction, Function1 firstHandler, Function0 fifthAction,
            Function1 secondHandler, Function1 thirdHandler, Function0 sixthAction, Function1 fourthHandler,
            Function1 fifthHandler, Function1 sixthHandler, Function1 extraCallback, Function4 firstSlot,
            Function4 secondSlot, Function3 thirdSlot, Function3 fourthSlot, Function4 fifthSlot, Function3 sixthSlot,
            Function4 seventhSlot, Function4 eighthSlot, Function3 ninthSlot, int changed, int changed1,
            int changed2) {
        variant = 0;
        this.modifier = modifier;
        this.items = items;
        state = data;
        this.friendStatus = friendStatus;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.firstHandler = firstHandler;
        this.fifthAction = fifthAction;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.sixthAction = sixthAction;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.extraCallback = extraCallback;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.sixthSlot = sixthSlot;
        this.seventhSlot = seventhSlot;
        this.eighthSlot = eighthSlot;
        this.ninthSlot = ninthSlot;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    ProfileData data = (ProfileData) state;
                    // This cast holds because only the constructor taking a Function1 sets variant
                    // 0.
                    Function1 callback = (Function1) extraCallback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // changedArg is unboxed above only as a null and type check. Bit 0 is set on
                    // the first word alone: e.g. changed 0x10 becomes 0x11 before
                    // updateChangedFlags, while changed1 and changed2 go in unmodified.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                    // Arguments follow the first constructor's order field for field, so a field
                    // added there has to be added here in the same position.
                    ProfileScreens.profileContent(modifier, items, data, friendStatus, firstFlag, secondFlag,
                            thirdFlag, firstAction, secondAction, thirdAction, fourthAction, firstHandler,
                            fifthAction, secondHandler, thirdHandler, sixthAction, fourthHandler, fifthHandler,
                            sixthHandler, callback, firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot,
                            sixthSlot, seventhSlot, eighthSlot, ninthSlot, composer, updateChangedFlags,
                            updateChangedFlags1, updateChangedFlags2);
                    return Unit.INSTANCE;
                }
            // Reached only with variant 1, since the two constructors set just 0 or 1.
            default:
                {
                    ProfileUiState uiState = (ProfileUiState) state;
                    // Holds because the variant 1 constructor accepts only a Function2 here.
                    Function2 callback = (Function2) extraCallback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                    // Argument order differs from profileContent: items, uiState and the callback
                    // come first and the modifier follows them.
                    ProfileScreens.profileContentWithState(items, uiState, callback, modifier, friendStatus,
                            firstFlag, secondFlag, thirdFlag, firstAction, secondAction, thirdAction, fourthAction,
                            fifthAction, firstHandler, secondHandler, sixthAction, thirdHandler, fourthHandler,
                            fifthHandler, sixthHandler, firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot,
                            sixthSlot, seventhSlot, eighthSlot, ninthSlot, composer, updateChangedFlags,
                            updateChangedFlags1, updateChangedFlags2);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 1 constructor; its parameter order mirrors ProfileScreens.profileContentWithState.
     */
    public ProfileContentLambda(List items, ProfileUiState uiState, Function2 extraCallback, Modifier modifier,
            FriendStatus friendStatus, boolean firstFlag, boolean secondFlag, boolean thirdFlag,
            Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction,
            Function0 fifthAction, Function1 firstHandler, Function1 secondHandler, Function0 sixthAction,
            Function1 thirdHandler, Function1 fourthHandler, Function1 fifthHandler, Function1 sixthHandler,
            Function4 firstSlot, Function4 secondSlot, Function3 thirdSlot, Function3 fourthSlot,
            Function4 fifthSlot, Function3 sixthSlot, Function4 seventhSlot, Function4 eighthSlot,
            Function3 ninthSlot, int changed, int changed1, int changed2) {
        variant = 1;
        this.items = items;
        state = uiState;
        this.extraCallback = extraCallback;
        this.modifier = modifier;
        this.friendStatus = friendStatus;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.sixthAction = sixthAction;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.sixthSlot = sixthSlot;
        this.seventhSlot = seventhSlot;
        this.eighthSlot = eighthSlot;
        this.ninthSlot = ninthSlot;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }
}
