/*
 * Base class that carries a name, fixed at construction and never reassigned.
 */
package unnamed;

public abstract class NamedComponent extends AppUtils3
{
    public final String name;
    
    public NamedComponent(final String name) {
        this.name = name;
    }
}
