/*
 * Empty type that the container creates once and returns from getRepository.
 */
package unnamed;

final class Repository {
}
