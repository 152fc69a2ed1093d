/*
 * Restart callback that draws a gradient icon container for an image vector and modifier. The
 * variant picks which of three card files supplies GradientIconContainer: 0 the audio card, 1 the
 * lesson card, and any other value the quest card. The flags are normalised once before the
 * switch, with their lowest bit set through updateChangedFlags, and every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VectorIconLambda implements Function2 {
    public final int variant;
    public final ImageVector icon;
    public final Modifier modifier;
    public final int flags;

    /**
     * i becomes flags and i2 the variant, so swapping them would pick the wrong container.
     */
    public VectorIconLambda(ImageVector imageVector, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.icon = imageVector;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ImageVector imageVector = this.icon;
        Modifier modifier = this.modifier;
        switch (i) {
            case 0:
                EveHybridAudioCardKt.GradientIconContainer(imageVector, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                EveHybridLessonCardKt.GradientIconContainer(imageVector, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                EveHybridQuestCardKt.GradientIconContainer(imageVector, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
