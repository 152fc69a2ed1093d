/*
 * Converts database profession entities into the API model's Profession type, copying only id and
 * name; the list form maps each entry in order, and an empty list stays empty.
 */
package com.obdavex.mva.profile.profession.domain.mapper

import com.obdavex.mva.database.entities.profile.profession.ProfessionEntity
import com.obdavex.mva.profile.profession.data.api.ProfessionModel

fun List<ProfessionEntity>.mapToModelList(): List<ProfessionModel.Profession> {
    return map { it.toProfessionModel() }
}

fun ProfessionEntity.toProfessionModel(): ProfessionModel.Profession {
    return ProfessionModel.Profession(id = this.id, name = this.name)
}
