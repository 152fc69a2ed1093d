/*
 * Abstract base that joins AbstractCombinedBaseParent with ResultObserver and adds no members.
 */
package unnamed;

public abstract class AbstractCombinedBase extends AbstractCombinedBaseParent implements ResultObserver {
}
