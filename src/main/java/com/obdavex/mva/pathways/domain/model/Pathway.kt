/*
 * Parcelable pathway model with display fields, its quest list and an Android-only map from sales
 * frequency to Sku. Every field except slug has a default.
 */
package com.obdavex.mva.pathways.domain.model

import android.os.Parcelable

import com.obdavex.mva.sales.domain.model.SalesProduct
import com.obdavex.mva.sales.domain.model.Sku

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes each constructor property to the parcel, so every property type must be one it
 * can serialize.
 */
@Parcelize
data class Pathway(
    val id: String = "",
    val slug: String,
    val title: String = "",
    val bundle: String = "",
    val coverUrl: String = "",
    val description: String = "",
    val wordmarkUrl: String = "",
    val isPopular: Boolean = false,
    val totalProgramsCount: Int = 0,
    val textlessCoverUrl: String = "",
    val programs: List<PathwayQuest> = emptyList(),
    // Android only product
    val androidProduct: Map<SalesProduct.Frequency, Sku> = mapOf()
) : Parcelable
