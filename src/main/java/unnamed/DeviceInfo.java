/*
 * Empty type that the container creates once and hands out through getDeviceInfo.
 */
package unnamed;

final class DeviceInfo {
}
