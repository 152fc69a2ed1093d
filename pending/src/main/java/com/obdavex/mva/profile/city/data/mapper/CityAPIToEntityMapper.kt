/*
 * Maps remote city edge data into CityEntity rows for local storage.
 */
package com.obdavex.mva.profile.city.data.mapper

import com.obdavex.mva.database.entities.profile.city.CityEntity
import unnamed.EdgesData

/**
 * A null edge list gives an empty list, and a null edge or node yields an entity with id 0 and
 * empty name, adminDivision and country.
 */
internal fun EdgesData.toCityEntity(): List<CityEntity> = edges?.map { edge ->
    CityEntity(
        id = edge?.node?.id?.toLong() ?: 0,
        name = edge?.node?.name.orEmpty(),
        adminDivision = edge?.node?.adminDivision?.name.orEmpty(),
        country = edge?.node?.country?.name.orEmpty()
    )
}.orEmpty()
