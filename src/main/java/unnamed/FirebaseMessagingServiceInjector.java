/*
 * Declares the Hilt entry point through which the service component injects
 * FirebaseMessagingServiceExt; Hilt's generated component supplies the method's implementation.
 */
package unnamed;

import com.obdavex.mva.controller.fcm.FirebaseMessagingServiceExt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FirebaseMessagingServiceExt.class)
@InstallIn({ServiceComponent.class})
@GeneratedEntryPoint
public interface FirebaseMessagingServiceInjector {
    void injectFirebaseMessagingServiceExt(FirebaseMessagingServiceExt firebaseMessagingServiceExt);
}
