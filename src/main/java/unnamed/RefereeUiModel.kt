package unnamed

data class RefereeUiModel(
    val firstName: String,
    val lastName: String,
    val referralDate: String,
    val amount: Int,
)
