// Stand-in for the made-up name app/listeners/ProviderLambda.kt gives a serial descriptor.
package app.schema

interface Descriptor
