/*
 * Entry point installed in the activity component; Hilt_BaseLoginActivity.inject casts its
 * component to this type and calls injectBaseLoginActivity to fill the activity's fields.
 */
package com.obdavex.loginmodule.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseLoginActivity_GeneratedInjector {
  void injectBaseLoginActivity(BaseLoginActivity baseLoginActivity);
}
