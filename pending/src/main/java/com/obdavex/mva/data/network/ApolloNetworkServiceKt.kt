package com.obdavex.mva.data.network

import apollo.OptionalAbsent
import apollo.OptionalIntInput
import apollo.OptionalInput

// Wraps the value as a present input, or absent when it is null.
fun <T> T.toOptionalInput(): OptionalInput<T> =
  if (this == null) OptionalAbsent else OptionalIntInput(this)
