/*
 * Declares an empty class in package unnamed, visible only within that package.
 */
package unnamed;

/**
 * It has no fields, constructors or methods, and nothing can extend it.
 */
final class Storage {
}
