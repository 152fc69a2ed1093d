package com.obdavex.mva.masterclass.domain.model
