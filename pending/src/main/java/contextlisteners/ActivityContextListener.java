package contextlisteners;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.obdavex.mva.masterclass.presentation.view.consumption.Hilt_MasterClassConsumptionActivity;
import com.obdavex.mva.masterclass.presentation.view.info.Hilt_MasterClassInfoActivity;
import com.obdavex.mva.masterclass.presentation.view.info.Hilt_MasterClassInfoStoryBlockActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
  private final Object target;

  private final int kind;

  public ActivityContextListener(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void onContextAvailable(Context context) {
    switch (kind) {
      case 25:
        ((Hilt_MasterClassConsumptionActivity) target).inject();
        return;
      case 26:
        ((Hilt_MasterClassInfoActivity) target).inject();
        return;
      case 27:
        ((Hilt_MasterClassInfoStoryBlockActivity) target).inject();
        return;
      default:
        throw new AssertionError(kind);
    }
  }
}
