package profilelisteners;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.obdavex.mva.profile.viewprofile.presentation.view.settings.Hilt_SettingsActivity;
import com.obdavex.mva.profile.viewprofile.presentation.view.subscriptions.Hilt_ManageSubscriptionActivity;

public final class ActivityInjectListener implements OnContextAvailableListener {
  private final Object target;

  private final int kind;

  public ActivityInjectListener(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void onContextAvailable(Context context) {
    switch (kind) {
      case 5:
        ((Hilt_SettingsActivity) target).inject();
        return;
      case 6:
        ((Hilt_ManageSubscriptionActivity) target).inject();
        return;
      default:
        throw new AssertionError(kind);
    }
  }
}
