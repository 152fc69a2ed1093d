/*
 * register adds every item to items. When the item's type has Order and a rule container is
 * current, it also maps the item to that order value. computeAverage then reads items as
 * RatioSample values.
 */
package unnamed

/**
 * Collects registered items and records the order of annotated ones in the current rule container.
 */
class OrderedItemCollector : ItemRegistrar {

    lateinit var items: ArrayList<Any?>

    constructor(variant: Int) {
        items = when (variant) {
            // Variant 2 presizes the list to 20, and any other value uses the default capacity.
            2 -> ArrayList(20)
            else -> ArrayList()
        }
    }

    override fun register(tq: TypeDescriptor, o: Any?) {
        val annotation = tq.getAnnotation(Order::class.java)
        if (annotation != null) {
            val rc = RuleContainerHolder.CURRENT_RULE_CONTAINER.get()
            if (rc != null) {
                rc.refs.put(o, annotation.order)
            }
        }

        items.add(o)
    }

    fun computeAverage(): Float? {
        val samples = ArrayList<RatioSample>()
        for (item in items) {
            // Every item must be a RatioSample, or this cast throws ClassCastException.
            val sample = item as RatioSample
            if (sample.value != null) {
                samples.add(sample)
            }
        }

        val result = ArrayList<Float>(samples.size)
        for (sample in samples) {
            result.add(sample.value!!.toFloat())
        }

        // Returns null when no sample has a value, including when items is empty.
        if (result.isEmpty()) return null

        // For example, values 1, 2 and 4 average to about 2.333.
        return result.average().toFloat()
    }

    constructor() {
        items = ArrayList()
    }
}
