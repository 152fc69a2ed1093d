/*
 * Compose lambda that captures text field state. Invoked with a Composer and a flags int, it
 * returns the result of TextFieldDefaults.e for that state.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

    public final class TextFieldDecorationLambda2 implements Function2 {
    public final boolean enabled;
    public final boolean isError;
    public final InteractionSource interactionSource;
    public final TextFieldColors colors;

    /**
     * The parameter order differs from the field order: colors comes first, then enabled, isError
     * and interactionSource.
     */
    public TextFieldDecorationLambda2(
        TextFieldColors textFieldColors,
        boolean z2,
        boolean z,
        InteractionSource interactionSource
    ) {
        this.enabled = z2;
        this.isError = z;
        this.interactionSource = interactionSource;
        this.colors = textFieldColors;
    }
    @Override
    public final Object invoke(
        Object obj,
        Object obj2
    ) {
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null and
        // ClassCastException if it is not an Integer.
        int flags = (Integer) obj2;
        return TextFieldDefaults.e(
            enabled, isError, interactionSource, colors, composer, flags
        ); } }
