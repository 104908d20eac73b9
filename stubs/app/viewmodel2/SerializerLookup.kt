// Stand-in for the made-up name app/listeners/ProviderLambda.kt gives the descriptor helpers: only the members it uses.
package app.viewmodel2

import app.schema.Descriptor
import app.schema.DescriptorImpl

object SerializerLookup {
    /** A hash code of descriptor's name and typeParameters. */
    fun combine(descriptor: DescriptorImpl, typeParameters: Array<Descriptor>): Int =
        31 * descriptor.serialName.hashCode() + typeParameters.contentHashCode()
}
