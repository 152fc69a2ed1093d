package unnamed;

import com.obdavex.mva.audio.presentation.ui.MVAudioPlayerActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MVAudioPlayerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MVAudioPlayerActivityComponent {
  void injectMVAudioPlayerActivity(MVAudioPlayerActivity mVAudioPlayerActivity);
}
