/*
 * Runs one composer action each time the object is invoked, chosen by actionIndex, which is fixed
 * at construction. Index 0 builds and shows the attachments picker, and 1 writes a debug log line.
 * Indices 2 and 3 create suggestion views wired back to composerView, and the rest call
 * composerView's own click and audio listeners. The result is Unit, the created view, or whatever
 * the called listener returns.
 */
package unnamed

import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.AttachmentsPickerDialogFragment

class MessageComposerClickHandler(val composerView: MessageComposerView, val actionIndex: Int) : () -> Any {
    override fun invoke(): Any {

        return when (actionIndex) {
            // opens the attachments picker with the tabs enabled in the composer style
            0 -> {
                // If no fragment manager is found for the view's context, nothing is shown and the
                // branch still yields Unit.
                AppUtils6.findFragmentManager(composerView.context)?.also { supportFragmentManager ->
                    val pickerStyle = composerView.messageComposerContext.style.attachmentsPickerDialogStyle
                    val mediaTab =
                        if (pickerStyle.photosTabEnabled) {
                            AttachmentsTabFactory(2)
                        } else {
                            null
                        }
                    val fileTab =
                        if (pickerStyle.filesTabEnabled) {
                            AttachmentsTabFactory(1)
                        } else {
                            null
                        }
                    val cameraTab =
                        if (pickerStyle.cameraTabEnabled) {
                            AttachmentsTabFactory(0)
                        } else {
                            null
                        }
                    // listOfNotNull keeps the media, file, camera order and drops disabled tabs;
                    // with photos and camera enabled but files off, the list is
                    // AttachmentsTabFactory(2) then AttachmentsTabFactory(0). With all three off,
                    // the dialog is still shown with an empty list.
                    val tabs = listOfNotNull(mediaTab, fileTab, cameraTab)

                    // The three fields are assigned before show is called; the listener receives
                    // both composerView and this dialog.
                    AttachmentsPickerDialogFragment().apply {
                        i = pickerStyle
                        j = tabs
                        k = DefaultAttachmentSelectionListenerImpl(composerView, this, 13)
                    }.show(
                        supportFragmentManager,
                        "attachment_dialog_fragment",
                    )
                }
                Unit
            }
            1 -> {
                val logger = MessageComposerView.d(composerView)
                val validator = logger.validator
                val priority = LogPriority.DEBUG
                val tag = logger.tag
                // The message is logged only when the validator accepts DEBUG for the logger's
                // tag.
                if (validator.isLoggable(priority, tag)) {
                    logger.delegate.log(priority, tag, "[onCommandsButtonClick] no args", null)
                }
                Unit
            }
            2 -> {
                // apply returns the new view itself, so the branch's result is that view after it
                // is handed to composerView.e.
                CommandsSuggestionView(composerView.context).apply {
                    commandSelectionListener = SuggestionSelectionCallback(composerView, 1)
                    composerView.e(this)
                }
            }
            3 -> {
                MentionSuggestionsView(composerView.context).apply {
                    mentionSelectionListener = SuggestionSelectionCallback(composerView, 2)
                    composerView.e(this)
                }
            }
            4 -> {
                composerView.attachmentsButtonClickListener.invoke()
            }
            5 -> {
                composerView.commandsButtonClickListener.invoke()
            }
            6 -> {
                composerView.sendMessageButtonClickListener.invoke()
            }
            7 -> {
                composerView.dismissActionClickListener.invoke()
            }
            8 -> {
                composerView.audioRecordButtonHoldListener.invoke()
            }
            9 -> {
                composerView.audioRecordButtonLockListener.invoke()
            }
            10 -> {
                composerView.audioRecordButtonCancelListener.invoke()
            }
            11 -> {
                composerView.audioRecordButtonReleaseListener.invoke()
            }
            12 -> {
                composerView.audioDeleteButtonClickListener.invoke()
            }
            13 -> {
                composerView.audioStopButtonClickListener.invoke()
            }
            14 -> {
                composerView.audioPlaybackButtonClickListener.invoke()
            }
            else -> {
                // Every actionIndex outside 0 to 14, negative values included, reaches this
                // branch.
                composerView.audioCompleteButtonClickListener.invoke()
            }
        }
    }
}
