/*
 * Exposes two shared LazyValue instances, built from the InsetsProps first and second
 * initializers.
 */
package unnamed

public object ArmDefaults {
    public val first = LazyValue(InsetsProps.firstInitializer)

    public val second = LazyValue(InsetsProps.secondInitializer)
}
