/*
 * Defers reading the audio player activity's default ViewModel provider factory until invoke, and
 * reads it again on each call.
 */
package unnamed;

import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryGetter3 implements Function0 {

   public final MVUniversalAudioPlayerActivity activity;

   public ViewModelFactoryGetter3(MVUniversalAudioPlayerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
