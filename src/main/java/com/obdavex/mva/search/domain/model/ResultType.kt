/*
 * Enumerates the kinds of content a search result can represent.
 */
package com.obdavex.mva.search.domain.model

enum class ResultType {
  QUEST,
  SOUND,
  MEDITATION
}
