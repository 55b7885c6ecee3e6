/*
 * Empty type that the container creates once and returns from getNetwork.
 */
package unnamed;

final class Network {
}
