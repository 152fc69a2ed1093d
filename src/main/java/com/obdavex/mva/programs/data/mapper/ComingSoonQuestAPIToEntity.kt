package com.obdavex.mva.programs.data.mapper
