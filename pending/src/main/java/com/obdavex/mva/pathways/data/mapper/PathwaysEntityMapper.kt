package com.obdavex.mva.pathways.data.mapper

import com.obdavex.mva.database.entities.pathways.PathwayEntity
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.domain.model.PathwayQuest

/**
 * Each program becomes a quest carrying only its cover URL, in the same order as programs. logoUrl
 * is filled from wordmarkUrl.
 */
fun PathwayEntity.toPathway(): Pathway {
  return Pathway(
      id = id,
      slug = slug,
      name = name,
      bundle = bundle,
      coverUrl = coverUrl,
      description = description,
      logoUrl = wordmarkUrl,
      textlessCoverUrl = textlessCoverUrl,
      quests = programs.map { PathwayQuest(coverUrl = it.coverUrl) })
}
