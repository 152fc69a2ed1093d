/*
 * Tracks the collector attached to a source. attachCollector pushes the current metadata to a new
 * collector before storing it, and setting customData updates the metadata and the collector. Each
 * Load event warns when metadata is set but no collector is attached.
 */
package com.bitmovin.player.analytics.adapter

import com.bitmovin.analytics.api.CustomData
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.analytics.SourceAnalyticsApi
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.base.internal.plugin.Plugin
import com.bitmovin.player.core.internal.InternalEventEmitter

/**
 * Plugin that ties together all SourceAnalytics things:
 * - Source metadata [metadata] to be known for use in [PlayerAnalyticsPlugin] when adding source
 * - Current [AnalyticsAdapter] set by the [PlayerAnalyticsPlugin] when adding source
 * - The [SourceAnalyticsApi] public api implementation
 */
internal class SourceAnalyticsPlugin(
    private val source: Source,
    sourceMetadata: SourceMetadata,
    internalEventEmitter: InternalEventEmitter,
) : Plugin, SourceAnalyticsApi {
    /**
     * The handler runs only on later events, after collector and metadata below are initialized.
     */
    init {
        internalEventEmitter.on(SourceEvent.Load::class) { handleSourceLoad(internalEventEmitter, it) }
    }

    private var collector: AnalyticsAdapter? = null

    override var metadata: SourceMetadata = sourceMetadata

    override var customData: CustomData
        get() = this.metadata.m
        set(value) {
            this.metadata = this.metadata.a(m = value)
            // Without a collector the value stays only in metadata and reaches a collector later
            // through attachCollector.
            this.collector?.setCustomData(this.source, value)
        }

    fun asSourceAnalyticsApi(): SourceAnalyticsApi = this

    fun attachCollector(c: AnalyticsAdapter?) {
        // A null argument detaches the collector, and nothing is pushed.
        c?.setSourceMetadata(source, metadata)
        collector = c
    }

    private fun handleSourceLoad(emitter: InternalEventEmitter, it: SourceEvent.Load) {
        // Metadata equal to a fresh SourceMetadata() counts as unset, so no warning is emitted.
        if (collector == null && metadata != SourceMetadata()) {
            emitter.emit(
                SourceEvent.Warning(
                    SourceWarningCode.IncorrectApiUsage,
                    "Source has analytics metadata but the player was created without analytics. " +
                        "No analytics events will be sent.",
                ),
            )
        }
    }
}
