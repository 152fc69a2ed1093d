/*
 * Triggers dependency injection for one of several Hilt-generated activity base classes once the
 * activity's context becomes available. The index given at construction chooses the type the
 * stored activity is cast to before inject() is called.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obdavex.mva.eve.presentation.Hilt_EveChatActivity;
import com.obdavex.mva.login.presentation.Hilt_BaseLoginActivity;
import com.obdavex.mva.onboarding.presentation.view.activity.Hilt_WelcomeActivity;
import com.obdavex.mva.ui.compose.notification.ui.Hilt_NotificationPermissionActivity;
import com.obdavex.mva.ui.home.Hilt_HomeActivity;
import com.obdavex.mva.ui.launcher.Hilt_LauncherActivity;
import com.obdavex.mva.ui.launcher.Hilt_LogInActivity;

public final class HiltInjector implements OnContextAvailableListener {
    public final int index;
    public final BaseActivity target;

    public HiltInjector(BaseActivity baseActivity, int i) {
        this.index = i;
        this.target = baseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // The index has to agree with the real type of the target. A mismatch throws
        // ClassCastException at the cast. Indexes 0 to 5 map to login, chat, home, launcher,
        // log-in and notification permission. Any other value treats the target as the welcome
        // activity.
        switch (this.index) {
            case 0:
                ((Hilt_BaseLoginActivity) this.target).inject();
                break;
            case 1:
                ((Hilt_EveChatActivity) this.target).inject();
                break;
            case 2:
                ((Hilt_HomeActivity) this.target).inject();
                break;
            case 3:
                ((Hilt_LauncherActivity) this.target).inject();
                break;
            case 4:
                ((Hilt_LogInActivity) this.target).inject();
                break;
            case 5:
                ((Hilt_NotificationPermissionActivity) this.target).inject();
                break;
            default:
                ((Hilt_WelcomeActivity) this.target).inject();
                break;
        }
    }
}
