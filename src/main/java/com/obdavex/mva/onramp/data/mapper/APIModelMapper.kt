/*
 * Turns API quiz categories into domain categories and prunes empty branches from the bottom up.
 * Outcomes are mapped first, then growth areas with no outcomes are dropped, then categories left
 * with no growth areas are dropped. For example, a category whose only growth area has zero
 * outcomes disappears entirely. Every selection flag starts false.
 */
package com.obdavex.mva.onramp.data.mapper

import com.obdavex.mva.onramp.data.api.OnRampQuizAPIModel
import com.obdavex.mva.onramp.domain.data.OnRampQuizModel

fun List<OnRampQuizAPIModel.Category>.toDomainCategories(): List<OnRampQuizModel.Category> =
    map { it.toDomainCategory() }
        .toList()
        .filter { it.growthAreas.isNotEmpty() }

private fun OnRampQuizAPIModel.Category.toDomainCategory() =
    OnRampQuizModel.Category(
        id = id,
        name = name,
        growthAreas = growthAreas.toDomainGrowthAreas()
    )

private fun OnRampQuizAPIModel.GrowthArea.toDomainGrowthArea() =
    OnRampQuizModel.GrowthArea(
        id = id,
        name = name,
        outComes = outcomes.toDomainOutComes(),
        isSelected = false
    )

/**
 * Filtering happens after mapping, so it checks the mapped outcome list.
 */
private fun List<OnRampQuizAPIModel.GrowthArea>.toDomainGrowthAreas(): List<OnRampQuizModel.GrowthArea> =
    map { it.toDomainGrowthArea() }
        .toList()
        .filter { it.outComes.isNotEmpty() }

private fun OnRampQuizAPIModel.OutCome.toDomainOutCome() =
    OnRampQuizModel.OutCome(
        id = id,
        name = name,
        isSelected = false
    )

private fun List<OnRampQuizAPIModel.OutCome>.toDomainOutComes(): List<OnRampQuizModel.OutCome> =
    map { it.toDomainOutCome() }
