// Stand-in for the made-up name app/listeners/ProviderLambda.kt gives an object's serializer.
package app.viewmodel2

class ObjectSerializer
