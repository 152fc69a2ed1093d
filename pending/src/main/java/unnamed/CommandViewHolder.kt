/*
 * Shows one chat command as a list row. The init block styles the two texts and sets a click that
 * passes the last bound command to the selection listener, and bind fills the texts from the
 * command.
 */
package unnamed

import androidx.core.view.isVisible
import io.getstream.chat.android.models.Command

public class CommandViewHolder(
    private val binding: AttachmentBinding,
    style: ComposerStyle,
    private val commandSelectionListener: SwitchLambda10,
) : BaseViewHolder(binding.root) {
    private var command: Command? = null
    private val queryFormat: String = style.queryFormat

    init {
        binding.root.setOnClickListener {
            // Before the first bind, command is null, so a click does nothing.
            command?.let { commandSelectionListener.invoke(it) }
        }
        binding.commandNameTextView.setTextStyle(style.commandNameTextStyle)
        binding.commandQueryTextView.setTextStyle(style.queryTextStyle)
        binding.instantCommandImageView.isVisible = false
    }

    override fun bind(item: Any) {
        val tempCommand = item as Command
        command = tempCommand
        // Only the first character is raised, so "giphy" shows as "Giphy".
        binding.commandNameTextView.text = tempCommand.name.replaceFirstChar { it.uppercase() }
        // The query format receives the command's name and then its args, in that order.
        binding.commandQueryTextView.text =
            String.format(queryFormat, tempCommand.name, tempCommand.args)
    }
}
