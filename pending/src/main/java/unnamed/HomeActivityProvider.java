/*
 * Turns the two outcomes of the Eve welcome dialog into Function0 objects. Kind 0 forwards to the
 * dismiss handler, and any other kind to the accept handler. Both handlers receive the same
 * captured ComposeView, HomeActivity and MutableState, so either path can act on the shared state
 * and the view.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import com.obdavex.mva.ui.home.HomeActivity;

import kotlin.jvm.functions.Function0;

public final class HomeActivityProvider implements Function0 {
    public final int kind;
    public final HomeActivity activity;
    public final MutableState state;
    public final ComposeView composeView;

    public HomeActivityProvider(ComposeView composeView, HomeActivity homeActivity, MutableState mutableState, int kind) {
        this.kind = kind;
        this.composeView = composeView;
        this.activity = homeActivity;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The handler's return value is returned as is, for either outcome.
        switch (this.kind) {
            case 0:
                HomeActivity homeActivity = this.activity;
                MutableState mutableState = this.state;
                return HomeActivity.onEveWelcomeDialogDismissed(this.composeView, homeActivity, mutableState);
            default:
                HomeActivity acceptingActivity = this.activity;
                MutableState acceptedState = this.state;
                return HomeActivity.onEveWelcomeDialogAccepted(this.composeView, acceptingActivity, acceptedState);
        }
    }
}
