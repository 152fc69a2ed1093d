package com.obdavex.mva.pathways.data.mapper

import com.obdavex.mva.database.entities.pathways.PathwayEntity
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.domain.model.PathwayQuest

/**
 * Each program becomes a quest carrying only its cover URL, in the same order as programs. title
 * is filled from name.
 */
fun PathwayEntity.toPathway(): Pathway {
  return Pathway(
      id = id,
      slug = slug,
      title = name,
      bundle = bundle,
      coverUrl = coverUrl,
      description = description,
      wordmarkUrl = wordmarkUrl,
      textlessCoverUrl = textlessCoverUrl,
      programs = programs.map { PathwayQuest(coverUrl = it.coverUrl) })
}
