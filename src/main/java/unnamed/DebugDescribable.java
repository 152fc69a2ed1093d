/*
 * Lets an object describe itself in a debug string spread over several lines.
 */
package unnamed;

public interface DebugDescribable {
    String multiLineDebugString();
}
