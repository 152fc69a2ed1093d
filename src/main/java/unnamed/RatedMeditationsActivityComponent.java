package unnamed;

import com.obdavex.mva.meditation.rated.presentation.view.activity.RatedMeditationsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RatedMeditationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RatedMeditationsActivityComponent {
  void injectRatedMeditationsActivity(RatedMeditationsActivity ratedMeditationsActivity);
}
