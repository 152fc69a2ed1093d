package unnamed

/**
 * Holds a thread together with the throwable recorded for it.
 */
public class ThreadCrash(
  public val thread: Thread,
  public val cause: Throwable
)
