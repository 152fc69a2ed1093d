package com.obdavex.core.util

typealias NetworkUtil = com.obdavex.mva.core.utils.NetworkUtil
