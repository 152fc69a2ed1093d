/*
 * Callback with separate handlers for a result and for an exception, each returning a boolean.
 */
package unnamed;

public interface ResultCallback2 {

  boolean onResult(CallbackResult result);

  boolean onException(Exception exception);
}
