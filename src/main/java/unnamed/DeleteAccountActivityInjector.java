/*
 * A Hilt entry point installed in the activity component. Its single method injects dependencies
 * into a DeleteAccountActivity and is implemented by Hilt's generated component.
 */
package unnamed;

import com.obdavex.mva.profile.settings.presentation.view.activity.DeleteAccountActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = DeleteAccountActivity.class)
public interface DeleteAccountActivityInjector {
    void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);
}
