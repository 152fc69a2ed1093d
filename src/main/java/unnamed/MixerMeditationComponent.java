package unnamed;

import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MixerMeditationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MixerMeditationComponent {
  void injectMixerMeditationActivity(MixerMeditationActivity mixerMeditationActivity);
}
