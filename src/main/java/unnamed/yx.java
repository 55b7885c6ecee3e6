/*
 * Returns its argument unchanged, throwing NullPointerException when it is null.
 */
package unnamed;

final class yx {
   static <T> T a(T x) {
      if (x == null) {
         throw new NullPointerException();
      }
      return x;
   }
}
