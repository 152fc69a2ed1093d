/*
 * Keeps one object reference in a final field that is set once at construction.
 */
package unnamed;

public final class ValueHolder2
{

    public final Object value;

    public ValueHolder2(Object obj)
    {
        value = obj;
    }
}
