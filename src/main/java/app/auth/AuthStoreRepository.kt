package app.auth

typealias AuthStoreRepository = app.repository.AuthStoreRepository
