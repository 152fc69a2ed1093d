package com.bitmovin.player.analytics.adapter

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.analytics.AnalyticsApi
import com.bitmovin.player.core.internal.getExtensionPoint

/**
 * Returns the [AnalyticsApi] of the [player].
 */
internal fun analyticsApiOf(player: Player): AnalyticsApi? = pluginOf(player)?.getAnalyticsApi()

/**
 * Returns the internal [PlayerAnalyticsPlugin] of the [player].
 */
internal fun pluginOf(player: Player): PlayerAnalyticsPlugin? =
    player.getExtensionPoint().getPlugin(PlayerAnalyticsPlugin::class)
