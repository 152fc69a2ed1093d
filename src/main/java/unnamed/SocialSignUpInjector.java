package unnamed;

import com.obdavex.mva.ui.launcher.SocialSignUpActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component; injectSocialSignUpActivity fills the
 * activity's injected members.
 */
@InstallIn(value = {ActivityComponent.class})
@OriginatingElement(topLevelClass = SocialSignUpActivity.class)
@GeneratedEntryPoint
public interface SocialSignUpInjector {
    public void injectSocialSignUpActivity(SocialSignUpActivity activity);
}
