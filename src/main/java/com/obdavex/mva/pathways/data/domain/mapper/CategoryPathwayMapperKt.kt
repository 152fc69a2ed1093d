package com.obdavex.mva.pathways.data.domain.mapper
