/*
 * Declares a final subclass of EventHandler that adds no members.
 */
package unnamed;

public final class DefaultSubscriber extends EventHandler {
}
