package unnamed

/**
 * The type AppDatabase_Impl registers for the DAO that DaoFactory builds at index 27; it declares
 * no queries, so Room checks no type converters for it.
 */
interface AuxiliaryDao
