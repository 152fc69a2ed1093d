/*
 * Declares a Hilt entry point installed in ActivityComponent. Its one method is the hook through
 * which a WelcomeActivity receives its member injections from that component.
 */
package unnamed;

import com.obdavex.mva.onboarding.presentation.view.activity.WelcomeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WelcomeActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface WelcomeActivityEntryPoint {
    void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
