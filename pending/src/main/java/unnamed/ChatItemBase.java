/*
 * Abstract base for chat list items that carry a mutable selection flag and derive an id from
 * their concrete subclass.
 */
package unnamed;

import io.getstream.chat.android.models.User;

import kotlin.NoWhenBranchMatchedException;

public abstract class ChatItemBase implements ChatItem {
    public boolean isSelected = false;

    public ChatItemBase() {
    }

    public ChatItemBase(int i) {
    }

    public abstract String getChannelId();

    public abstract String getChannelType();

    public abstract User getUser();

    public abstract void applyEdit(String user, ChatUserList item);

    /**
     * Chooses by runtime type: a ChannelConnectionConfig yields its user id with every "!"
     * removed, so "a!b" becomes "ab"; a UserConnectionConfig yields the id unchanged; any other
     * subclass throws NoWhenBranchMatchedException.
     */
    public String getCleanId() {
        if (this instanceof ChannelConnectionConfig) {
            return StringUtilsKt.replace(
                    ((ChannelConnectionConfig) this).user.getId(), "!", "", false
            );
        }
        if (this instanceof UserConnectionConfig) {
            return ((UserConnectionConfig) this).user.getId();
        }
        throw new NoWhenBranchMatchedException();
    }
}
