package com.obdavex.uamp.controller;

import android.content.Context;
import android.os.Process;

/**
 * Decides which callers may browse the music service: this app itself and the system.
 */
public class PackageValidator {

  private final Context context;

  public PackageValidator(Context context) {
    this.context = context.getApplicationContext();
  }

  public boolean isCallerAllowed(Context context, String callingPackage, int callingUid) {
    if (callingUid == Process.myUid() || callingUid == Process.SYSTEM_UID) {
      return true;
    }
    return this.context.getPackageName().equals(callingPackage);
  }
}
