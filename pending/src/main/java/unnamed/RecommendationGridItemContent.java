/*
 * Draws one lazy grid cell of onboarding recommendations. It reads the recommendation at the given
 * index, builds or reuses a click action for it, and hands both to the item card along with the
 * shared size, label and enabled flag. It follows the Compose convention of skipping work when its
 * inputs are reported unchanged.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class RecommendationGridItemContent implements Function4 {
    public final float cardSize;
    public final String cardLabel;
    public final boolean cardEnabled;
    public final Function1 onRecommendationClick;
    public final List recommendations;

    public RecommendationGridItemContent(List recommendations, Function1 onRecommendationClick, float cardSize, String cardLabel, boolean cardEnabled) {
        this.recommendations = recommendations;
        this.onRecommendationClick = onRecommendationClick;
        this.cardSize = cardSize;
        this.cardLabel = cardLabel;
        this.cardEnabled = cardEnabled;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // When the caller left the scope bits blank, the composer is asked: 4 marks the scope
        // changed and 2 marks it unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(lazyGridItemScope) ? 4 : 2;
        }
        // The index gets the same treatment in the next bit slot: 32 for changed and 16 for
        // unchanged. Bits already set by the caller are kept.
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        // Passes false only when the masked flags equal 146: scope and index unchanged, bit 128
        // set and force bit 1 clear. Example: flags 0 with both unchanged become 18, and 18 & 147
        // is 18, not 146, so the body runs.
        if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, changedFlags, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            // Throws if the index is outside the list.
            EveOnboardingRecommendation eveOnboardingRecommendation = (EveOnboardingRecommendation) this.recommendations.get(index);
            composer.startReplaceGroup(1040186629);
            Function1 onClick = this.onRecommendationClick;
            // A new click action is built only when the callback or this recommendation instance
            // changed, or nothing is remembered yet. Otherwise ItemCard gets the same action
            // object across recompositions.
            boolean changed = composer.changed(onClick) | composer.changedInstance(eveOnboardingRecommendation);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new RecommendationClickAction(onClick, eveOnboardingRecommendation);
                composer.updateRememberedValue(remembered);
            }
            // Only the scope's change bits (mask 14) are passed on as the card's first-parameter
            // flags.
            EveRecommendationsScreenKt.ItemCard(lazyGridItemScope, (Function0) remembered, this.cardSize, this.cardLabel, eveOnboardingRecommendation, this.cardEnabled, composer, changedFlags & 14, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the previous output of this group without running the body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
