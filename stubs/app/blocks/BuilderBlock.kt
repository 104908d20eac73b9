// Stand-in for the made-up name app/listeners/ProviderLambda.kt gives the block that fills a descriptor being built.
package app.blocks

class BuilderBlock(val owner: Any, val kind: Int)
