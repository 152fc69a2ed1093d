/*
 * Turns a call on a stored InsetsConsumingModifierNode into a Function1 over a TraversableNode,
 * choosing between two static methods by kind.
 */
package unnamed;

import androidx.compose.foundation.layout.InsetsConsumingModifierNode;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public final class InsetsConsumingLambda implements Function1 {
    public final int kind;
    public final InsetsConsumingModifierNode node;

    @Override
    public final Object invoke(Object node) {
        // Kind 0 calls b and every other value calls a. Inside invoke, this.node is the stored
        // field, and the bare node is the argument that shadows it.
        switch (kind) {
            default:
                return InsetsConsumingModifierNode.a(this.node, (TraversableNode) node);
            case 0:
                return InsetsConsumingModifierNode.b(this.node, (TraversableNode) node);
        }
    }

    public InsetsConsumingLambda(InsetsConsumingModifierNode n, int i) {
        kind = i;
        node = n;


    }
}
