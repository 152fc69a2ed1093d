package unnamed

typealias CommentNodeDetails = fragment.PostCommentGQL
