/*
 * Draws, inside a FlowRow, an optional eye icon and a single line of caption text for the
 * enrollment and lesson counts, both tinted with iconTint. The icon and the formatted enrollment
 * count appear only when enrollmentCount is positive. The text appears when either count is
 * positive, with the two parts joined by a middle dot. When both counts are zero or negative,
 * nothing is drawn.
 */
package unnamed

import com.obdavex.mva.core.extensions.locale
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import java.text.NumberFormat

@Composable
private fun FlowRowScope.QuestEnrollmentRow(
    enrollmentCount: Int,
    lessonCount: Int,
    iconTint: Color,
) {
    // Show enrollment count
    if (enrollmentCount > 0) {
        // The icon is decorative: a null contentDescription makes screen readers skip it, and it
        // is drawn 16dp in size and centered vertically in the row.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_eye),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.CenterVertically),
            tint = iconTint,
        )
    }

    val localizedEnrollmentCount = if (enrollmentCount > 0) {
        // Groups digits according to the context's locale; for example, 12345 becomes "12,345"
        // under en-US.
        NumberFormat.getNumberInstance(LocalContext.current.locale).format(enrollmentCount)
    } else {
        null
    }

    // Show lesson count and enrollment count
    if (lessonCount > 0 || localizedEnrollmentCount != null) {
        // Example: enrollmentCount 1500 with lessonCount 3 gives "1,500 · " followed by the
        // x_lessons text for 3 under en-US, while enrollmentCount 0 with lessonCount 3 gives only
        // the lessons text.
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = buildAnnotatedString {
                if (localizedEnrollmentCount != null) {
                    append(localizedEnrollmentCount)
                }
                // The separator is added only when both parts are present, so the text never
                // starts or ends with a dot.
                if (localizedEnrollmentCount != null && lessonCount > 0) {
                    append(" · ")
                }
                if (lessonCount > 0) {
                    // lessonCount is passed as the format argument of R.string.x_lessons.
                    append(stringResource(R.string.x_lessons, lessonCount))
                }
            },
            color = iconTint,
            style = MaterialTheme.typography.caption2,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
