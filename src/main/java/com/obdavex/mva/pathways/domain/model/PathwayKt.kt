/*
 * Builds an analytics key from the slug: "deep-sleep" becomes "pathway_deep_sleep".
 */
package com.obdavex.mva.pathways.domain.model

fun Pathway.toPathwayAnalyticsKey(): String = "pathway_${slug.replace('-', '_')}"
