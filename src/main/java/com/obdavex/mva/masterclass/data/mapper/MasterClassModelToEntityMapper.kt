package com.obdavex.mva.masterclass.data.mapper
