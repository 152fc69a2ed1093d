/*
 * Adapts the masterclass player container composable to a two-argument function so that Compose
 * can re-invoke it during recomposition with the same captured state, title and click handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obdavex.mva.core.bitmovinplayer.presentation.state.PlayerUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerControlsLambda implements Function2 {
    public final int mode;
    /**
     * The changed-bits mask from the original call; it is reused on every re-invocation.
     */
    public final int changedFlags;
    public final Function0 onClick;
    public final String title;
    public final PlayerUiState uiState;

    public PlayerControlsLambda(PlayerUiState uiState, String title, Function0 onClick, int changedFlags, int mode) {
        this.mode = mode;
        this.uiState = uiState;
        this.title = title;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches make the same call, so mode does not change behaviour.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing in bit 1 sets Compose's force flag, so the restarted call recomposes
                // rather than skipping.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MasterclassScreenKt.playerContainer(this.uiState, this.title, this.onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MasterclassScreenKt.playerContainer(this.uiState, this.title, this.onClick, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
