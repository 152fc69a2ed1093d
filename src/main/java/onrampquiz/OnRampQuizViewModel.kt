package onrampquiz

typealias OnRampQuizViewModel = unnamed.OnRampQuizViewModel
