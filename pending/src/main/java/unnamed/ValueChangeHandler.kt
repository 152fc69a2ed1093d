/*
 * Handles text input for the login form: mode 0 treats it as the user name and any other mode as
 * the password, and each passes it on to onSubmit in the matching slot.
 */
package unnamed

import com.obdavex.mva.core.extensions.isNullOrEmpty

class ValueChangeHandler(private val value: Int?,
                         private val onValueChanged: (String,String?) -> Unit,
                         private val config: LogInUiState,
                         private val onSubmit: (String?, String?, String?) -> Unit,
                         private val mode: Int) : (String) -> Unit{
    override fun invoke(p1: String) {
        when (mode) {
            0 -> {
                // When value.isNullOrEmpty() is false, onValueChanged also gets the new name with
                // the current password.
                val localUserName = if (value.isNullOrEmpty())
                    p1.removeWhiteSpace().toString()
                else
                    p1.removeWhiteSpace().also { onValueChanged(it.toString(), config.password) }
                        .toString()
                onSubmit(localUserName, null, null)
            }
            else -> {
                if (value.isNullOrEmpty().not())
                    onValueChanged(config.email, p1)
                onSubmit(null, p1, null)
            }
        }
    }
}
