package unnamed;

import com.obdavex.mva.common.mvplayer.MVPlayerMediaServiceV2;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MVPlayerMediaServiceV2.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface MVPlayerMediaServiceV2Component {
  void injectMVPlayerMediaServiceV2(MVPlayerMediaServiceV2 mVPlayerMediaServiceV2);
}
