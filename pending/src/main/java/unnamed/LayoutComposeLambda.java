/*
 * Lets a composable that takes only a Modifier be called again later with a Composer, replaying
 * the captured Modifier and changed flags. Variant 0 forwards the raw flags and the caller's
 * Integer to BoxKt.a and returns its result. Variants 1, 2 and any other value set the low force
 * bit and normalise the flags with updateChangedFlags. They then ignore the Integer and return
 * Unit after calling the Coach loading widget, the Eve onboarding loading widget or the meditation
 * target column.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutComposeLambda implements Function2 {
    public final int changedFlags;
    public final Modifier modifier;
    public final int variant;

    public LayoutComposeLambda(Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return BoxKt.a(this.changedFlags, this.modifier, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Composer composer = (Composer) obj;
                Modifier modifier = this.modifier;
                CoachScreenWidgets.Loading(modifier, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Composer composer2 = (Composer) obj;
                Modifier modifier2 = this.modifier;
                EveOnboardingRecommendationWidgetKt.LoadingWidget(modifier2, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Composer composer3 = (Composer) obj;
                Modifier modifier3 = this.modifier;
                MeditationTargetWidgetKt.SetMeditationTargetColumn(modifier3, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
