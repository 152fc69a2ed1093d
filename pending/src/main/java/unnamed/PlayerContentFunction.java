/*
 * Adapts two static composable helpers of MVPlayerFragment to a two-argument function taking a
 * Composer and an int. kind picks the helper, and invoke casts and unboxes the arguments before
 * forwarding them along with the captured fragment.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.mva.common.mvplayer.MVPlayerFragment;

import kotlin.jvm.functions.Function2;

public final class PlayerContentFunction implements Function2 {
    public final MVPlayerFragment fragment;
    public final int kind;

    public PlayerContentFunction(MVPlayerFragment mVPlayerFragment, int i) {
        this.kind = i;
        this.fragment = mVPlayerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        MVPlayerFragment mVPlayerFragment = this.fragment;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer. A null throws on unboxing, and any other
        // type throws on the cast.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return MVPlayerFragment.onAutoplaySwitchCompose(mVPlayerFragment, composer, intValue);
            default:
                return MVPlayerFragment.onAutoplayComposeContent(mVPlayerFragment, composer, intValue);
        }
    }
}
