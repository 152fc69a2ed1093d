package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Composable function for rendering the content of a BugReportTextCard.
 *
 * @param label The description text shown below the title.
 * @param value The current text value of the input field.
 * @param onValueChange Callback invoked when the text changes.
 * @param minHeight The minimum height of the input field in dp.
 * @param title The title text to display at the top of the card.
 * @param hint The placeholder hint text shown when the field is empty.
 */
@Composable
fun ColumnScope.BugReportTextCardContent(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    minHeight: Float,
    title: String,
    hint: String
) {
    // The title row, the label and the input field stack top to bottom at full width, with 16dp
    // padding on every side. The field is at least minHeight dp tall, so 120f gives 120dp, and it
    // grows with its text. Because minLines = 4, it can end up taller than minHeight. The field
    // keeps no text of its own, so callers must feed onValueChange results back into value.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title row with a required indicator "*"
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The title and the asterisk share the same size and weight so they read as one
            // heading.
            Text(
                text = title,
                color = DebugLabelStyle.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The asterisk is always drawn, and its leading space keeps it apart from the title.
            Text(
                text = " *",
                color = Color.Red,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        // Label text (subtitle)
        Text(
            text = label,
            modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
            color = DebugLabelStyle.textSecondary,
            fontSize = 13.sp
        )

        // Outlined text field for user input
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = minHeight.dp),
            placeholder = {
                Text(text = hint)
            },
            minLines = 4,
            colors = OutlinedTextFieldDefaults.colors(
                cursorColor = DebugLabelStyle.accent,
                focusedBorderColor = DebugLabelStyle.accent,
                unfocusedBorderColor = DebugLabelStyle.border,
                focusedLabelColor = DebugLabelStyle.accent
            )
        )
    }
}
