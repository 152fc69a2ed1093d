package listeners;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.obdavex.connections.features.community.singlepost.presentation.view.Hilt_SinglePostActivity;

public final class LiveEventDetailContextListener implements OnContextAvailableListener {
  private final Object target;

  private final int kind;

  public LiveEventDetailContextListener(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void onContextAvailable(Context context) {
    switch (kind) {
      case 22:
        ((Hilt_SinglePostActivity) target).inject();
        return;
      default:
        throw new AssertionError(kind);
    }
  }
}
