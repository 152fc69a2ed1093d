package com.obdavex.core.util

typealias ResourceUtils = com.obdavex.mva.core.utils.ResourceUtils
