/*
 * A Converter that hands each apply call to the Converter stored in the held FunctionHolder's
 * function field.
 */
package unnamed;

public final class ChainedFunction implements Converter {
    public final FunctionHolder first;
    public final Object argument;

    public ChainedFunction(FunctionHolder first, Object argument) {
        this.first = first;
        this.argument = argument;
    }

    public Object apply(Object value) {
        return ((Converter)this.first.function).apply(value);
    }
}
