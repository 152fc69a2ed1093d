/*
 * Abstract base whose constructor only passes the name up to BaseNamedItem.
 */
package unnamed;

public abstract class AbstractNamedItem extends BaseNamedItem {
    public AbstractNamedItem(String name) {
        super(name);
    }
}
