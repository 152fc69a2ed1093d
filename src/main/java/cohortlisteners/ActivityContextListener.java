package cohortlisteners;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.obdavex.mva.quests.changecohort.presentation.ui.Hilt_ChangeCohortNewActivity;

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
      case 5:
        ((Hilt_ChangeCohortNewActivity) target).inject();
        return;
      default:
        throw new AssertionError(kind);
    }
  }
}
