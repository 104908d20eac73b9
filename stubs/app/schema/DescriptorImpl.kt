// Stand-in for the made-up name app/listeners/ProviderLambda.kt gives a built serial descriptor: only the members it uses.
package app.schema

class DescriptorImpl(val serialName: String, val kind: Any, val typeParameters: Array<Descriptor>) : Descriptor
