/*
 * Passes an object and an int unchanged to EventBusDelegate.
 */
package unnamed;

public final class TaggedRef extends EventBusDelegate
{
    public TaggedRef(Object obj, int i)
    {
        super(obj, i);
    }
}
