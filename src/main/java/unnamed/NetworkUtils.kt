package unnamed

import com.obdavex.mva.core.networkmonitor.viewmodel.NetworkMonitoringViewModel

typealias NetworkUtils = NetworkMonitoringViewModel
