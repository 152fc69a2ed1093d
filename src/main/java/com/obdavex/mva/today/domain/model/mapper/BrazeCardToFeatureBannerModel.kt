package com.obdavex.mva.today.domain.model.mapper
