/*
 * Creates a UserChannel for a given chat User object.
 */
package unnamed;

import io.getstream.chat.android.models.User;

public interface UserChannelFactory {
    UserChannel create(User user);
}
