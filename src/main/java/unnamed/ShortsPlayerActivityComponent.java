package unnamed;

import com.obdavex.mva.shorts.presentation.view.activity.ShortsPlayerActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShortsPlayerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShortsPlayerActivityComponent {
  void injectShortsPlayerActivity(ShortsPlayerActivity shortsPlayerActivity);
}
