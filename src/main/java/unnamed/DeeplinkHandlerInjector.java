/*
 * Hilt entry point installed in ActivityComponent and tied to DeeplinkHandler by
 * OriginatingElement; injectDeeplinkHandler lets that component supply a DeeplinkHandler's
 * injected members.
 */
package unnamed;

import com.obdavex.mva.controller.deeplink.DeeplinkHandler;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DeeplinkHandler.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface DeeplinkHandlerInjector {
    void injectDeeplinkHandler(DeeplinkHandler deeplinkHandler);
}
