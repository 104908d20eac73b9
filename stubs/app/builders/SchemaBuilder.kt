// Stand-in for the made-up name app/listeners/ProviderLambda.kt gives the builder of serial descriptors.
package app.builders

import app.blocks.BuilderBlock
import app.schema.Descriptor
import app.schema.DescriptorImpl

/**
 * Unlike kotlinx.serialization's builder, build accepts a blank name or CLASS kind.
 */
object SchemaBuilder {
    /** A descriptor with this name, kind and type parameters; this stand-in adds no elements from block. */
    fun build(serialName: String, kind: Any, typeParameters: Array<Descriptor>, block: BuilderBlock): Descriptor =
        DescriptorImpl(serialName, kind, typeParameters)
}
