// Stand-in for the made-up name app/listeners/ProviderLambda.kt gives a polymorphic serializer: only the members it uses.
package app.serializers

import kotlin.reflect.KClass

class SerialDescriptorBuilder(val contextClass: KClass<*>)
