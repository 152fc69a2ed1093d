package com.obdavex.core.util

typealias MiscUtil = com.obdavex.mva.core.utils.MiscUtil
