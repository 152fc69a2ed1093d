package unnamed

public class RepositoryHolder17(@JvmField public val repository: NetworkTopicsRepository)
