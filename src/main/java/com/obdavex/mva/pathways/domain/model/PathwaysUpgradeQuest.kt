/*
 * Mutable holder of quest and collection details plus separate collection and membership checkout
 * plans.
 */
package com.obdavex.mva.pathways.domain.model

data class PathwaysUpgradeQuest(
    var questName: String = "",
    var collectionName: String = "",
    var collectionProgramCount: Int = 0,
    var collectionCoverUrl: String? = null,
    var collectionImage: Int = 0,
    var collectionCheckoutPlan: CheckoutPlan,
    var membershipCheckoutPlan: CheckoutPlan
)
