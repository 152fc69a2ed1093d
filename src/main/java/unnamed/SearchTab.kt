package unnamed

/** A tab of the community search results. */
sealed interface SearchTab

object AllSearchTab : SearchTab

object NetworksSearchTab : SearchTab

object EventsSearchTab : SearchTab

object PeopleSearchTab : SearchTab
