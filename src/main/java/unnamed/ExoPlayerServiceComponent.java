package unnamed;

import com.obdavex.mva.meditation.mixer.services.ExoPlayerService;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExoPlayerService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ExoPlayerServiceComponent {
  void injectExoPlayerService(ExoPlayerService exoPlayerService);
}
