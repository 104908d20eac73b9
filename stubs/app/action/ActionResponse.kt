// Stand-in for an action response, only as the type that app/loader/ClassLoaderUtils.kt names.
package app.action

interface ActionResponse
