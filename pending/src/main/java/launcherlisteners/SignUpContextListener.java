package launcherlisteners;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.obdavex.mva.ui.launcher.Hilt_SignUpActivity;

public final class SignUpContextListener implements OnContextAvailableListener {
  private final Object target;

  private final int kind;

  public SignUpContextListener(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void onContextAvailable(Context context) {
    switch (kind) {
      case 9:
        ((Hilt_SignUpActivity) target).inject();
        return;
      default:
        throw new AssertionError(kind);
    }
  }
}
