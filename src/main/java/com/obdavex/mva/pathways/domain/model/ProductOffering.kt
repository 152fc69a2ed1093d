package com.obdavex.mva.pathways.domain.model

import com.obdavex.mva.sales.domain.model.SalesProduct
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap

/**
 * A product on sale: a pathway or the membership, with its billing variants and, for web checkout,
 * a link per billing frequency.
 */
data class ProductOffering(
    val type: Type,
    val transactionId: String,
    val name: String,
    val bundle: String?,
    val source: Source?,
    val status: Status,
    val journeyDescription: String,
    val picture: String?,
    val popular: Boolean,
    val coursesCount: Int,
    val shortDescription: String,
    val frequency: SalesProduct.Frequency?,
    val variants: PersistentList<Variant>,
    val questCovers: PersistentList<PathwayQuest>,
    val checkoutLinks: PersistentMap<SalesProduct.Frequency, String>?,
) {
    val slug: String
        get() = transactionId

    enum class Type { PATHWAY, MEMBERSHIP, OTHER }

    enum class Status { ACTIVE, AVAILABLE, UNAVAILABLE }

    enum class Source { ANDROID, IOS, WEB }

    data class Variant(
        val isTrial: Boolean,
        val frequency: SalesProduct.Frequency,
        val productId: String,
    )
}
