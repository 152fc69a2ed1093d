/*
 * Abstract subclass of ConnectionState2 that declares no members and inherits everything
 * unchanged.
 */
package unnamed;

public abstract class AbstractSubscriberBase extends ConnectionState2 {
}
