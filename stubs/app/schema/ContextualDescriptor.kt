// Stand-in for the made-up name app/listeners/ProviderLambda.kt gives a descriptor tied to a context class.
package app.schema

import kotlin.reflect.KClass

class ContextualDescriptor(val original: Descriptor, val contextClass: KClass<*>) : Descriptor
