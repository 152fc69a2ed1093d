/*
 * Interface for anything that exposes one string name through getName.
 */
package unnamed;

public interface Named2
{

    public abstract String getName();
}
