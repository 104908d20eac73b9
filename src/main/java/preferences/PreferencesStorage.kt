package preferences

typealias PreferencesStorage = app.profile.ProfileStore
