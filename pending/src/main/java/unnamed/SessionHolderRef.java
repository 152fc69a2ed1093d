/*
 * Holds one SessionHolder2 reference, set in the constructor and never reassigned.
 */
package unnamed;

public final class SessionHolderRef {
    public final SessionHolder2 sessionHolder;

    public SessionHolderRef(SessionHolder2 sessionHolder2) {
        this.sessionHolder = sessionHolder2;
    }
}
