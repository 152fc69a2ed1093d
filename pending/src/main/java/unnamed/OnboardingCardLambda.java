package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A restart function that calls EveOnboardingRecommendationWidget again with the arguments
 * captured at construction, using the Composer passed to invoke. The modifier, texts, click
 * handler, booleans, recommendation and card size are passed back unchanged, together with the two
 * flag values.
 */
public final class OnboardingCardLambda implements Function2 {
    public final CardSize state;
    public final boolean expanded;
    public final boolean selected;
    public final boolean enabled;
    public final String subtitle;
    public final EveOnboardingRecommendation recommendation;
    public final Function0 onClick;
    public final String title;
    public final int defaultFlags;
    public final int changedFlags;
    public final Modifier modifier;

    /**
     * The three booleans map in order to enabled, selected and expanded, and the two ints map to
     * changedFlags and defaultFlags.
     */
    public OnboardingCardLambda(Modifier modifier, String str, String str2, Function0 function0, boolean z, boolean z2, EveOnboardingRecommendation eveOnboardingRecommendation, boolean z3, CardSize cardSize, int i, int i2) {
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.onClick = function0;
        this.enabled = z;
        this.selected = z2;
        this.recommendation = eveOnboardingRecommendation;
        this.expanded = z3;
        this.state = cardSize;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object arg2) {
        ((Integer) arg2).getClass();
        // Bit 1 is ORed into changedFlags before updateChangedFlags, while defaultFlags is passed
        // through as it is.
        EveOnboardingRecommendationWidgetKt.EveOnboardingRecommendationWidget(this.modifier, this.title, this.subtitle, this.onClick, this.enabled, this.selected, this.recommendation, this.expanded, this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
