/*
 * State of one subscription item: a loading flag and an optional model.
 */
package unnamed

import com.obdavex.mva.profile.billing.domain.model.SubscriptionModel

data class SubscriptionItemState(val loading: Boolean, val model: SubscriptionModel?)
