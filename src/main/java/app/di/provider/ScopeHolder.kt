package app.di.provider

/** The retained scope that view models live in; it holds no bindings of its own. */
class ScopeHolder
