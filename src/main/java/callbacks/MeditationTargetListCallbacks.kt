package callbacks

import com.obdavex.mva.meditation.targets.domain.model.TargetPreset

/** What the meditation targets list screen does for its rows and buttons. */
interface MeditationTargetListCallbacks {
  fun onAddTarget()

  fun onAPIError()

  fun onDeleteClicked(currentTarget: TargetPreset)

  fun onEditClicked(currentTarget: TargetPreset)
}
