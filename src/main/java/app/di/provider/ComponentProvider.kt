package app.di.provider

/** Marks the application-level component. */
interface ComponentProvider
