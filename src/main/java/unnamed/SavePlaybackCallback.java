/*
 * Wraps a player view model as a no-argument function that calls savePlaybackPositionDuration when
 * invoked and returns Unit.
 */
package unnamed;

import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SavePlaybackCallback implements Function0 {
    public final int kind;
    public final BitmovinPlayerViewModel viewModel;

    public SavePlaybackCallback(BitmovinPlayerViewModel bitmovinPlayerViewModel, int i) {
        this.kind = i;
        this.viewModel = bitmovinPlayerViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind value runs the same call, so the kind passed to the constructor does not
        // change the result.
        switch (this.kind) {
            case 0:
                this.viewModel.savePlaybackPositionDuration();
                return Unit.INSTANCE;
            default:
                this.viewModel.savePlaybackPositionDuration();
                return Unit.INSTANCE;
        }
    }
}
