/*
 * Builds a new SpeechRecognitionProvider on each get() call from the Context that its one provider
 * supplies. The cast to Context runs on each call, so a provider of the wrong type fails then.
 */
package com.obdavex.mva.eve.data.voice;

import android.content.Context;

import unnamed.DependencyProvider;

public final class SpeechRecognitionProvider_Factory implements DependencyProvider {
  private DependencyProvider contextProvider;

  public SpeechRecognitionProvider_Factory(DependencyProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    return new SpeechRecognitionProvider(context);
  }
}
