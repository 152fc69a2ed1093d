/*
 * Defers a check on a SemanticsNode and action until invoke runs: mode 0 calls ActionsKt.f, any
 * other mode calls ActionsKt.m, and the boolean result is returned boxed as the Function0's value.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.test.ActionsKt;

import kotlin.jvm.functions.Function0;

public final class SemanticsActionCheck implements Function0 {

    final public int mode;
    final public SemanticsNode semanticsNode;
    final public int action;



    @Override
    public final Object invoke() {

        boolean checkSemanticsAction;
        switch (mode) {
            case 0:
                checkSemanticsAction = ActionsKt.f(semanticsNode, action);
                break;
            default:
                checkSemanticsAction = ActionsKt.m(semanticsNode, action);
                break;
        }
        return checkSemanticsAction;

    }

    /**
     * Note the argument order: node, then action, then mode.
     */
    public SemanticsActionCheck(SemanticsNode semanticsNode, int action, int mode) {
        this.mode = mode;
        this.semanticsNode = semanticsNode;
        this.action = action;
    }

}
