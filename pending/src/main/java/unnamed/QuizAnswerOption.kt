/*
 * Draws one selectable quiz answer as a full-width rounded card whose border, fill and icon
 * reflect the answer's state, and hands the answer's own content to QuizAnswerContent.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.eve.presentation.assistant.models.QuizAnswerData

@Composable
fun QuizAnswerOption(
    quizAnswer: QuizAnswerData,
    isSelected: Boolean,
    isCorrect: Boolean,
    isWrong: Boolean,
    isEnabled: Boolean,
    onSelect:  () -> Unit,
    modifier: Modifier = Modifier
) {
    // Any of the three state flags thickens the border. For example, an answer that is selected
    // but not yet judged gets a 2.dp light border, no icon and a transparent fill.
    val borderWidth = if (isSelected || isCorrect || isWrong) {
        2.dp
    } else {
        1.dp
    }
    // isCorrect is checked first, so if both isCorrect and isWrong are true the correct-check icon
    // is shown.
    val icon = if (isCorrect) {
        ImageVector.vectorResource(R.drawable.ic_correct_check)
    } else if (isWrong) {
        ImageVector.vectorResource(R.drawable.ic_wrong_check)
    } else {
        null
    }

    val containerColor =
        if (isCorrect) {
            MaterialTheme.colorScheme.getEveGbPrimaryFaint()
        } else {
            Color.Transparent
        }

    // Clicks reach onSelect only while isEnabled is true, and only the correct state switches the
    // border to eveWaveAngularLeft.
    Card(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable(enabled = isEnabled, onClick = onSelect),
        shape = RoundedCornerShape(Spacing.Space16),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        border = if (isCorrect) BorderStroke(borderWidth, eveWaveAngularLeft()) else BorderStroke(borderWidth, MaterialTheme.colorScheme.getBorderLight()),
    ) {
            QuizAnswerContent(quizAnswer = quizAnswer, icon = icon)
    }
}
