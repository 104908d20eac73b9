package app.preferences

typealias PreferenceGateway = app.data.store.AnalyticsStore
