package unnamed;

import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;

/**
 * Groups the two DAOs behind one BlockedUserRemoteKeyStore; both are final and set only at
 * construction.
 */
public final class DaoBundle implements BlockedUserRemoteKeyStore {
    public final BlockedUserDao blockedUserDao;
    public final RemoteKeysDao remoteKeysDao;

    public DaoBundle(final BlockedUserDao blockedUserDao, final RemoteKeysDao remoteKeysDao) {
        this.blockedUserDao = blockedUserDao;
        this.remoteKeysDao = remoteKeysDao;
    }
}
