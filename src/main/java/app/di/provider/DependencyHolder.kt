package app.di.provider

/** The singleton component, as the view-model component reaches it. */
class DependencyHolder(val component: AppComponent)
