/*
 * A property reference whose get() reads a name from its receiver. Modes 0 and 1 return a
 * DefaultNameProvider's override name or, if that is null, its default name. Any other mode
 * returns the simple name of the receiver's runtime class. The LogSource constructor fixes mode 2
 * and binds classSimpleName on FlowUtils.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

class ClassSimpleNameProperty : PropertyReference0Impl {
    val mode: Int

    /**
     * flags goes to the superclass, while mode only selects the branch taken in get().
     */
    constructor(
        flags: Int,
        mode: Int,
        owner: Class<*>,
        receiver: Any?,
        name: String,
        signature: String
    ) : super(receiver, owner, name, signature, flags) {
        this.mode = mode
    }

    constructor(source: LogSource) : super(
        source,
        FlowUtils::class.java,
        "classSimpleName",
        "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;",
        1
    ) {
        mode = 2
    }

    override fun get(): Any? {
        when (mode) {
            0 -> {
                // A receiver that is not a DefaultNameProvider throws ClassCastException here. The
                // fallback default name may itself be null.
                val provider = (receiver as NameProvider) as DefaultNameProvider
                val name = provider.overrideName.get() as String?
                return name ?: provider.defaultName.get() as String?
            }
            1 -> {
                val provider = (receiver as NameProvider) as DefaultNameProvider
                val name = provider.overrideName.get() as String?
                return name ?: provider.defaultName.get() as String?
            }
            else -> return receiver.javaClass.simpleName
        }
    }
}
