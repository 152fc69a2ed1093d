package viewmodel

typealias OnRampQuizViewModel = unnamed.OnRampQuizViewModel
