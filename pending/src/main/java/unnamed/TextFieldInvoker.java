/*
 * Stores every argument of a Material text-field call so the call can be replayed as a
 * two-argument function of a Composer and an int. invoke picks the target by variant: 0 calls
 * OutlinedTextFieldKt.h and any other value calls TextFieldKt.f. Both get the same stored values
 * in the same order, then the three flag ints, the Composer and the unboxed int. All fields are
 * final, so each invoke replays identical arguments.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldInvoker implements Function2 {

    /**
     * Only 0 selects the outlined field; every other value, negatives included, selects
     * TextFieldKt.f.
     */
    public final int variant;
    public final String value;
    public final Function1 onValueChange;

    /**
     * Passed on as given to both targets; this class applies no defaults of its own.
     */
    public final Modifier modifier;

    public final boolean enabled;
    public final boolean readOnly;

    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;

    public final boolean isError;

    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;

    public final boolean singleLine;
    /**
     * Forwarded unchanged with no range check here, so any limit is left to the called function.
     */
    public final int maxLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;

    /**
     * The three flag ints are forwarded after colors and before the Composer, in the order A, B,
     * C, so swapping them changes what the targets receive.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * Parameters are positional, with several of the same type (five Function2 slots and four
     * booleans), so an argument moved by one place still compiles but fills the wrong slot.
     * variant comes last here though it is stored first.
     */
    public TextFieldInvoker(
            String value,
            Function1 onValueChange,
            Modifier modifier,
            boolean enabled,
            boolean readOnly,
            TextStyle textStyle,
            Function2 label,
            Function2 placeholder,
            Function2 leadingIcon,
            Function2 trailingIcon,
            boolean isError,
            VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions,
            boolean singleLine,
            int maxLines,
            MutableInteractionSource interactionSource,
            Shape shape,
            TextFieldColors colors,
            int flagsA,
            int flagsB,
            int flagsC,
            int variant) {

        this.variant = variant;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // o must be a Composer and o2 a non-null Integer; otherwise a cast throws
        // ClassCastException, or unboxing throws NullPointerException, before either target runs.
        switch (variant) {
            case 0:

                // Uses exactly the same argument list as the default branch; keep the two in step
                // when either target's parameters change.
                return OutlinedTextFieldKt.h(
                        value,
                        onValueChange,
                        modifier,
                        enabled,
                        readOnly,
                        textStyle,
                        label,
                        placeholder,
                        leadingIcon,
                        trailingIcon,
                        isError,
                        visualTransformation,
                        keyboardOptions,
                        keyboardActions,
                        singleLine,
                        maxLines,
                        interactionSource,
                        shape,
                        colors,
                        flagsA, flagsB, flagsC,
                        (Composer) o,
                        ((Integer) o2).intValue());

            default:

                // Reached for every variant except 0; for example, variant 1 and variant 7 both
                // land here.
                return TextFieldKt.f(
                        value,
                        onValueChange,
                        modifier,
                        enabled,
                        readOnly,
                        textStyle,
                        label,
                        placeholder,
                        leadingIcon,
                        trailingIcon,
                        isError,
                        visualTransformation,
                        keyboardOptions,
                        keyboardActions,
                        singleLine,
                        maxLines,
                        interactionSource,
                        shape,
                        colors,
                        flagsA, flagsB, flagsC,
                        (Composer) o,
                        ((Integer) o2).intValue());
        }
    }
}
