package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.obdavex.mva.onramp.presentation.activity.Hilt_BaseOnRampQuizActivity;

public final class ContextInjectListener implements OnContextAvailableListener {
  private final Object target;

  private final int kind;

  public ContextInjectListener(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void onContextAvailable(Context context) {
    switch (kind) {
      case 8:
        ((Hilt_BaseOnRampQuizActivity) target).inject();
        return;
      default:
        throw new AssertionError(kind);
    }
  }
}
