/*
 * Draws a chip as a Material3 Button inside a composable lambda that receives the composer and
 * change flags. Every styling choice sits in fields set once by the constructor. invoke fills in
 * padding when none was given, and enables the button only for an interactive chip with a click
 * handler. Container and content colors serve both the enabled and disabled states, and the click
 * handler is remembered across recompositions. The icons and labels are drawn by an
 * MVChipButtonContent lambda.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MVChipContent implements Function2 {
    public final BorderStroke border;
    public final ChipMode chipType;
    public final float cornerRadius;
    public final long containerColor;
    public final long contentColor;
    /**
     * Optional; when null, invoke derives the padding from chipType and chipStyle.
     */
    public final PaddingValues contentPadding;
    public final ChipSize chipStyle;
    public final Integer leadingIconResId;
    public final Color leadingIconTint;
    public final Color labelColor;
    public final TextStyle textStyle;
    public final String labelText;
    public final String subLabelText;
    public final Integer trailingIconResId;
    /**
     * Optional; when null the button is disabled, whatever the chip mode.
     */
    public final Function0 onClick;
    public final Modifier modifier;

    public MVChipContent(ChipMode chipMode, Function0 function0, Modifier modifier, float f, PaddingValues paddingValues, ChipSize chipSize, long j, long j2, BorderStroke borderStroke, Integer num, TextStyle textStyle, String str, String str2, Integer num2, Color color, Color color2) {
        this.chipType = chipMode;
        this.onClick = function0;
        this.modifier = modifier;
        this.cornerRadius = f;
        this.contentPadding = paddingValues;
        this.chipStyle = chipSize;
        this.containerColor = j;
        this.contentColor = j2;
        this.border = borderStroke;
        this.leadingIconResId = num;
        this.textStyle = textStyle;
        this.labelText = str;
        this.subLabelText = str2;
        this.trailingIconResId = num2;
        this.leadingIconTint = color;
        this.labelColor = color2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs unless the composer may skip, where low flag bits equal to 2 mean no
        // parameter changed; a skipped call jumps to the group end in the else branch.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-180053428, intValue, -1, "com.obdavex.uicomponents.compose.view.MVChip.<anonymous> (MVChips.kt:127)");
            }
            ChipMode chipMode = ChipMode.DISPLAY;
            ChipMode chipMode2 = ChipMode.INTERACTIVE;
            ChipMode chipMode3 = this.chipType;
            Function0 function0 = this.onClick;
            // Enabling needs both INTERACTIVE mode and a click handler. For example, INTERACTIVE
            // with a null onClick, or a DISPLAY chip, gives a disabled button that looks unchanged
            // because of the shared colors below.
            boolean z = chipMode3 == chipMode2 && function0 != null;
            float f = 1;
            Modifier sizedModifier = SizeKt.defaultMinSize_VpY3zN4(this.modifier, Dp.constructor_impl(f), Dp.constructor_impl(f));
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(this.cornerRadius);
            PaddingValues padding = this.contentPadding;
            ChipSize chipSize = this.chipStyle;
            // Default padding example: a DISPLAY chip at DEFAULT size gets
            // emptyLabelHorizontalPadding horizontally and space6 vertically, while an INTERACTIVE
            // chip gets labelHorizontalPadding and space4.
            if (padding == null) {
                float f2 = chipMode3 == chipMode2 ? SpacingTokens.space4 : SpacingTokens.space6;
                padding = PaddingKt.PaddingValues_YgX7TsA(chipMode3 == chipMode && chipSize == ChipSize.DEFAULT ? SpacingTokens.emptyLabelHorizontalPadding : SpacingTokens.labelHorizontalPadding, f2);
            }
            // Disabled colors reuse the enabled container and content colors.
            ButtonColors colors = new ButtonColors(this.containerColor, this.contentColor, this.containerColor, this.contentColor, null);
            // The ClickCallback wrapper is rebuilt only on first composition or when the onClick
            // reference changes, so recompositions otherwise hand Button the same instance.
            boolean changed = composer.changed(function0);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion_2.getEmpty()) {
                rememberedValue = new ClickCallback(function0, 5);
                composer.updateRememberedValue(rememberedValue);
            }
            // Content gets the content color, tint, label color and size, so icons and text follow
            // the chip's styling rather than Button defaults.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1605218396, true, new MVChipButtonContent(this.leadingIconResId, this.textStyle, chipMode3, this.labelText, this.subLabelText, this.trailingIconResId, this.leadingIconTint, this.contentColor, chipSize, this.labelColor), composer, 54);
            // Elevation and interaction source are passed as null, and a null border leaves the
            // chip without an outline.
            ButtonKt.Button((Function0) rememberedValue, sizedModifier, z, shape, colors, null, this.border, padding, null, (Function3) content, composer, 805306368, 288);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
