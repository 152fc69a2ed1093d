/*
 * Hilt entry point installed in the activity component. Calling injectProfessionActivity fills the
 * given activity's injected members from that component's bindings. OriginatingElement ties the
 * interface to ProfessionActivity.
 */
package unnamed;

import com.obdavex.mva.profile.profession.presentation.ui.ProfessionActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ProfessionActivity.class
)
@GeneratedEntryPoint
public interface ProfessionActivityEntryPoint {
    void injectProfessionActivity(ProfessionActivity professionActivity);
}
