/*
 * Adds no members, so it behaves exactly as BaseErrorHandler does.
 */
package unnamed;

public final class DefaultErrorHandler extends BaseErrorHandler {
}
