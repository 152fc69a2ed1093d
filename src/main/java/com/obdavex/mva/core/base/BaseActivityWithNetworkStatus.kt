package com.obdavex.mva.core.base

abstract class BaseActivityWithNetworkStatus : MVBaseActivityWithNetworkStatus()
