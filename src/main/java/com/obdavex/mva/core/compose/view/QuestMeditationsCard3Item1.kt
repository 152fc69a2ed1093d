/*
 * Turns the caller's modifier into a noRippleClickable one whose click runs the onQuestClick
 * callback supplied when the class is built.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.extensions.noRippleClickable

internal class QuestMeditationsCard3Item1(private val onQuestClick: () -> Unit) {
  @Composable
  fun invoke(modifier: Modifier): Modifier = modifier.noRippleClickable(onClick = { onQuestClick() })
}
