package eventinjectors;

import com.obdavex.mva.events.presentation.view.activity.LiveEventDetailActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveEventDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LiveEventDetailComponent {
  void injectLiveEventDetailActivity(LiveEventDetailActivity liveEventDetailActivity);
}
