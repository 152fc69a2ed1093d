/*
 * Draws a pill-shaped row of three small circular dots whose colors cycle to suggest loading. A
 * remembered index names the active dot, and a coroutine tied to the composable's lifetime
 * advances it every 200 ms. Each dot animates with a soft spring toward its own palette color
 * while active and toward the thin color otherwise.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import kotlinx.coroutines.delay

@Composable
fun LoadingAnimatedDots(
    contentPadding: PaddingValues = PaddingValues(
        horizontal = SpacingTokens.space12,
        vertical = SpacingTokens.space8
    )
) {
    // Remembered so the index survives recomposition; changing intValue triggers recomposition of
    // the dots that read it.
    val activeDotIndex = remember { mutableIntStateOf(0) }
    // The list size sets the dot count, and the modulo below must match it.
    val colorsList = listOf(
        MaterialTheme.colorScheme.weak,
        MaterialTheme.colorScheme.dim,
        MaterialTheme.colorScheme.thin,
    )
    // Keyed on Unit, the loop starts once and runs until the composable leaves composition, which
    // cancels the coroutine.
    LaunchedEffect(Unit) {
        while (true) {
            // Cycles 0, 1, 2, 0 and so on: from 2, (2 + 1) % 3 gives 0.
            activeDotIndex.intValue = (activeDotIndex.intValue + 1) % 3
            delay(timeMillis = 200L)
        }
    }

    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(100))
            .background(MaterialTheme.colorScheme.background)
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The active dot targets its own color; the others target thin, and the spring eases each
        // change instead of jumping.
        colorsList.forEachIndexed { index, _ ->
            val dotColor by animateColorAsState(
                targetValue = if (index == activeDotIndex.intValue) colorsList[index] else MaterialTheme.colorScheme.thin,
                label = "dotColor",
                animationSpec = spring(
                    stiffness = Spring.StiffnessLow
                )
            )
            // An 8-unit circle filled with the animated color forms each dot.
            Box(
                modifier = Modifier
                    .size(SpacingTokens.space8)
                    .clip(CircleShape)
                    .background(dotColor)
            )
        }
    }
}
