/*
 * Exposes one of two static actions on an AbstractClickableNode as a no-argument function: type 0
 * calls a, any other value calls b, and the result is returned unchanged.
 */
package unnamed;

import androidx.compose.foundation.AbstractClickableNode;

import kotlin.jvm.functions.Function0;

public final class ClickableNodeInvoker implements Function0 {
    public final AbstractClickableNode node;
    public final int type;

    public ClickableNodeInvoker(AbstractClickableNode abstractClickableNode, int type) {
        this.type = type;
        this.node = abstractClickableNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return AbstractClickableNode.a(this.node);
            default:
                return AbstractClickableNode.b(this.node);
        }
    }
}
