/*
 * Converts stored city entities into search result models by copying id, name, division and
 * country in order, mapping lists element by element.
 */
package com.obdavex.mva.profile.city.domain.mapper

import com.obdavex.mva.database.entities.profile.city.CityEntity
import com.obdavex.mva.profile.city.domain.model.CitySearchResultModel

fun List<CityEntity>.mapToModelList() = map { it.toCitySearchResultModel() }

fun CityEntity.toCitySearchResultModel() = CitySearchResultModel(
    cityId, cityName, divisionName, country
)
