package A6

import com.google.gson.annotations.SerializedName

typealias b_2 = SerializedName
