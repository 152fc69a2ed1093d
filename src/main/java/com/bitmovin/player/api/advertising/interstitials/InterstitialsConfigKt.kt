/*
 * Holds the config with all default values, which the Builder fields start from; JvmName sets the
 * Java class name.
 */
@file:JvmName("InterstitialsConfigKt")

package com.bitmovin.player.api.advertising.interstitials

internal val DEFAULT = InterstitialsConfig()
