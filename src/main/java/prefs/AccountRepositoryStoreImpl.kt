package prefs

typealias AccountRepositoryStoreImpl = app.preferences.SplashPrefs
