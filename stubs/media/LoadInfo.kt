// Stand-in for the details of a media load, what app/core/DispatchTask.kt passes on.
package media

class LoadInfo
