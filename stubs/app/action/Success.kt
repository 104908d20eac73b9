// Stand-in for an action's success result, only the members that app/loader/ClassLoaderUtils.kt uses.
package app.action

class Success(val value: ActionResponse)
