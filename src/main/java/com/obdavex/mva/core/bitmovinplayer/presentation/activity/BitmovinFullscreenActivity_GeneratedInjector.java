/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * BitmovinFullscreenActivity gets its fields injected. Hilt_BitmovinFullscreenActivity casts its
 * component to this interface to make that call.
 */
package com.obdavex.mva.core.bitmovinplayer.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BitmovinFullscreenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BitmovinFullscreenActivity_GeneratedInjector {
  void injectBitmovinFullscreenActivity(BitmovinFullscreenActivity bitmovinFullscreenActivity);
}
