package unnamed

data class SearchPeopleData2(
val searchPeople: SearchPeople
) : u8e {
    /**
     * Overrides the data-class default and prints the prefix "Data" instead.
     */
    override fun toString(): String = "Data(searchPeople=$searchPeople)"
}
