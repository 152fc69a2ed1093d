/*
 * A value type with no state: every instance equals every other, all hash to 0, and toString
 * reports null events.
 */
package unnamed;

public final class EmptyChatEvents
{

    @Override
    public final boolean equals(final Object other){
        return this == other || other instanceof EmptyChatEvents;
    }

    @Override
    public final int hashCode(){
        return 0;
    }

    @Override
    public final String toString(){
        return "ChatEvents(events=null)";
    }
}
