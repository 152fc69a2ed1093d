package unnamed;

import com.obdavex.mva.meditation.mixer.services.MeditationDownloadService;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeditationDownloadService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface MeditationDownloadServiceComponent {
  void injectMeditationDownloadService(MeditationDownloadService meditationDownloadService);
}
