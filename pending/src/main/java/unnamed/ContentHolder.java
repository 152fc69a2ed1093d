package unnamed;

/**
 * Holds one ChatSocket, fixed at construction; null is stored as given.
 */
public final class ContentHolder {
    public final ChatSocket data;

    public ContentHolder(ChatSocket chatSocket) {
        this.data = chatSocket;
    }
}
