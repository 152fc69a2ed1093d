package com.obdavex.mva.profile.viewprofile.presentation.view.changepassword;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectListener implements OnContextAvailableListener {
  private final Object target;

  private final int kind;

  public ActivityInjectListener(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void onContextAvailable(Context context) {
    switch (kind) {
      case 3:
        ((Hilt_ChangePasswordActivity) target).inject();
        return;
      default:
        throw new AssertionError(kind);
    }
  }
}
