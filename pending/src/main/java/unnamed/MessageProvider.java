/*
 * Base type whose subclasses each supply a single chat Message through getMessage.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

public abstract class MessageProvider {
    public abstract Message getMessage();
}
