package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.obdavex.mva.ui.launcher.Hilt_BaseSignupActivity;
import com.obdavex.mva.ui.launcher.Hilt_EmailSignUpActivity;

public final class SignupContextListener implements OnContextAvailableListener {
  private final Object target;

  private final int kind;

  public SignupContextListener(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void onContextAvailable(Context context) {
    switch (kind) {
      case 9:
        ((Hilt_BaseSignupActivity) target).inject();
        return;
      case 27:
        ((Hilt_EmailSignUpActivity) target).inject();
        return;
      default:
        throw new AssertionError(kind);
    }
  }
}
