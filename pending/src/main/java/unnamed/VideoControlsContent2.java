/*
 * Holds the arguments for one of two composable calls so they can be replayed later as a Compose
 * content lambda; the constructor used fixes the mode. The four untyped slots, first to fourth,
 * are shared by both modes and cast back in invoke. The first constructor fills them with a box
 * scope, media, UI state and view model; the second fills them with three actions and a content
 * lambda. invoke ignores the changed argument it receives and passes the stored flags, with bit 1
 * ORed in, through updateChangedFlags.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obdavex.module_videoplayer.mvplayer.model.MVMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoControlsContent2 implements Function2 {
    public final int mode;

    public VideoControlsContent2(BoxScope boxScope, MVMedia media, boolean enabled, float weight, QuestUiState questUiState, QuestDetailsViewModel questDetailsViewModel, int changedFlags) {
        // Mode 0 is tied to this constructor, so the slot types always match the casts in the
        // first branch of invoke.
        this.mode = 0;
        this.first = boxScope;
        this.second = media;
        this.enabled = enabled;
        this.weight = weight;
        this.third = questUiState;
        this.fourth = questDetailsViewModel;
        this.changedFlags = changedFlags;
    }

    /**
     * Weight and enabled come first here, in the same order SwipeToDeleteContainer takes them,
     * while the four slots hold three actions and a content lambda.
     */
    public VideoControlsContent2(float weight, boolean enabled, Function0 first, Function0 second, Function0 third, Function2 fourth, int changedFlags) {
        // Mode 1, or any non-zero mode, sends invoke to the swipe-to-delete branch.
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.weight = weight;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Unit unit;
        switch (this.mode) {
            case 0:
                BoxScope boxScope = (BoxScope) this.first;
                MVMedia media = (MVMedia) this.second;
                QuestUiState questUiState = (QuestUiState) this.third;
                QuestDetailsViewModel questDetailsViewModel = (QuestDetailsViewModel) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Weight and enabled come from the typed fields, so both modes share them without
                // casting.
                QuestDetailsHeaderKt.VideoPlaybackWidget(boxScope, media, this.enabled, this.weight, questUiState, questDetailsViewModel, composer, updatedFlags);
                unit = Unit.INSTANCE;
                break;
            default:
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                Function0 thirdAction = (Function0) this.third;
                // The fourth slot holds the content lambda, which is passed last before the
                // composer.
                Function2 content = (Function2) this.fourth;
                Composer swipeComposer = (Composer) obj;
                ((Integer) changed).intValue();
                SwipeToDeleteContainerKt.SwipeToDeleteContainer(this.weight, this.enabled, firstAction, secondAction, thirdAction, content, swipeComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    public final int changedFlags;
    /**
     * These slots are typed Object because each mode stores different types in them; the mode
     * field tells invoke how to cast them.
     */
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final float weight;
    public final Object third;
    public final Object fourth;
}
