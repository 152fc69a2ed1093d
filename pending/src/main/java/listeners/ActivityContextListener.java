package listeners;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.obdavex.mva.categories.presentation.view.activity.Hilt_QuestCategoriesActivity;
import com.obdavex.mva.pathways.pathway.presentation.ui.Hilt_LessonsActivity;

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
      case 10:
        ((Hilt_LessonsActivity) target).inject();
        return;
      case 28:
        ((Hilt_QuestCategoriesActivity) target).inject();
        return;
      default:
        throw new AssertionError(kind);
    }
  }
}
