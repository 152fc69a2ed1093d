package com.obdavex.mva.pathways.domain.model

/**
 * This constant is used to denote only the offering items that is relevant for showing
 */
private val RENDERABLE_OFFERING_TYPES = listOf(
    ProductOffering.Type.PATHWAY,
    ProductOffering.Type.MEMBERSHIP
)

/**
 * PATHWAY and MEMBERSHIP are included, while OTHER is left out.
 */
val renderableOfferingTypes: List<ProductOffering.Type>
    get() = RENDERABLE_OFFERING_TYPES

/**
 * The when is exhaustive, so adding a Type forces a new key here.
 */
fun ProductOffering.toOfferingAnalyticsKey(): String =
    when (type) {
        // "morning-focus" gives "pathways_morning_focus", with the plural prefix.
        ProductOffering.Type.PATHWAY -> "pathways_${slug.replace('-', '_')}"
        ProductOffering.Type.MEMBERSHIP -> "full_membership"
        ProductOffering.Type.OTHER -> "other"
    }
