package prefs

typealias PrefsMappingFlow = app.preferences.TokenFieldFlow
