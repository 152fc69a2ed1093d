package unnamed;

import androidx.activity.ComponentDialog;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function bound to one dialog: caseIndex 0 returns the result of ComponentDialog.a,
 * and any other value returns the result of ComponentDialog.c.
 */
public final class DialogLambda implements Function0 {
    public final int caseIndex;
    public final ComponentDialog dialog;

    public DialogLambda(ComponentDialog componentDialog, int i) {
        this.caseIndex = i;
        this.dialog = componentDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ComponentDialog.a(this.dialog);
            default:
                return ComponentDialog.c(this.dialog);
        }
    }
}
