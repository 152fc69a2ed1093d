package unnamed;

import com.obdavex.mva.audio.service.MVAudioPlayerPlayBackService;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MVAudioPlayerPlayBackService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface MVAudioPlayerPlayBackServiceComponent {
  void injectMVAudioPlayerPlayBackService(MVAudioPlayerPlayBackService mVAudioPlayerPlayBackService);
}
