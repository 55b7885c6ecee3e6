/*
 * Empty type that the container creates once and returns from getNetworkManager.
 */
package unnamed;

final class NetworkManager {
}
