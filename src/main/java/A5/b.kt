package A5

import com.google.gson.annotations.SerializedName

typealias b = SerializedName
