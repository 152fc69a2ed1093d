/*
 * Function0 that runs one of two BasicTooltipKt operations on a tooltip scope and state. Which
 * constructor is called fixes which operation runs.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;

import kotlin.jvm.functions.Function0;

public final class TooltipFunction implements Function0 {
    public final int kind;

    public final BasicTooltipState tooltipState;

    public final TooltipScope scope;

    /**
     * Argument order picks the kind: scope first gives 1, state first gives 0.
     */
    public TooltipFunction(TooltipScope scope, BasicTooltipState tooltipState) {
        this.kind = 1;
        this.scope = scope;
        this.tooltipState = tooltipState;
    }

    public TooltipFunction(BasicTooltipState tooltipState, TooltipScope scope) {
        this.kind = 0;
        this.tooltipState = tooltipState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls i; any other kind calls b, each with the scope first.
        switch (kind) {
            case 0: {
                BasicTooltipState tooltipState = this.tooltipState;
                TooltipScope scope = this.scope;

                return BasicTooltipKt.i(scope, tooltipState);
            }
            default: {
                BasicTooltipState tooltipState = this.tooltipState;
                TooltipScope scope = this.scope;

                return BasicTooltipKt.b(scope, tooltipState);
            }
        }
    }
}
