// Stand-in for the made-up name app/listeners/ProviderLambda.kt gives the polymorphic descriptor kind.
package app.schema

object SchemaKinds {
    val polymorphic: Any = "POLYMORPHIC"
}
