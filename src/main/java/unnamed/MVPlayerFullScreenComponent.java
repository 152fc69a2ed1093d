package unnamed;

import com.obdavex.mva.common.mvplayer.MVPlayerFullScreen;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MVPlayerFullScreen.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MVPlayerFullScreenComponent {
  void injectMVPlayerFullScreen(MVPlayerFullScreen mVPlayerFullScreen);
}
