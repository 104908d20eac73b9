// Stand-in for a media source event listener, only the members that app/core/DispatchTask.kt uses.
package media

interface MediaSourceListener {
    fun onEvent(index: Int, mediaId: MediaId?, info: LoadInfo?)
}
