package unnamed

/**
 * The DAO DaoFactory builds at index 27 without the database; [id] is the value it is given.
 */
class QuestEventDao(val id: Int) : AuxiliaryDao
