package com.obdavex.mva.core.di

import android.content.Context
import com.obdavex.mva.core.utils.PreferenceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.opentelemetry.api.OpenTelemetry

@Module
@InstallIn(SingletonComponent::class)
object ObservabilityModule {

  @Provides
  fun provideOpenTelemetry(
    @ApplicationContext context: Context,
  ): OpenTelemetry {
    // The flag is read on each provision, and its default of false keeps export off until the
    // preference is set.
    val otelExportEnabled = PreferenceManager.getBoolean("OTEL_EXPORT_ENABLED", false)
    return if (otelExportEnabled) {
      buildOpenTelemetry(context, "https://otel.example")
    } else {
      // noop() lets callers use the same API while nothing is recorded or exported.
      OpenTelemetry.noop()
    }
  }
}
