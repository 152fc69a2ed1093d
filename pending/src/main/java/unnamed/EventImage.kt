/*
 * Holds an event image URL as one kind of EveThreadImageType.
 */
package unnamed

class EventImage(
    val eventImageUrl: String
) : EveThreadImageType()
