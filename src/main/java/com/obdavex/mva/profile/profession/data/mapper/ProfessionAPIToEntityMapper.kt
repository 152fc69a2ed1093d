package com.obdavex.mva.profile.profession.data.mapper
