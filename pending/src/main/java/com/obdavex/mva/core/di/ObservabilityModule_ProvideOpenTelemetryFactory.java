/*
 * Supplies an OpenTelemetryApi on demand: get() pulls a Context from the wrapped provider and
 * hands it to the static provideOpenTelemetry, which asks ObservabilityModule.INSTANCE to build
 * the instance and passes it to StateFlowFactory.i before returning it.
 */
package com.obdavex.mva.core.di;

import android.content.Context;

import unnamed.StateFlowFactory;
import unnamed.OpenTelemetryApi;
import unnamed.DependencyProvider;

public final class ObservabilityModule_ProvideOpenTelemetryFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;

  private ObservabilityModule_ProvideOpenTelemetryFactory(DependencyProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenTelemetryApi get() {
    // The cast throws ClassCastException if the wrapped provider yields anything other than a
    // Context.
    return provideOpenTelemetry((Context) contextProvider.get());
  }

  public static ObservabilityModule_ProvideOpenTelemetryFactory create(
      DependencyProvider contextProvider) {
    return new ObservabilityModule_ProvideOpenTelemetryFactory(contextProvider);
  }

  public static OpenTelemetryApi provideOpenTelemetry(Context context) {
    OpenTelemetryApi openTelemetry = ObservabilityModule.INSTANCE.provideOpenTelemetry(context);
    StateFlowFactory.i(openTelemetry);
    return openTelemetry;
  }
}
