// Stand-in for the id of a media period, what app/core/DispatchTask.kt passes on.
package media

class MediaId
