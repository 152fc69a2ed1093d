package com.obdavex.mva.eve.presentation.assistant

import androidx.navigation.NavHostController
import unnamed.EveQuizUIState

/** Once the answers are marked, the results page replaces the question page. */
internal fun handleRouting(uiState: EveQuizUIState, navController: NavHostController) {
    if (uiState.quizResult != null && !uiState.isReviewMode && navController.currentDestination?.route == "question") {
        navController.navigate("results") {
            popUpTo("question") { inclusive = false }
        }
    }
}
