package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.obdavex.connections.features.people.blockedusers.presentation.Hilt_BlockedUsersActivity;

public final class CompatActivityContextListener implements OnContextAvailableListener {
  private final Object target;

  private final int kind;

  public CompatActivityContextListener(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void onContextAvailable(Context context) {
    switch (kind) {
      case 11:
        ((Hilt_BlockedUsersActivity) target).inject();
        return;
      default:
        throw new AssertionError(kind);
    }
  }
}
