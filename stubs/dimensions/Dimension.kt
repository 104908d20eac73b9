// Stand-in for an image-library size side, only as app/imageloader/Size.kt declares it.
package dimensions

interface Dimension
