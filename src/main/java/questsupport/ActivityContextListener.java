package questsupport;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.obdavex.mva.quests.learningmode.presentation.view.Hilt_ChooseLearningModeNewActivity;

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
      case 21:
        ((Hilt_ChooseLearningModeNewActivity) target).inject();
        return;
      default:
        throw new AssertionError(kind);
    }
  }
}
