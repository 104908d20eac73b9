// Stand-in for an action's failure result, only the members that app/loader/ClassLoaderUtils.kt uses.
package app.action

class Failure(val errors: List<*>)
