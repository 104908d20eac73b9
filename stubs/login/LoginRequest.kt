// Stand-in for a login request, what app/core/DispatchTask.kt passes on.
package login

class LoginRequest
