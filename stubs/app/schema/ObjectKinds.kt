// Stand-in for the made-up name app/listeners/ProviderLambda.kt gives the object descriptor kind.
package app.schema

object ObjectKinds {
    val objectKind: Any = "OBJECT"
}
