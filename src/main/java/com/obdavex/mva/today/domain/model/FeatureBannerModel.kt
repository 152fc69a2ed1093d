/*
 * One banner's 1-based position, link target and cover image URL.
 */
package com.obdavex.mva.today.domain.model

data class FeatureBannerModel(val pos: Int, var url: String, var coverUrl: String)
