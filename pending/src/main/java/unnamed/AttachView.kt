package unnamed

import io.getstream.chat.android.client.utils.internal.toggle.dialog.ToggleDialogFragment

/**
 * Wraps a ToggleDialogFragment as an AbstractTextAppender value whose data-class equality rests on
 * that fragment.
 */
data class AttachView(val view: ToggleDialogFragment) : AbstractTextAppender()
