package app.store.token

typealias StoreProvider = app.storage.StoreProvider
