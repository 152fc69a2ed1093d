package com.obdavex.mva.events.domain.model
