/*
 * Makes the modifier clickable through noRippleClickable, and on click hands onMeditationClick the
 * Long stored first in pair.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.extensions.noRippleClickable
import kotlin.Pair

/**
 * When pair is null, the callback receives null instead, which the Long? parameter allows.
 */
internal class QuestMeditationsCard3Item3Item1Item1(private val onMeditationClick: (Long?) -> Unit, private val pair: Pair<Long, String>?) {
  @Composable
  fun invoke(modifier: Modifier): Modifier = modifier.noRippleClickable(onClick = { onMeditationClick(pair?.first) })
}
