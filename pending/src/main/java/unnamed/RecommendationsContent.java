/*
 * Restart lambda for the recommendations header: it keeps every argument of a HeaderSection call
 * and replays that call when Compose invokes it with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecommendationsContent implements Function2 {
    public final float elevation;

    public final List recommendations;

    public final EveOnboardingRecommendation.Tab tab;

    public final String title;

    public final Modifier modifier;

    public final Function1 onTabSelected;

    public final Function0 onDismiss;

    public final int changedFlags;

    public RecommendationsContent(float elevation, List recommendations, EveOnboardingRecommendation.Tab tab, String title, Modifier modifier, Function1 onTabSelected, Function0 onDismiss, int changedFlags) {
        this.elevation = elevation;
        this.recommendations = recommendations;
        this.tab = tab;
        this.title = title;
        this.modifier = modifier;
        this.onTabSelected = onTabSelected;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        float elevation = this.elevation;
        List recommendations = this.recommendations;
        EveOnboardingRecommendation.Tab tab = this.tab;
        String title = this.title;
        Modifier modifier = this.modifier;
        Function1 onTabSelected = this.onTabSelected;
        Function0 onDismiss = this.onDismiss;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is set before updateChangedFlags, so for example stored flags of 6 become 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        // Calls HeaderSection again with the same captured arguments, so the restarted call
        // matches the first one.
        EveRecommendationsScreenKt.HeaderSection(elevation, recommendations, tab, title, modifier, onTabSelected, onDismiss, composer, updateChangedFlags);
        // Function2 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
