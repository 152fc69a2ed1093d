/*
 * Holds a selected chat message with a set of capability strings, returned through the ChatUtils
 * overrides latestMessage and getMembers.
 */
package unnamed

import io.getstream.chat.android.models.Message

public data class SelectedMessageOptions(val message: Message, val ownCapabilities: Set<String>) : ChatUtils()
{
    public override fun latestMessage(): Message
    {
        return message
    }

    public override fun getMembers(): Set<String>
    {
        return ownCapabilities
    }

    public override fun toString(): String
    {
        return "SelectedMessageOptionsState(message=" + message + ", ownCapabilities=" + ownCapabilities + ")"
    }
}
