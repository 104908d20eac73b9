// Stand-in for a measurement-library service part, only as the type that app/core/Wrapper.kt returns.
package measurement

class ServiceTimer
