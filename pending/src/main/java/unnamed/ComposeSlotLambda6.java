/*
 * Holds the arguments of one of five composable calls so the call can be made again later. Each
 * constructor stores its arguments in shared untyped slots and fixes a variant number. invoke,
 * given a Composer and an int, casts the slots back and calls the matching function. Which slot a
 * value lands in depends on the constructor, not on the parameter position, so each constructor
 * and its case in invoke must agree on the layout. All fields are final, so an instance replays
 * the same call with the same captured arguments each time.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.window.PopupPositionProvider;

import com.obdavex.audiomodulev2.core.controller.PlayerState;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared restart lambda for several composables; {@code classId} selects which
 * composable is invoked again with the captured arguments.
 */
public final class ComposeSlotLambda6 implements Function2 {
    /**
     * Variant number set only by the constructors: 0 for CheckboxKt.g, 1 for
     * ChatScreen.ChatContent, 2 for PrimaryAudioScreenWidgets.AudioPlayerControlWidget, 3 for
     * SliderKt.a, 4 for TooltipKt.l; it picks both the casts and the target in invoke.
     */
    public final int classId;
    /**
     * The six Object slots carry different types per variant; for example firstValue is a
     * Function1 in variants 0, 1 and 2 but a SliderState in 3 and a PopupPositionProvider in 4.
     */
    public final Object firstValue;
    public final Object fourthValue;
    /**
     * Both flags are plain booleans that every variant passes straight through, so they need no
     * cast in invoke.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object secondValue;
    public final Object sixthValue;
    public final Object thirdValue;
    public final Object fifthValue;
    /**
     * Changed-bit mask captured from the original call; variants 1 and 2 set bit 0 on it before
     * replaying, while the others forward it unchanged.
     */
    public final int changedFlags;
    /**
     * Default-argument mask captured from the original call, forwarded unchanged by every variant.
     */
    public final int defaultFlags;

    /**
     * Variant 3; sliderColors goes into secondValue and the two Function3 lambdas into thirdValue
     * and fifthValue, which is where case 3 reads them back.
     */
    public ComposeSlotLambda6(SliderState sliderState, Modifier modifier, boolean firstFlag, boolean secondFlag, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, Function3 firstContent, Function3 secondContent, int changedFlags, int defaultFlags) {
        this.classId = 3;
        this.firstValue = sliderState;
        this.fourthValue = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondValue = sliderColors;
        this.sixthValue = mutableInteractionSource;
        this.thirdValue = firstContent;
        this.fifthValue = secondContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Variant 4, read back by the default branch of invoke; here the Object slots follow parameter
     * order.
     */
    public ComposeSlotLambda6(PopupPositionProvider popupPositionProvider, Function3 firstContent, TooltipState tooltipState, Modifier modifier, Function0 action, boolean firstFlag, boolean secondFlag, Function2 secondContent, int changedFlags, int defaultFlags) {
        this.classId = 4;
        this.firstValue = popupPositionProvider;
        this.secondValue = firstContent;
        this.thirdValue = tooltipState;
        this.fourthValue = modifier;
        this.fifthValue = action;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.sixthValue = secondContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Variant 1; the first Function1 goes into firstValue, while user, state and channel take
     * slots two to four.
     */
    public ComposeSlotLambda6(User user, GroupChatState groupChatState, Channel channel, boolean firstFlag, boolean secondFlag, Function1 firstCallback, Function1 secondCallback, Function2 content, int changedFlags, int defaultFlags) {
        this.classId = 1;
        this.secondValue = user;
        this.thirdValue = groupChatState;
        this.fourthValue = channel;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstValue = firstCallback;
        this.fifthValue = secondCallback;
        this.sixthValue = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Variant 2; modifier goes to fourthValue, the same slot that holds the Modifier in variants
     * 0, 3 and 4, while callback takes firstValue.
     */
    public ComposeSlotLambda6(Modifier modifier, PlayerState playerState, boolean firstFlag, Function0 firstAction, Function1 callback, Function0 secondAction, Function0 thirdAction, boolean secondFlag, int changedFlags, int defaultFlags) {
        this.classId = 2;
        this.fourthValue = modifier;
        this.secondValue = playerState;
        this.firstFlag = firstFlag;
        this.thirdValue = firstAction;
        this.firstValue = callback;
        this.fifthValue = secondAction;
        this.sixthValue = thirdAction;
        this.secondFlag = secondFlag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Variant 0; the two Stroke values occupy secondValue and thirdValue in that order, matching
     * their positions in the case 0 call.
     */
    public ComposeSlotLambda6(boolean firstFlag, Function1 callback, Stroke firstStroke, Stroke secondStroke, Modifier modifier, boolean secondFlag, CheckboxColors checkboxColors, MutableInteractionSource mutableInteractionSource, int changedFlags, int defaultFlags) {
        this.classId = 0;
        this.firstFlag = firstFlag;
        this.firstValue = callback;
        this.secondValue = firstStroke;
        this.thirdValue = secondStroke;
        this.fourthValue = modifier;
        this.secondFlag = secondFlag;
        this.fifthValue = checkboxColors;
        this.sixthValue = mutableInteractionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }




    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any classId other than 0 to 3 falls into the default branch, which the constructors only
        // reach with 4.
        switch (this.classId) {
            case 0: {
                Function1 callback = (Function1) this.firstValue;
                Stroke firstStroke = (Stroke) this.secondValue;
                Stroke secondStroke = (Stroke) this.thirdValue;
                Modifier modifier = (Modifier) this.fourthValue;
                CheckboxColors checkboxColors = (CheckboxColors) this.fifthValue;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.sixthValue;
                Composer composer = (Composer) obj;
                // The incoming int is unboxed and passed to CheckboxKt.g together with the raw
                // changedFlags and defaultFlags; no bit is set here, unlike variants 1 and 2.
                int intValue = (Integer) obj2;
                return CheckboxKt.g(this.firstFlag, callback, firstStroke, secondStroke, modifier, this.secondFlag, checkboxColors, mutableInteractionSource, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 1: {
                User user = (User) this.secondValue;
                GroupChatState groupChatState = (GroupChatState) this.thirdValue;
                Channel channel = (Channel) this.fourthValue;
                Function1 firstCallback = (Function1) this.firstValue;
                Function1 secondCallback = (Function1) this.fifthValue;
                Function2 content = (Function2) this.sixthValue;
                // The int argument is not used in this branch; the next statement only checks that
                // it is an Integer, throwing on null or on another type.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // changedFlags | 1 sets bit 0, which Compose uses to force the restarted call to
                // run, before updateChangedFlags adjusts the mask; for example 6 becomes 7 before
                // the update.
                ChatScreen.ChatContent(user, groupChatState, channel, this.firstFlag, this.secondFlag, firstCallback, secondCallback, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                // Nothing is taken from ChatContent; Unit is returned as the Function2 result.
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) this.fourthValue;
                PlayerState playerState = (PlayerState) this.secondValue;
                Function0 firstAction = (Function0) this.thirdValue;
                Function1 callback = (Function1) this.firstValue;
                Function0 secondAction = (Function0) this.fifthValue;
                Function0 thirdAction = (Function0) this.sixthValue;
                // Same pattern as variant 1: the int is only type-checked and the forwarded mask
                // gets bit 0 set.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PrimaryAudioScreenWidgets.AudioPlayerControlWidget(modifier, playerState, this.firstFlag, firstAction, callback, secondAction, thirdAction, this.secondFlag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                SliderState sliderState = (SliderState) this.firstValue;
                Modifier modifier = (Modifier) this.fourthValue;
                SliderColors sliderColors = (SliderColors) this.secondValue;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.sixthValue;
                Function3 firstContent = (Function3) this.thirdValue;
                Function3 secondContent = (Function3) this.fifthValue;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // As in variant 0, the int and both masks go to SliderKt.a untouched, and its
                // return value is handed back.
                return SliderKt.a(sliderState, modifier, this.firstFlag, this.secondFlag, sliderColors, mutableInteractionSource, firstContent, secondContent, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            // Reached for classId 4, the only value above 3 that any constructor sets.
            default: {
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.firstValue;
                Function3 firstContent = (Function3) this.secondValue;
                TooltipState tooltipState = (TooltipState) this.thirdValue;
                Modifier modifier = (Modifier) this.fourthValue;
                Function0 action = (Function0) this.fifthValue;
                Function2 secondContent = (Function2) this.sixthValue;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Forwards in the same shape as variants 0 and 3, returning the result of
                // TooltipKt.l.
                return TooltipKt.l(popupPositionProvider, firstContent, tooltipState, modifier, action, this.firstFlag, this.secondFlag, secondContent, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }
}
