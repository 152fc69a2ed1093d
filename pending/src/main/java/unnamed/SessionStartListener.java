package unnamed;

/**
 * The first argument, although named oldId, is a Session object rather than an id.
 */
public interface SessionStartListener {
    /**
     * Called when a new session starts.
     */
    public void onNewSessionStarted( Session oldId,  Session session) ;
}
