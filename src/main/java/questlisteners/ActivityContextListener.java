package questlisteners;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.obdavex.mva.quests.rating.presentation.ui.Hilt_QuestLessonRatingActivity;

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
      case 27:
        ((Hilt_QuestLessonRatingActivity) target).inject();
        return;
      default:
        throw new AssertionError(kind);
    }
  }
}
