package app.mapping

typealias MappedFlow = app.chat3.IndexedFlow
