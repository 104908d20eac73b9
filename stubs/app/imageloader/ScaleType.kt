// Stand-in for the image loader's scale type, only the members that app/loader/ClassLoaderUtils.kt uses.
package app.imageloader

enum class ScaleType { FIT, FILL }
