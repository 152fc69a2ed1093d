/*
 * Hilt entry point installed in the activity component. The generated component implements
 * injectCorrectDataActivity to fill that activity's injected members.
 */
package unnamed;

import com.obdavex.mva.profile.settings.presentation.view.activity.CorrectDataActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CorrectDataActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface CorrectDataActivityInjector {

    void injectCorrectDataActivity(CorrectDataActivity correctDataActivity);
}
