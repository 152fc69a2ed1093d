/*
 * Holds the arguments of one of two dialog composables so they can be called again later with a
 * Composer. The constructor used sets mode: the first gives mode 0, which renders DelphiDialog,
 * and the second gives mode 1, which renders ThemedAlertDialog. invoke takes a Composer and an
 * Integer. It passes the stored texts, both actions and adjusted change flags to the chosen
 * dialog, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableFunctionPair implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any value other than 0
     * as the ThemedAlertDialog case.
     */
    public final int mode;
    public final Function0 primaryAction;
    public final String title;
    public final String message;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final Function0 secondaryAction;
    public final int changedFlags;

    public ComposableFunctionPair(Function0 primaryAction, String title, String message, String primaryLabel, String secondaryLabel, Function0 secondaryAction, int changedFlags) {
        this.mode = 0;
        this.primaryAction = primaryAction;
        this.title = title;
        this.message = message;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.secondaryAction = secondaryAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                // The Integer argument is unboxed but its value is dropped, so only the stored
                // changedFlags reach the dialog.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Function0 primary = this.primaryAction;
                String titleText = this.title;
                String messageText = this.message;
                String primaryText = this.primaryLabel;
                String secondaryText = this.secondaryLabel;
                Function0 secondary = this.secondaryAction;
                // The lowest bit of the stored flags is set and the result goes through
                // updateChangedFlags before it reaches the dialog.
                DialogsKt.DelphiDialog(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, titleText, messageText, primaryText, secondaryText, primary, secondary);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Function0 primary = this.primaryAction;
                String titleText = this.title;
                String messageText = this.message;
                String primaryText = this.primaryLabel;
                String secondaryText = this.secondaryLabel;
                Function0 secondary = this.secondaryAction;
                DialogsKt.ThemedAlertDialog(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, titleText, messageText, primaryText, secondaryText, primary, secondary);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes both actions before the texts, the reverse of the first constructor's order, and
     * selects the ThemedAlertDialog branch.
     */
    public ComposableFunctionPair(Function0 primaryAction, Function0 secondaryAction, String title, String message, String primaryLabel, String secondaryLabel, int changedFlags) {
        this.mode = 1;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.title = title;
        this.message = message;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.changedFlags = changedFlags;
    }
}
