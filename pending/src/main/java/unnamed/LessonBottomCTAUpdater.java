/*
 * A single Function2 class that restarts five different composables, chosen by the variant each
 * constructor sets. Its seven Object fields are untyped slots with a different meaning in each
 * variant. The cast in each invoke case must therefore match the argument order of the constructor
 * that set that variant. Cases 0 to 3 replay changedFlags with bit 1 set through
 * updateChangedFlags and return Unit. The default case passes the stored flags and the caller's
 * Integer to SwitchKt.a and returns its result.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.obdavex.mva.database.entities.meditation.entities.OVMedia;
import com.obdavex.mva.database.entities.page.Page;
import com.obdavex.mva.database.entities.quest.Quest;
import com.obdavex.mva.eve.presentation.assistant.models.QuizResultData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LessonBottomCTAUpdater implements Function2 {
    /**
     * The field names only describe variant 4. In the other variants these slots hold callbacks,
     * media, page data or listeners, as the casts below show.
     */
    public final Object colors;
    public final Object content;
    public final int changedFlags;
    /**
     * enabled and readOnly are the only two values with the same type in every variant.
     */
    public final boolean enabled;
    public final Object interactionSource;
    public final Object modifier;
    public final boolean readOnly;
    public final Object shape;
    public final int variant;

    /**
     * The page-then-quest order selects variant 2. page goes into shape and quest into modifier,
     * and the three Function0 values fill colors, content and interactionSource.
     */
    public LessonBottomCTAUpdater(Page page, Quest quest, boolean enabled, boolean readOnly, Function0 colors, Function0 content, Function0 interactionSource, int changedFlags) {
        this.variant = 2;
        this.shape = page;
        this.modifier = quest;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.colors = colors;
        this.content = content;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts its values back by slot. For example, variant 1 reads the media from
        // colors and the download listener from modifier. A constructor whose slots do not match
        // its case fails with ClassCastException at recomposition.
        return switch (this.variant) {
            case 0 -> {
                Function0 colors = (Function0) this.colors;
                Function0 content = (Function0) this.content;
                Function0 interactionSource = (Function0) this.interactionSource;
                Function0 shape = (Function0) this.shape;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is ORed into the stored flags before updateChangedFlags, the same as in
                // cases 1 to 3.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EveChatHistoryContent.chatHistoryToolbar(colors, content, interactionSource, shape, this.enabled, modifier, this.readOnly, composer, updatedFlags);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                OVMedia media = (OVMedia) this.colors;
                ActionCallback actionCallback = (ActionCallback) this.content;
                FavouritesStateFlow favouritesStateFlow = (FavouritesStateFlow) this.interactionSource;
                // In this variant shape holds a Function1, not a Shape.
                Function1 shape = (Function1) this.shape;
                DownloadListener downloadListener = (DownloadListener) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MixerMeditationWidgets.meditationPlayerToolBar(media, actionCallback, favouritesStateFlow, this.enabled, this.readOnly, shape, downloadListener, composer, updatedFlags);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                Page page = (Page) this.shape;
                Quest quest = (Quest) this.modifier;
                Function0 colors = (Function0) this.colors;
                Function0 content = (Function0) this.content;
                Function0 interactionSource = (Function0) this.interactionSource;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                QuestConsumptionComposables.LessonBottomCTA(page, quest, this.enabled, this.readOnly, colors, content, interactionSource, composer, updatedFlags);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                // The quiz data sits in the interactionSource slot, and shape holds a Function1.
                QuizResultData quizResultData = (QuizResultData) this.interactionSource;
                Modifier modifier = (Modifier) this.modifier;
                Function0 colors = (Function0) this.colors;
                Function0 content = (Function0) this.content;
                Function1 shape = (Function1) this.shape;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                QuizResultContent.QuizResultScreen(quizResultData, modifier, this.enabled, this.readOnly, colors, content, shape, composer, updatedFlags);
                yield Unit.INSTANCE;
            }
            default -> {
                Modifier modifier = (Modifier) this.modifier;
                SwitchColors switchColors = (SwitchColors) this.colors;
                Function2 content = (Function2) this.content;
                InteractionSource interactionSource = (InteractionSource) this.interactionSource;
                Shape shape = (Shape) this.shape;
                Composer composer = (Composer) obj;
                // Unlike the other cases, the caller's Integer is passed on as a value and
                // changedFlags goes through unchanged, so SwitchKt.a receives both.
                int changed = (Integer) obj2;
                yield SwitchKt.a(modifier, this.enabled, this.readOnly, switchColors, content, interactionSource, shape, this.changedFlags, composer, changed);
            }
        };
    }

    /**
     * The media-first order selects variant 1. media goes into colors, the callback into content,
     * the flow into interactionSource and the listener into modifier.
     */
    public LessonBottomCTAUpdater(OVMedia media, ActionCallback actionCallback, FavouritesStateFlow favouritesStateFlow, boolean enabled, boolean readOnly, Function1 shape, DownloadListener downloadListener, int changedFlags) {
        this.variant = 1;
        this.colors = media;
        this.content = actionCallback;
        this.interactionSource = favouritesStateFlow;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.shape = shape;
        this.modifier = downloadListener;
        this.changedFlags = changedFlags;
    }

    /**
     * The quiz-data-first order selects variant 3. The data goes into interactionSource and the
     * Function1 into shape.
     */
    public LessonBottomCTAUpdater(QuizResultData quizResultData, Modifier modifier, boolean enabled, boolean readOnly, Function0 colors, Function0 content, Function1 shape, int changedFlags) {
        this.variant = 3;
        this.interactionSource = quizResultData;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.colors = colors;
        this.content = content;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    /**
     * Four leading Function0 values select variant 0, the chat history toolbar.
     */
    public LessonBottomCTAUpdater(Function0 colors, Function0 content, Function0 interactionSource, Function0 shape, boolean enabled, Modifier modifier, boolean readOnly, int changedFlags) {
        this.variant = 0;
        this.colors = colors;
        this.content = content;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.enabled = enabled;
        this.modifier = modifier;
        this.readOnly = readOnly;
        this.changedFlags = changedFlags;
    }

    /**
     * The modifier-then-booleans order selects variant 4. It is the only variant where every field
     * holds what its name says.
     */
    public LessonBottomCTAUpdater(Modifier modifier, boolean enabled, boolean readOnly, SwitchColors switchColors, Function2 content, InteractionSource interactionSource, Shape shape, int changedFlags) {
        this.variant = 4;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.colors = switchColors;
        this.content = content;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }
}
