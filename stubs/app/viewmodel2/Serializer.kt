// Stand-in for the made-up name app/listeners/ProviderLambda.kt gives a serializer: only the members it uses.
package app.viewmodel2

import app.schema.Descriptor

interface Serializer {
    fun describe(): Descriptor
}
