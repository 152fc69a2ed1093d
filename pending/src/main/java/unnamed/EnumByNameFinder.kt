package unnamed

object EnumByNameFinder {
    /**
     * Finds an enum constant by its exact name.
     *
     * @param name the name of the enum constant to find.
     * @return the enum constant with the given name, or null if no such constant exists.
     */
    @JvmStatic
    fun findByName(name: String?): NamedEntry? {
        // Linear, case-sensitive match; a null name never matches and returns null.
        for (enum in NamedEntry.values()) {
            if (enum.name == name)
                return enum
        }
        return null
    }
}
