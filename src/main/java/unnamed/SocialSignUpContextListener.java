package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.obdavex.mva.ui.launcher.Hilt_SocialSignUpActivity;

public final class SocialSignUpContextListener implements OnContextAvailableListener {
  private final Object target;

  private final int kind;

  public SocialSignUpContextListener(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void onContextAvailable(Context context) {
    switch (kind) {
      case 7:
        ((Hilt_SocialSignUpActivity) target).inject();
        return;
      default:
        throw new AssertionError(kind);
    }
  }
}
