/*
 * addObserver replaces the list with a new one that has the observer appended, allowing
 * duplicates.
 */
package com.bitmovin.player.core.ads

interface ObservableItems {
    var items: List<AdPlayerObserver>
    fun addObserver(observer: AdPlayerObserver) {
        items = items + observer
    }
}
