package com.obdavex.core.util

typealias PreferenceManager = com.obdavex.mva.core.utils.PreferenceManager
