package salessupport;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.obdavex.mva.sales.presentation.view.activity.Hilt_SalesActivityNew;
import com.obdavex.mva.sales.presentation.view.activity.Hilt_SalesActivityOld;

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
      case 0:
        ((Hilt_SalesActivityNew) target).inject();
        return;
      case 1:
        ((Hilt_SalesActivityOld) target).inject();
        return;
      default:
        throw new AssertionError(kind);
    }
  }
}
