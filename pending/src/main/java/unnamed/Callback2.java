/*
 * Callback interface that hands one ChatResult to its single method, accept2.
 */
package unnamed;

public interface Callback2
{

    public abstract void accept2(ChatResult chatresult);
}
