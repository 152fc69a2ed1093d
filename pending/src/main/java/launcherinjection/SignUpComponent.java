package launcherinjection;

import com.obdavex.mva.ui.launcher.SignUpActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SignUpComponent {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
