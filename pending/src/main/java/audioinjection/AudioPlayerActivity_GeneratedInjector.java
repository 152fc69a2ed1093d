package audioinjection;

import com.obdavex.mva.ui.audioplayer.AudioPlayerActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AudioPlayerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AudioPlayerActivity_GeneratedInjector {
  void injectAudioPlayerActivity(AudioPlayerActivity audioPlayerActivity);
}
