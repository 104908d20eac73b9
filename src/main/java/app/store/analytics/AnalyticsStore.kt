package app.store.analytics

typealias AnalyticsStore = app.data.store.AnalyticsStore
