/*
 * Declares an empty class in package unnamed, visible only within that package.
 */
package unnamed;

/**
 * Marked final, so no other class can extend it.
 */
final class SettingsStore {
}
