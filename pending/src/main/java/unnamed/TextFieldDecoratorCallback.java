/*
 * Acts as a Function1 bound to a flag and a TextFieldDecoratorModifierNode, routing the argument
 * by kind. Kind 0 sends FillableData to x, kind 1 sends an AnnotatedString to l, and any other
 * kind sends an AnnotatedString to c. Each result is returned unchanged, and an argument of the
 * wrong type for its kind throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class TextFieldDecoratorCallback implements Function1 {
    public final int kind;
    public final boolean flag;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDecoratorCallback(boolean flag, TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                AnnotatedString annotatedString = (AnnotatedString)object;
                return TextFieldDecoratorModifierNode.c(this.flag, this.node, annotatedString);
            }
            case 1: {
                AnnotatedString annotatedString = (AnnotatedString)object;
                return TextFieldDecoratorModifierNode.l(this.flag, this.node, annotatedString);
            }
            // Case 0 has no body and leaves the switch, so it reaches the FillableData branch
            // below.
            case 0: 
        }
        FillableData fillableData = (FillableData)object;
        return TextFieldDecoratorModifierNode.x(this.flag, this.node, fillableData);
    }
}
