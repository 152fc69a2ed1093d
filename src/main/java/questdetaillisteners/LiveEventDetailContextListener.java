package questdetaillisteners;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.obdavex.mva.quests.details.presentation.view.activity.Hilt_QuestDetailsNewActivity;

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
      case 9:
        ((Hilt_QuestDetailsNewActivity) target).inject();
        return;
      default:
        throw new AssertionError(kind);
    }
  }
}
