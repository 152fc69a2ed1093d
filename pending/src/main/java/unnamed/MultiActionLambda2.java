package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.test.ComposeUiTest;
import androidx.compose.ui.test.ComposeUiTestKt;
import androidx.compose.ui.test.SemanticsMatcher;

import com.bitmovin.media3.exoplayer.source.MediaSource;

import io.getstream.chat.android.models.Member;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One Function0 serving seven unrelated actions, chosen by variant. target and argument are cast
 * per case, so a variant paired with the wrong objects fails with a ClassCastException when
 * invoked.
 */
public final class MultiActionLambda2 implements Function0 {

    public final int variant;
    public final Object target;
    public final int index;
    public final Object argument;

    public MultiActionLambda2(Object target, int index,  Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.index = index;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposeUiTestKt.a((ComposeUiTest) this.target, (SemanticsMatcher) this.argument, this.index);
            case 1:
                Function1 function1 = (Function1) this.target;
                GroupChatState groupChatState = (GroupChatState) this.argument;
                int i = this.index;
                // index must lie within membersList, or get throws. The user id is read when the
                // action runs, not when it was built.
                function1.invoke(((Member) groupChatState.membersList.get(i)).getUser().getId());
                return Unit.INSTANCE;
            case 2:
                Function2 function2 = (Function2) this.target;
                SuggestedPromptData suggestedPromptData = (SuggestedPromptData) this.argument;
                int i2 = this.index;
                function2.invoke(suggestedPromptData, Integer.valueOf(i2));
                return Unit.INSTANCE;
            case 3:
                MutableIntState mutableIntState = (MutableIntState) this.target;
                Function1 function12 = (Function1) this.argument;
                int i3 = this.index;
                // The state is set before the callback runs, so the callback sees the new value.
                // For example, index 2 is passed on as 2.0f.
                mutableIntState.setIntValue(i3);
                function12.invoke(Float.valueOf(i3));
                return Unit.INSTANCE;
            case 4:
                Function2 function22 = (Function2) this.target;
                List list = (List) this.argument;
                // The topic type passed on is always REGULAR.toString(), whatever the list element
                // is.
                function22.invoke(list.get(this.index), TopicType.REGULAR.toString());
                return Unit.INSTANCE;
            case 5:
                CoroutineContextOwner coroutineContextOwner = (CoroutineContextOwner) this.target;
                PagerState pagerState = (PagerState) this.argument;
                // Returns Unit right after launching, without waiting for the coroutine to finish.
                CoroutineLauncher.launch(coroutineContextOwner, null, null, new PagerScrollCoroutine(pagerState, this.index, null, 5), 3);
                return Unit.INSTANCE;
            default:
                com.bitmovin.player.core.L.j player = (com.bitmovin.player.core.L.j) this.target;
                MediaSource mediaSource = (MediaSource) this.argument;
                return com.bitmovin.player.core.L.j.m0(player, this.index, mediaSource);
        }
    }

    /**
     * Stores the same fields as the first constructor, but argument and index come in swapped
     * order. Callers must use the overload that matches their argument order.
     */
    public MultiActionLambda2(Object target,  Object argument, int index, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
        this.index = index;
    }
}
