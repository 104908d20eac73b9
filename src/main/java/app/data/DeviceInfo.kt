/*
 * Describes the device as a value. Platform and appVersion are fixed, and the other four fields
 * must be assigned after construction. Equals, hashCode and toString read every field.
 */
package app.data

class DeviceInfo {
  val platform = "android"

  /**
   * Reading any lateinit field before it is assigned throws, so equals, hashCode and toString fail
   * until all four are set.
   */
  lateinit var platformVersion: String
  val appVersion = "136"
  lateinit var deviceName: String
  lateinit var udid: String
  lateinit var timezone: String

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeviceInfo) return false

    if (platform != other.platform) return false
    if (platformVersion != other.platformVersion) return false
    if (appVersion != other.appVersion) return false
    if (deviceName != other.deviceName) return false
    if (udid != other.udid) return false
    if (timezone != other.timezone) return false

    return true
  }

  /**
   * Folds the fields in declaration order with multiplier 31. These are the same six fields that
   * equals compares.
   */
  override fun hashCode(): Int {
    var result = platform.hashCode()
    result = 31 * result + platformVersion.hashCode()
    result = 31 * result + appVersion.hashCode()
    result = 31 * result + deviceName.hashCode()
    result = 31 * result + udid.hashCode()
    result = 31 * result + timezone.hashCode()
    return result
  }

  override fun toString(): String {
    return "DeviceInfo(platform=$platform, platformVersion=$platformVersion, appVersion=$appVersion, deviceName=$deviceName, udid=$udid, timezone=$timezone)"
  }
}
