/*
 * Holds a chat message and its view holder together as two final fields, each assigned once by the
 * constructor.
 */
package unnamed;

public final class ContentPair {
    public final ChatMessage first;
    public final ChatViewHolder second;

    public ContentPair(String id, ChatMessage chatMessage, ChatViewHolder chatViewHolder) {
        this.first = chatMessage;
        this.second = chatViewHolder;
    }
}
