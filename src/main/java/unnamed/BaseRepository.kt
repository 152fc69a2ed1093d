package unnamed

abstract class BaseRepository
