/*
 * Screen state for a media resource; defaults mean not loading, no error, media or player type,
 * sheet hidden, no related meditations.
 */
package com.obdavex.mva.audio.presentation.model

import com.obdavex.mva.audio.presentation.model.PlayerType

data class MediaResourceUiState(
  val isLoading: Boolean = false,
  val error: Throwable? = null,
  val media: MediaUiModel? = null,
  val playerType: PlayerType? = null,
  val showAuthorBottomSheet: Boolean = false,
  val relatedMeditations: List<RelatedMeditationUiModel> = emptyList()
)
