/*
 * Builds UI models from stored data. mergeNetworks resolves the ids of two pages into networks
 * through the DAO. filterSection narrows a section's items by a query.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity

suspend fun AnalyticsTracker.mergeNetworks(myNetwork: PageEntity?, friendNetwork: PageEntity?): DiscoverNetworksModel {
    // Ids with no stored network are dropped. A null page or null itemIds gives an empty list.
    val mine =
        myNetwork?.itemIds
            ?.mapNotNull {
                (discoverDao as DiscoverNetworkDao).getNetworkById(it)
            } ?: emptyList()
    val friends =
        friendNetwork?.itemIds
            ?.mapNotNull {
                (discoverDao as DiscoverNetworkDao).getNetworkById(it)
            } ?: emptyList()
    return DiscoverNetworksModel(
        myNetwork = g03.E0(mine.map { it.toDiscoverNetwork() }, 10),
        friendNetwork = g03.E0(friends.map { it.toDiscoverNetwork() }, 10)
    )
}

suspend fun filterSection(section: SectionState, title: String, query: String): SectionState {
    // distinctBy keeps the first item for each id, before b7j.z tests the name against the query.
    val items =
        section.content.items
            .distinctBy { it.id }
            .filter { b7j.z(it.name, query, true) }
    return SectionState(title, replaceItems(section.content, items))
}
