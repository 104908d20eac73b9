// Stand-in for an action request, only as the type that app/loader/ClassLoaderUtils.kt names.
package app.action

interface ActionRequest
