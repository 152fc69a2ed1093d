/*
 * Wraps a NetworkTopicsRepository in one exposed field for other code.
 */
package unnamed

import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepository

public class RepositoryHolder17(@JvmField public val repository: NetworkTopicsRepository)
