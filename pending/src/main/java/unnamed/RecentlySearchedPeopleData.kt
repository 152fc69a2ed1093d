package unnamed

data class RecentlySearchedPeopleData(val recentlySearchedPeople: RecentlySearchedPeople) : u8e {
    /**
     * Printed under the short label "Data" instead of the class name.
     */
    override fun toString(): String = "Data(recentlySearchedPeople=$recentlySearchedPeople)"
}
