package com.obdavex.mva.audio.presentation.model

import unnamed.PlayerType2

data class MediaResourceUiState(
  val isLoading: Boolean = false,
  val error: Throwable? = null,
  val media: MediaUiModel? = null,
  val playerType: PlayerType2? = null,
  val showAuthorBottomSheet: Boolean = false,
  val relatedMeditations: List<RelatedMeditationUiModel> = emptyList()
)
