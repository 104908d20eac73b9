// Stand-in for an action's options, only as the type that app/loader/ClassLoaderUtils.kt names.
package app.action

class ActionOptions
