/*
 * IntBase subclass whose two constructors both pass zero, ignoring any int given.
 */
package unnamed;

public class DefaultIntBase extends IntBase
{

    public DefaultIntBase()
    {
        super(0);
    }

    public DefaultIntBase(int i)
    {
        super(0);
    }
}
