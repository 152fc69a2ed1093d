/*
 * Hilt entry point, installed in the service component, through which MVPlayerMediaJobService
 * instances get their dependencies injected.
 */
package unnamed;

import com.obdavex.mva.common.mvplayer.MVPlayerMediaJobService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

    @InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = MVPlayerMediaJobService.class)
@GeneratedEntryPoint
    public interface MVPlayerMediaJobServiceInjector {
        
    public void injectMVPlayerMediaJobService( MVPlayerMediaJobService mVPlayerMediaJobService);
     }
