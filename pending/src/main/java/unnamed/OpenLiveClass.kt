/*
 * An action value that carries one live class item; equality compares that item.
 */
package unnamed

import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem

data class OpenLiveClass(val liveClassItem: LiveClassItem) : Action()
