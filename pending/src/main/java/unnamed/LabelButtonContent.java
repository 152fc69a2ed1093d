/*
 * Composable body that draws a text label as a pill-shaped Material 3 ElevatedButton, using the
 * captured modifier, colors, text and style. Compose calls invoke with the current Composer and an
 * int of changed flags; it either skips the group or builds the shape, size, padding and colors
 * and emits the button. The button's content is a remembered composable lambda that renders text
 * with textStyle. The button is emitted disabled, so its look comes from the disabled colors,
 * which are set to the same container and content colors.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LabelButtonContent implements Function2 {
    public final long $containerColor;
    public final long $contentColor;
    public final Modifier $modifier;
    public final String $text;
    public final TextStyle $textStyle;

    public LabelButtonContent(Modifier modifier, long containerColor, long contentColor, String text, TextStyle textStyle) {
        this.$modifier = modifier;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$text = text;
        this.$textStyle = textStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // (intValue & 3) != 2 tells the composer whether work is needed. When shouldExecute
        // returns false, skipToGroupEnd keeps what was emitted last time instead of rebuilding the
        // button.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a composition trace is running, and the
            // matching end event below sits under the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(23759360, intValue, -1, "com.obdavex.uicomponents.compose.view.MVLabel.<anonymous> (MVChips.kt:229)");
            }
            // The int overload of RoundedCornerShape takes a percentage of the shape's size, and
            // 100 gives the pill outline.
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(100);
            Modifier modifier = this.$modifier;
            float constructor_impl = Dp.constructor_impl(1);
            float constructor_impl2 = Dp.constructor_impl(1);
            // Gives the caller's modifier a default minimum size of 1dp by 1dp. This minimum
            // applies only where the incoming constraints set none.
            Modifier sizedModifier = SizeKt.defaultMinSize_VpY3zN4(modifier, constructor_impl, constructor_impl2);
            PaddingValues paddingValues = PaddingKt.PaddingValues_YgX7TsA(SpacingTokens.space6, SpacingTokens.space4);
            long containerColor = this.$containerColor;
            long contentColor = this.$contentColor;
            // The enabled and disabled slots get the same two colors, so the label keeps its look
            // even though the button is emitted with enabled set to false.
            ButtonColors buttonColors = new ButtonColors(containerColor, contentColor, containerColor, contentColor, null);
            // The onClick lambda is created once and stored in the composition. Later
            // recompositions read it back, so the button receives the same instance each time.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StateInitializer(11);
                composer.updateRememberedValue(rememberedValue);
            }
            // The third argument, false, is enabled. The content lambda is remembered under its
            // own key and renders the current text with textStyle.
            ButtonKt.ElevatedButton((Function0) rememberedValue, sizedModifier, false, shape, buttonColors, null, null, paddingValues, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-510253126, true, new ComposeContentLambda14(this.$text, this.$textStyle, 21), composer, 54), composer, 805306758, 352);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.a;
    }
}
