/*
 * Pairs the accepted-events pagination data with the list of event section items.
 */
package unnamed

data class MyEventsModel(
    val acceptedEvents:EpoxyPaginationData,
    val eventSection:List<EventsDataItem>,
)
