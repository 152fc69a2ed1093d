package com.bitmovin.player.analytics.adapter

import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.analytics.SourceAnalyticsApi
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.internal.getExtensionPoint

/**
 * Returns the [SourceAnalyticsApi] of the [source].
 */
internal fun sourceAnalyticsOf(source: Source): SourceAnalyticsApi = sourcePluginOf(source).asSourceAnalyticsApi()

/**
 * Returns the internal [SourceAnalyticsPlugin] of the [source].
 */
internal fun sourcePluginOf(source: Source): SourceAnalyticsPlugin =
    source.getExtensionPoint().getPlugin(SourceAnalyticsPlugin::class)
        ?: SourceAnalyticsPluginFactory.create(source, SourceMetadata())
