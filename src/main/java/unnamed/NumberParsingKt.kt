/*
 * Checks whether a string follows JVM floating-point literal syntax, and the two wrappers convert
 * only strings that pass. The checker moves start and end indexes past whitespace, a sign and a
 * mantissa, then checks an optional exponent and an f or d suffix. The mantissa is hexadecimal
 * with a required p exponent, or decimal, NaN or Infinity.
 */
package unnamed

fun String.isFloatingPointString(): Boolean {
  var startIndex = 0
  var endIndex = length - 1

  // Characters with code 32 or less count as whitespace, so an empty or blank string fails next.
  while (startIndex <= endIndex && this[startIndex].code <= 32) {
    startIndex++
  }

  if (startIndex > endIndex) {
    return false
  }

  while (endIndex > startIndex && this[endIndex].code <= 32) {
    endIndex--
  }

  if (this[startIndex] == '+' || this[startIndex] == '-') {
    startIndex++
    if (startIndex > endIndex) {
      return false
    }
  }

  var hexStringStarted = false
  if (this[startIndex] == '0') {
    // A lone "0" or "-0" is complete.
    if (startIndex + 1 > endIndex) {
      return true
    }
    // Hex needs a digit before or after the point and must continue into a p exponent: "0x1A"
    // fails, "0x1.8p1" passes.
    if (this[startIndex + 1].lowercaseChar() == 'x') {
      startIndex += 2
      var expNotationStart = startIndex
      while (expNotationStart <= endIndex &&
        (this[expNotationStart] in '0'..'9' || (this[expNotationStart].code or 0x20).toChar() in 'a'..'f')
      ) {
        expNotationStart++
      }
      var hasNums = startIndex != expNotationStart

      if (expNotationStart <= endIndex && this[expNotationStart] == '.') {
        val fractionStart = ++expNotationStart
        while (expNotationStart <= endIndex &&
          (this[expNotationStart] in '0'..'9' || (this[expNotationStart].code or 0x20).toChar() in 'a'..'f')
        ) {
          expNotationStart++
        }
        hasNums = hasNums || fractionStart != expNotationStart
      }

      if (!hasNums || expNotationStart > endIndex) {
        return false
      }
      startIndex = expNotationStart
      hexStringStarted = true
    }
  }

  if (!hexStringStarted) {
    var expNotationStart = startIndex
    while (expNotationStart <= endIndex && this[expNotationStart] in '0'..'9') {
      expNotationStart++
    }
    val hasNums = startIndex != expNotationStart

    if (expNotationStart > endIndex) {
      startIndex = expNotationStart
    } else {
      var hasFractionNums = false
      if (this[expNotationStart] == '.') {
        val fractionStart = ++expNotationStart
        while (expNotationStart <= endIndex && this[expNotationStart] in '0'..'9') {
          expNotationStart++
        }
        hasFractionNums = fractionStart != expNotationStart
      }
      startIndex = expNotationStart
      if (!hasNums && !hasFractionNums) {
        // With no digits at all, the rest must be exactly "NaN" or "Infinity", picked by length
        // and matched case-sensitively: for "-Infinity", startIndex is 1 and endIndex 8 equals 1 +
        // 7.
        val hasSpecialLiteral = when (endIndex) {
          startIndex + 2 -> "NaN"
          startIndex + 7 -> "Infinity"
          else -> null
        }
        startIndex = if (hasSpecialLiteral != null &&
          indexOf(hasSpecialLiteral, startIndex, false) == startIndex
        ) {
          endIndex + 1 //mark as number found and skip suffix check
        } else {
          -1
        }
      }
    }
    if (startIndex == -1) {
      return false
    }
    // Digits reached the end, as in "12" or "12.".
    if (startIndex > endIndex) {
      return true
    }
  }

  var expNotationStart = startIndex + 1

  val currentChar = this[startIndex].lowercaseChar()
  val expChar = if (hexStringStarted) 'p' else 'e'
  // Without an exponent, a decimal may end in one f or d: "1.5f" passes, "1.5x" fails.
  if (currentChar != expChar) {
    return !hexStringStarted && (currentChar == 'f' || currentChar == 'd') && expNotationStart > endIndex
  }

  if (expNotationStart > endIndex) {
    return false
  }

  if (this[expNotationStart] == '+' || this[expNotationStart] == '-') {
    expNotationStart = startIndex + 2
    if (expNotationStart > endIndex) {
      return false
    }
  }

  while (expNotationStart <= endIndex && this[expNotationStart] in '0'..'9') {
    expNotationStart++
  }

  // For "12.5e3" the mantissa stops at 'e' and the exponent digits reach the end, so this returns
  // true.
  if (expNotationStart > endIndex) {
    return true
  }

  //the exponent can be followed by a type qualifier
  if (expNotationStart == endIndex) {
    val lastChar: Char = this[expNotationStart].lowercaseChar()
    return lastChar == 'f' || lastChar == 'd'
  }

  return false
}

fun String.parseDoubleOrNull(): Double? {
  return try {
    // Rejected strings or a conversion exception give null.
    if (isFloatingPointString()) toDouble()
    else null
  }catch (_: NumberFormatException){
    null
  }
}

fun String.parseFloatOrNull(): Float?{
  return try {
    if (isFloatingPointString()) toFloat()
    else null
  }catch (_: NumberFormatException){
    null
  }
}
