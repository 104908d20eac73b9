package app.navigation

/** The screen a recognition was started from, which decides where its result is shown. */
enum class RecognitionSource { MENU, RECOGNITION_SUCCESS, RECOGNITION_FAIL }
