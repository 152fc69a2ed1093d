package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Built once and shared. The label text is a fixed literal and is not looked up from resources.
 */
object CloseButtonLambda2 {
    // Label of a text button that closes the view
    @JvmField
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "Close",
            color = AppColors.buttonText,
            fontWeight = FontWeight.SemiBold
        )
    }
}
