/*
 * Carries a list of headers as a context element identified by its companion Key. Lookup and
 * removal by key delegate to AvailabilityDefaults, and combining with EmptyCoroutineContext2
 * returns this element unchanged.
 */
package unnamed

class HeadersElement(val headers: List<Any>) :
    lx6 {

    companion object Key : mx6<HeadersElement>

    override val key: mx6<*>
        get() = Key

    public override fun a(key: mx6<*>): nx6 =
        AvailabilityDefaults.minusKey(this, key)

    // Folds this element into the accumulated context
    public override fun b(initial: Any?): Any? =
        CombinedFunction.foldContext.invoke(initial, this)

    override fun c(context: nx6): nx6 =
        if (context === EmptyCoroutineContext2)
            this
        else
            context.b(this) as nx6

    override fun d(key: mx6<*>): lx6? {
        return AvailabilityDefaults.getElement(this, key)
    }
}
