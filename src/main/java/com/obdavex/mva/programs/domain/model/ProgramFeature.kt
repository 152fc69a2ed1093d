/*
 * Lists the program features, each tied to the string resource that holds its display name on
 * screen.
 */
package com.obdavex.mva.programs.domain.model

import androidx.annotation.StringRes
import com.obdavex.mva.core.R

enum class ProgramFeature(
  @StringRes val displayName: Int
) {
  LIVE_CALLS(R.string.program_feature_live_calls),
  RECORDINGS(R.string.program_feature_recordings),
  LEARNING_ASSISTANT(R.string.program_feature_learning_assistant),
  CERTIFICATE(R.string.program_feature_certificate),
}
