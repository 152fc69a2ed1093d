package unnamed

/**
 * For tag 0, reports GoBack with no item. For any other tag, converts the argument to a social
 * login type and reports it with the button, doing nothing when there is none.
 */
class SocialButtonHandler(val tag: Int, val onClick: (Any?, Any?) -> Unit) :
    Function1<Any?, Unit> {
    override fun invoke(authButton: Any?) {
        when (tag) {
            0 -> {
                onClick(GoBack, null)
            }
            else -> {
                val item = authButton as AuthButton
                item.toSocialLoginType()?.let {
                    onClick(it, item)
                }
            }
        }
    }
}
