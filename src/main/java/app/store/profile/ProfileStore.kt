package app.store.profile

typealias ProfileStore = app.profile.ProfileStore
