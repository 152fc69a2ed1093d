package Uo;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.obdavex.mva.profile.manageaccount.presentation.activity.Hilt_CorrectDataActivity;
import com.obdavex.mva.profile.manageaccount.presentation.activity.Hilt_DownloadDataActivity;
import com.obdavex.mva.profile.manageaccount.presentation.activity.Hilt_ManageAccountActivity;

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
      case 27:
        ((Hilt_CorrectDataActivity) target).inject();
        return;
      case 28:
        ((Hilt_DownloadDataActivity) target).inject();
        return;
      case 29:
        ((Hilt_ManageAccountActivity) target).inject();
        return;
      default:
        throw new AssertionError(kind);
    }
  }
}
