/*
 * Supplies two Modifier transforms, both built around the same captured Shape. Variant 0 adds a
 * shimmer effect, and any other variant adds a 1 dp light border. invoke receives the Modifier to
 * extend, the Composer and the changed flags, and passes them to the matching static helper. Each
 * helper starts through ComposerGroups.startLambdaGroup, brackets its work in optional trace
 * events, and calls composer.endReplaceGroup before returning.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

public final class ConsumptionStatusModifier implements Function3 {
    public final Shape shape;
    public final int variant;

    public ConsumptionStatusModifier(Shape shape, int i) {
        this.variant = i;
        this.shape = shape;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                return invoke$lambda$0(this.shape, (Modifier) obj, (Composer) obj2, (Integer) obj3);
            default:
                return invoke$lambda$1(this.shape, (Modifier) obj, (Composer) obj2, (Integer) obj3);
        }
    }

    private static Modifier invoke$lambda$0(Shape shape, Modifier conditional, Composer composer, Integer changed) {
        int i = ComposerGroups.startLambdaGroup(994257436, composer, conditional, changed, "$this$conditional");
        // Trace events are recorded only while a composition trace is running; the start check and
        // the end check must both stay so the events pair up.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(994257436, i, -1, "com.obdavex.mva.today.presentation.view.widgets.ConsumptionStatusContainer.<anonymous> (ConsumptionStatusContainer.kt:50)");
        }
        // `i & 14` keeps only bits 1 to 3 of the mask returned by startLambdaGroup, the changed
        // state of the receiver Modifier, before handing it on.
        Modifier modifierShimmerEffectWithShape = ModifierExtensionsKt.shimmerEffectWithShape(conditional, shape, null, composer, i & 14, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Ends the replace group after the trace event has closed, so the trace nests inside the
        // group and the Modifier is returned only once the group is complete.
        composer.endReplaceGroup();
        return modifierShimmerEffectWithShape;
    }

    private static Modifier invoke$lambda$1(Shape shape, Modifier conditional, Composer composer, Integer changed) {
        int i = ComposerGroups.startLambdaGroup(938024149, composer, conditional, changed, "$this$conditional");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(938024149, i, -1, "com.obdavex.mva.today.presentation.view.widgets.ConsumptionStatusContainer.<anonymous> (ConsumptionStatusContainer.kt:58)");
        }
        // The border is 1 dp wide and outlined by the captured Shape; its color is taken from the
        // theme's current color scheme through CommonUtils3.getBorderLight.
        Modifier modifierBorder_xT4_qwU = BorderKt.border_xT4_qwU(conditional, Dp.constructor_impl(1), CommonUtils3.getBorderLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer), shape);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return modifierBorder_xT4_qwU;
    }
}
