/*
 * Routes one incoming value to a composer controller action; the case index fixed at construction
 * picks both the action and the cast applied to the value.
 */
package unnamed

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.User

class ComposerActionHandler(
    @JvmField
    val composer: ComposerViewModel,
    @JvmField
    val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // A value of the wrong type for the case fails its cast before the controller is reached.
        when (caseIndex) {
            0 -> composer.controller.updateInput(
                value as String
            )

            1 -> composer.controller.handleAttachment(
                value as Attachment
            )

            2 -> composer.controller.handleCommand(
                value as Command
            )

            3 -> {
                val checked = value as Boolean
                composer.controller.toggleState.updateState(
                    null,
                    checked
                )
            }

            4 -> {
                val attachments = value as Attachment

                val list = listOf(attachments)
                composer.controller.addAttachments(
                    list
                )
            }

            else -> {
                // Every index other than 0 to 4, including negatives, treats the value as a User.
                composer.controller.handleUser(
                    value as User
                )

            }
        }
    }
}
