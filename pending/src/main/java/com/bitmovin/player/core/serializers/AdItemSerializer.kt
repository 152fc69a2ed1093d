/*
 * Writes an AdItem through one of two surrogate shapes, chosen by how many sources it holds. Both
 * shapes carry the item's position and a type that is always AdSourceType.Ima.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSourceType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AdItemSerializer : KSerializer<AdItem> {

    /**
     * The descriptor always comes from the single-source surrogate, even for items that serialize
     * writes in the multi-source shape.
     */
    override val descriptor = SingleSourceAdItemSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): AdItem {
        throw NotImplementedError("Deserialization of AdItem not implemented")
    }

    override fun serialize(encoder: Encoder, value: AdItem) {
        // An item with exactly one source is written as a flat tag. Zero sources or two or more
        // take the list branch, so an empty source list gives an empty sources array and two
        // sources give two AdItemPropertyUrl entries.
        if (value.sources.size == 1) {
            encoder.encodeSerializableValue(
                serializer = SingleSourceAdItemSurrogate.serializer(),
                value = SingleSourceAdItemSurrogate(
                    type = AdSourceType.Ima,
                    position = value.position,
                    tag = value.sources[0].tag
                )
            )
        } else {
            encoder.encodeSerializableValue(
                serializer = MultiSourceAdItemSurrogate.serializer(),
                value = MultiSourceAdItemSurrogate(
                    type = AdSourceType.Ima,
                    position = value.position,
                    sources = value.sources.map { AdItemPropertyUrl(it.tag) }
                )
            )
        }
    }
}
