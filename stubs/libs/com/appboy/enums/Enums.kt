// Stand-in for the legacy Braze "Appboy" API (com.appboy) (not served on Maven Central): only the members
// the served Segment Appboy integration (appboy-segment-integration 7.0.0) calls, handed on to the served com.braze SDK.
// Each constant has the name of its com.braze.enums counterpart; Month keeps calendar order.
package com.appboy.enums

enum class Gender { MALE, FEMALE, OTHER, UNKNOWN, NOT_APPLICABLE, PREFER_NOT_TO_SAY }

enum class Month { JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER }

enum class SdkFlavor { UNITY, REACT, CORDOVA, XAMARIN, FLUTTER, SEGMENT, TEALIUM, MPARTICLE }
