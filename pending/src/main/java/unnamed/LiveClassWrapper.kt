/*
 * Wraps a LiveClassItem as a LiveClassListItem entry, with a toString that prints the wrapped
 * item.
 */
package unnamed

import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem

data class LiveClassWrapper(
    val liveClass: LiveClassItem
) : LiveClassListItem() {
    override fun toString(): String = "LiveClass(liveClass=$liveClass)"
}
