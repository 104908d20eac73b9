// Stand-in for an SDK dialog action list, only the member that app/core/DialogUriBuilder.kt reads.
package web

enum class DialogAction(val rawValue: String)
