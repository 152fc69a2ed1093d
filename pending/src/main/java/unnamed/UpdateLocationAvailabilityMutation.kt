/*
 * Describes the UpdateLocationAvailability GraphQL mutation: its text, a fixed id string, its
 * name, how its one variable is written, and which adapter reads the setLocationAvailability
 * result. Equality and hashing depend only on isAvailable.
 */
package unnamed

class UpdateLocationAvailabilityMutation(
    val isAvailable: gc4<Boolean?>
) : xad<SetLocationAvailabilityQuery?> {

    override fun b(): String {
        // The backslashes stop Kotlin from reading $isAvailable as a string template, so the text
        // keeps the GraphQL variable literally.
        return "mutation UpdateLocationAvailability(\$isAvailable: Boolean) { setLocationAvailability(isAvailable: \$isAvailable) { status } }"
    }

    override fun id(): String {
        return "791fdcaf13e10beae09533e6588f253318210a543ab0a516809cce83e9e1582c"
    }

    override fun name(): String = "UpdateLocationAvailability"

    override fun c(
        writer: tla,
        customScalarAdapters: n94
    ) {
        // Only a present value is written; an absent one is left out of the variables.
        if (isAvailable is e9e) {
            writer.Z("isAvailable")
            mh.d(mh.k).d(
                writer,
                customScalarAdapters,
                isAvailable
            )
        }
    }

    override fun a() = mh.c(SetLocationAvailabilityAdapter, false)

    /**
     * Two instances whose isAvailable wrappers are equal compare equal, consistent with hashCode
     * below using only that wrapper.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateLocationAvailabilityMutation) return false
        if (isAvailable != other.isAvailable) return false
        return true
    }

    override fun hashCode(): Int {
        return isAvailable.hashCode()
    }

    override fun toString(): String {
        return "UpdateLocationAvailabilityMutation(isAvailable=$isAvailable)"
    }
}
