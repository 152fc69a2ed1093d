package unnamed;

import com.obdavex.mva.eve.presentation.assistant.EveQuizActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EveQuizActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EveQuizActivityComponent {
  void injectEveQuizActivity(EveQuizActivity eveQuizActivity);
}
