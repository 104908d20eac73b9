// Stand-in for an image-library size resolver interface, only the member that app/imageloader/ViewSizeResolver.kt and
// app/imageloader/DisplaySizeResolver.kt implement.
package app.imageloader

interface SizeResolver {
    suspend fun fetchSize(): Size
}
