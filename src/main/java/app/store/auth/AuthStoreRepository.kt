package app.store.auth

typealias AuthStoreRepository = app.repository.AuthStoreRepository
