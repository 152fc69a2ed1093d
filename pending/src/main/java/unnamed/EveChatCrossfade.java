/*
 * Composable body that crossfades between two states keyed on a captured visible flag. It captures
 * the width bounds, the chat, the answer and close callbacks, a progress state and a message, and
 * passes them to EveChatCrossfadeContent. That content is wrapped in a remembered composable
 * lambda for Crossfade to render.
 */
package unnamed;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EveChatCrossfade implements Function2 {
    public final boolean visible;
    public final float minWidth;
    public final float maxWidth;
    public final EveOnboardingChat chat;
    public final Function1 onAnswer;
    public final Function0 onClose;
    /**
     * Taken as a MutableState but stored and forwarded as read-only State.
     */
    public final State progress;
    public final String message;

    public EveChatCrossfade(boolean visible, float minWidth, float maxWidth, EveOnboardingChat chat, Function1 onAnswer, Function0 onClose, MutableState progress, String message) {
        this.visible = visible;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.chat = chat;
        this.onAnswer = onAnswer;
        this.onClose = onClose;
        this.progress = progress;
        this.message = message;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // With changed = 2 the first argument is false, so the composer may skip and the else
        // branch calls skipToGroupEnd. With changed = 0, 1 or 3 the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing calls happen only while a trace is in progress, and each start is
                // matched by the traceEventEnd below.
                ComposerKt.traceEventStart(-84246928, changed, -1, "com.obdavex.mva.onboarding.presentation.view.composables.OnboardingEveChatWidget.<anonymous> (OnboardingEveChatWidget.kt:49)");
            }

            // Crossfade receives the boxed visible value as its target state, so flipping visible
            // starts a crossfade between the two content states.
            Boolean visibleState = Boolean.valueOf(this.visible);
            // rememberComposableLambda keeps the content lambda across recompositions under the
            // given key, so the captured values reach EveChatCrossfadeContent without a new lambda
            // being built each time.
            CrossfadeKt.Crossfade(visibleState, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1190986769, true, new EveChatCrossfadeContent(minWidth, maxWidth, chat, onAnswer, onClose, progress, this.message), composer, 54), composer, 24576, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previous output of this group and does not rebuild the crossfade.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
