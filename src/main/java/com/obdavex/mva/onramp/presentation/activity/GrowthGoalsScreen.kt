package com.obdavex.mva.onramp.presentation.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.onramp.R
import unnamed.OnRampQuizViewModel

/** The growth areas the on-ramp quiz offers, with the way into the quiz's recommendations or past it. */
@Composable
fun GrowthGoalsScreen(
    viewModel: OnRampQuizViewModel,
    onGiveMeRecommendation: () -> Unit,
    onSkip: () -> Unit,
) {
    val categories by viewModel.categories.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.recommendation_growth_goals_title), style = MaterialTheme.typography.h5)
        Text(stringResource(R.string.recommendation_growth_goals_subtitle), style = MaterialTheme.typography.body1)
        when (val result = categories) {
            is MVResult.Loading -> CircularProgressIndicator()
            is MVResult.Success -> {
                Text(stringResource(R.string.growth_areas), style = MaterialTheme.typography.overline)
                result.data.forEach { category ->
                    Text(category.name, style = MaterialTheme.typography.subtitle1)
                    Text(category.growthAreas.joinToString { it.name }, style = MaterialTheme.typography.body2)
                }
            }
            else -> Unit
        }
        Button(onClick = onGiveMeRecommendation, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.get_recommendations))
        }
        TextButton(onClick = onSkip) { Text(stringResource(R.string.dialog_skip)) }
    }
}
