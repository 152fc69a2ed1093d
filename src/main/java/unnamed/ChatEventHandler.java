/*
 * Interface that adds no members of its own to MutableListWithCapacity.
 */
package unnamed;

public interface ChatEventHandler extends MutableListWithCapacity {
}
