/*
 * Exposes a single shared AdCreativeSignaling instance as a ready-made custom attribute mapping
 * handler.
 */
package com.bitmovin.player.api.advertising.interstitials.tracking

import com.bitmovin.player.api.advertising.interstitials.CustomAttributesMappingHandler

object CustomAttributesMappingPresets {

    @JvmStatic
    val adCreativeSignaling: CustomAttributesMappingHandler = AdCreativeSignaling()
}
