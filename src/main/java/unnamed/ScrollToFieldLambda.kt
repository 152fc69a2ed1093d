/*
 * Scrolls once, with animation, toward the stored position of the first listed field unless
 * skipping is requested or a scroll already ran, then sets hasScrolled so later calls return at
 * once.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.obdavex.profile.model.FieldType
import kotlin.math.abs

suspend fun scrollToField(fieldTypes: List<FieldType>, density: Density, scrollState: ScrollState, shouldSkipAutoScroll: MutableState<Boolean>, hasScrolled: MutableState<Boolean>, uiState: State<EditProfileUiState>, topSpaceTop:Float){
    if (fieldTypes.isNotEmpty()
        && !shouldSkipAutoScroll.value
        && !hasScrolled.value
    ) {

        // The target sits above the field by 35% of topSpaceTop converted from dp to pixels; a
        // field with no stored Float position counts as 0.
        val offset = (uiState.value.fieldsPosition[fieldTypes.first()] as? Float ?: 0f) - with(density) {topSpaceTop.dp.toPx()} * 0.35f
        val target = offset

        var speed = 0.8f // speed of scroll set
        // Duration grows with distance at 0.8 px per ms, so scrolling 400 px takes 500 ms.
        var duration = (abs(target - scrollState.value) / speed).toInt()

        scrollState.animateScrollTo(
            value = target.toInt(),
            animationSpec = tween(
                durationMillis = duration
            )

        )
        hasScrolled.value = true
    }
}
