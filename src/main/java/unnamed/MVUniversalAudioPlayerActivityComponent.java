package unnamed;

import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MVUniversalAudioPlayerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MVUniversalAudioPlayerActivityComponent {
  void injectMVUniversalAudioPlayerActivity(MVUniversalAudioPlayerActivity mVUniversalAudioPlayerActivity);
}
