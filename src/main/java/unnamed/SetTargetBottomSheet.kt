package unnamed

import com.obdavex.mva.meditation.targets.domain.model.TargetPreset

data class SetTargetBottomSheet(
    val presetList: List<TargetPreset>?,
    val currentTarget: TargetPreset?,
    val meditationsBottomSheetListener: ContentStyle,
) : SheetState2
