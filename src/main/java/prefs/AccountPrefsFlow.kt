package prefs

typealias AccountPrefsFlow = app.preferences.IndexedFlow
