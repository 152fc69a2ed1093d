/*
 * Defers one of three static MVPlayerFragment calls on the stored fragment until invoke, which
 * returns the call's result. Variant 0 calls onPipStateChecked, 1 calls provideViewModelFactory,
 * and any other value calls onPictureInPictureRequested.
 */
package unnamed;

import com.obdavex.mva.common.mvplayer.MVPlayerFragment;

import kotlin.jvm.functions.Function0;

public final class MVPlayerFragmentSupplier implements Function0 {
  public final int variant;
  public final MVPlayerFragment fragment;

  public MVPlayerFragmentSupplier(MVPlayerFragment mVPlayerFragment, int i) {
    this.variant = i;
    this.fragment = mVPlayerFragment;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        return MVPlayerFragment.onPipStateChecked(this.fragment);
      case 1:
        return MVPlayerFragment.provideViewModelFactory(
            this.fragment);
      default:
        return MVPlayerFragment.onPictureInPictureRequested(
            this.fragment);
    }
  }
}
