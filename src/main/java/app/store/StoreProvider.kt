package app.store

typealias StoreProvider = app.storage.StoreProvider
