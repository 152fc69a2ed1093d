package com.obdavex.core.busEvents

typealias BusEventManager = com.obdavex.mva.core.busEvents.BusEventManager
