package com.obdavex.mva.controller.util

typealias DialogUtil = com.obdavex.mva.core.utils.DialogUtil
