/*
 * Defers a call into BrazeActionParser as a no-argument Kotlin function. The action type and step
 * data captured at construction go to one of two static methods when invoke runs, and kind picks
 * which one.
 */
package unnamed;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class ActionParserCall implements Function0 {
    public final BrazeActionParser.ActionType type;
    public final StepData data;
    public final int kind;

    public ActionParserCall(BrazeActionParser.ActionType actionType, StepData stepData, int i) {
        this.kind = i;
        this.type = actionType;
        this.data = stepData;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BrazeActionParser.ActionType actionType = this.type;
        StepData stepData = this.data;
        switch (i) {
            case 0:
                return BrazeActionParser.c(actionType, stepData);
            // Every kind other than 0 falls through to b, so 1 and all higher or negative values
            // behave the same.
            default:
                return BrazeActionParser.b(actionType, stepData);
        }
    }
}
