/*
 * Lookup table that maps each LinkDefinitionState ordinal to a case number, from 1 for
 * START_DEFINITION to 5 for TITLE, for switches over that enum.
 */
package unnamed;

public abstract class LinkDestinationSwitchMap
{

    /**
     * Sized by the enum's constant count, so any ordinal not assigned below keeps 0.
     */
    public static final int[] $SwitchMap$unnamed$LinkDefinitionState = new int[LinkDefinitionState.values().length];

    static
    {
        // Each assignment is guarded on its own, so a constant missing from the enum at run time
        // raises NoSuchFieldError, leaves its slot 0 and doesn't stop the rest.
        try
        {
            $SwitchMap$unnamed$LinkDefinitionState[LinkDefinitionState.START_DEFINITION.ordinal()] = 1;
        }
        catch (NoSuchFieldError nosuchfielderror) { }
        try
        {
            $SwitchMap$unnamed$LinkDefinitionState[LinkDefinitionState.LABEL.ordinal()] = 2;
        }
        catch (NoSuchFieldError nosuchfielderror1) { }
        try
        {
            $SwitchMap$unnamed$LinkDefinitionState[LinkDefinitionState.DESTINATION.ordinal()] = 3;
        }
        catch (NoSuchFieldError nosuchfielderror2) { }
        try
        {
            $SwitchMap$unnamed$LinkDefinitionState[LinkDefinitionState.START_TITLE.ordinal()] = 4;
        }
        catch (NoSuchFieldError nosuchfielderror3) { }
        try
        {
            $SwitchMap$unnamed$LinkDefinitionState[LinkDefinitionState.TITLE.ordinal()] = 5;
        }
        catch (NoSuchFieldError nosuchfielderror4) { }
    }
}
