/*
 * Builds a no-argument callback that passes a parent ViewGroup and a ComposeView to one of two
 * activity dismissal handlers. Which handler runs is set by kind at construction, and the
 * handler's result is returned from invoke.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity;
import com.obdavex.mva.ui.home.HomeActivity;

import kotlin.jvm.functions.Function0;

public final class ComposeViewSupplier implements Function0 {
    public final ComposeView composeView;
    public final int kind;
    public final ViewGroup parent;

    public ComposeViewSupplier(ViewGroup viewGroup, ComposeView composeView, int i) {
        this.kind = i;
        this.parent = viewGroup;
        this.composeView = composeView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls the home screen's streaks snackbar handler. Any other value calls the quest
        // consumption delete-sheet handler.
        switch (this.kind) {
            case 0:
                return HomeActivity.onStreaksSnackBarDismissed(this.parent, this.composeView);
            default:
                return QuestConsumptionActivity.onDeleteSheetDismissed(this.parent, this.composeView);
        }
    }
}
