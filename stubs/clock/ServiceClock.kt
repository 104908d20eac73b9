// Stand-in for a service clock, only as the type that app/core/Wrapper.kt returns.
package clock

class ServiceClock
