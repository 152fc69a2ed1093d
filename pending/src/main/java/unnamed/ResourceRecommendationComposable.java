/*
 * Captures a resource recommendation, a modifier, a click callback and saved flags, so that a
 * later call with a Composer draws one of two cards. Mode 0 draws EveAudioCard. Both branches set
 * the lowest bit of the saved flags and pass them through updateChangedFlags, and the Integer
 * argument is only cast.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obdavex.mva.eve.data.model.EveRecommendation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResourceRecommendationComposable implements Function2 {
    public final int mode;
    public final EveRecommendation.ResourceRecommendation recommendation;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int flags;

    public ResourceRecommendationComposable(EveRecommendation.ResourceRecommendation resourceRecommendation, Modifier modifier, Function0 function0, int i, int mode) {
        this.mode = mode;
        this.recommendation = resourceRecommendation;
        this.modifier = modifier;
        this.onClick = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Any mode other than 0, not only 1, falls through to EveRecommendationCard.
        switch (mode) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

                EveAudioCardKt.EveAudioCard(this.recommendation, this.modifier, this.onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

                EveHybridAudioCardKt.EveRecommendationCard(this.recommendation, this.modifier, this.onClick, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
