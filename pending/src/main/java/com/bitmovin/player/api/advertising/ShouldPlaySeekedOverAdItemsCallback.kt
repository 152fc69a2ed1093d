package com.bitmovin.player.api.advertising

/**
 * Decides which AdItems of an AdBreak are played when the whole AdBreak is seeked over.
 */
interface ShouldPlaySeekedOverAdItemsCallback {

    /**
     * Determine which AdItems of an AdBreak should be played when seeking over the whole AdBreak.
     *
     * @param adItems A list of AdItems that belong to an AdBreak which is being seeked over.
     * @param seekedOverContext Information about the seek operation
     * @return A list of AdItems that should be played.
     */
    fun shouldPlaySeekedOverAdItems(
        adItems: List<AdItem>,
        seekedOverContext: SeekedOverContext,
    ): List<AdItem>
}
