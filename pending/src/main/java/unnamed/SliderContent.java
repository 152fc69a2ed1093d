/*
 * A Compose restart lambda for one slider call, in either the Material3 or the Material version.
 * The two constructors share a signature shape but differ in colors type and in where
 * `interactionSource` sits among the arguments. Each fixes `variant` to match, and `invoke` uses
 * that value to cast `colors` back to the right type and call the matching library function. The
 * changed and defaults masks from the original call are replayed, and the composer and int that
 * Compose passes at recomposition are added to them.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderContent implements Function2 {
    // 0 renders the material3 slider, anything else the material slider
    public final int variant;
    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ClosedFloatingPointRange valueRange;
    public final int steps;
    public final Function0 onValueChangeFinished;
    public final MutableInteractionSource interactionSource;
    /**
     * Typed as `Object` so one field can hold either colors class. `variant` decides the cast in
     * `invoke`.
     */
    public final Object colors;
    public final int changed;
    /**
     * The defaults bit mask recorded alongside `changed`, passed on unchanged.
     */
    public final int defaults;

    public SliderContent(float value, Function1 onValueChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished, androidx.compose.material3.SliderColors sliderColors, MutableInteractionSource interactionSource, int changed, int defaults) {
        // Variant 0 goes with the Material3 `SliderColors` parameter, which comes before
        // `interactionSource` here.
        this.variant = 0;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.steps = steps;
        this.onValueChangeFinished = onValueChangeFinished;
        this.colors = sliderColors;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    public SliderContent(float value, Function1 onValueChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished, MutableInteractionSource interactionSource, SliderColors sliderColors, int changed, int defaults) {
        // Variant 1 goes with the Material `SliderColors`, whose parameter follows
        // `interactionSource`.
        this.variant = 1;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.steps = steps;
        this.onValueChangeFinished = onValueChangeFinished;
        this.interactionSource = interactionSource;
        this.colors = sliderColors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // The cast holds because only the first constructor sets variant 0 and stores
                // Material3 colors.
                androidx.compose.material3.SliderColors sliderColors = (androidx.compose.material3.SliderColors) this.colors;
                Composer composer = (Composer) composerArg;
                // Unlike the stored masks, this int is the flag value Compose supplies for this
                // recomposition.
                int intValue = (Integer) changedArg;
                return SliderKt.i(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.steps, this.onValueChangeFinished, sliderColors, this.interactionSource, this.changed, this.defaults, composer, intValue);
            default:
                SliderColors sliderColors2 = (SliderColors) this.colors;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                // The argument order differs from the Material3 branch: `interactionSource` comes
                // before colors, mirroring the second constructor.
                return androidx.compose.material.SliderKt.l(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.steps, this.onValueChangeFinished, this.interactionSource, sliderColors2, this.changed, this.defaults, composer2, intValue2);
        }
    }
}
