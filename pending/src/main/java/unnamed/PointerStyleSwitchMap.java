/*
 * Switch lookup table giving ARROW case 1 and BEACON case 2, indexed by PointerStyle ordinal.
 */
package unnamed;

public abstract class PointerStyleSwitchMap
{

    public static final int[] $SwitchMap$unnamed$PointerStyle;

    static
    {
        // The table is filled in a local array and published only once complete; a constant
        // missing at run time leaves its slot 0.
        int ai[] = new int[PointerStyle.values().length];
        try
        {
            ai[PointerStyle.ARROW.ordinal()] = 1;
        }
        catch (NoSuchFieldError nosuchfielderror) { }
        try
        {
            ai[PointerStyle.BEACON.ordinal()] = 2;
        }
        catch (NoSuchFieldError nosuchfielderror1) { }
        $SwitchMap$unnamed$PointerStyle = ai;
    }
}
