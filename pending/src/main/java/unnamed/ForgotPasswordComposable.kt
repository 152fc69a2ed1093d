/*
 * Builds the forgot password result dialog inside the app theme, putting the email from state into
 * the message and wiring two actions on the activity.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.ui.launcher.ForgotPasswordActivity

// Themed result dialog shown on the forgot password screen
@Composable
fun ForgotPasswordContent(activity: ForgotPasswordActivity, state: ForgotPasswordState) {
  MVTheme(dynamicColor = true) {
    val modifier = Modifier.setTagsAsResourceId()
      .semantics(properties = remember { ResultDialogSemantics(2) })
    val title = activity.getString(2132017649)
    val message = activity.resources.getString(2132019324, state.email)
    val buttonText = activity.getString(2132019284)
    // remember is keyed on activity, so both actions are rebuilt only when a different activity is
    // passed.
    val primaryAction = remember(activity) { ForgotPasswordAction(activity, 1) }
    val secondaryAction = remember(activity) { ForgotPasswordAction(activity, 2) }
    ResultDialog(modifier, title, message, buttonText, primaryAction, secondaryAction)
  }
}
