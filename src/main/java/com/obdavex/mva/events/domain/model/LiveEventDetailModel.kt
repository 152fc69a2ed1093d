/*
 * A titled group of premium events that is handed to the list; every field may be null.
 */
package com.obdavex.mva.events.domain.model

data class LiveEventDetailModel(val id: String?, val title: String?, val events: List<PremiumEventModel>?)
