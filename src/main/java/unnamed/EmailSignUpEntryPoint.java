/*
 * Hilt entry point installed in the activity component, through which EmailSignUpActivity receives
 * its injected fields.
 */
package unnamed;

import com.obdavex.mva.ui.launcher.EmailSignUpActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmailSignUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EmailSignUpEntryPoint {
  void injectEmailSignUpActivity(EmailSignUpActivity unsafeCasted);
}
