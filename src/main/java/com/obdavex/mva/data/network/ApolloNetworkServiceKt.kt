package com.obdavex.mva.data.network

import com.apollographql.apollo3.api.Optional

// Wraps the value as a present input, or absent when it is null.
fun <T> T.toOptionalInput(): Optional<T> =
  if (this == null) Optional.Absent else Optional.Present(this)
