/*
 * Hilt entry point installed in the service component. Its single method injects dependencies into
 * an MVPlayerMediaService, and the annotations tie it to that service class.
 */
package unnamed;

import com.obdavex.mva.common.mvplayer.MVPlayerMediaService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MVPlayerMediaService.class
)
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
public interface MediaServiceInjector {
    void injectMVPlayerMediaService(MVPlayerMediaService service);
}
