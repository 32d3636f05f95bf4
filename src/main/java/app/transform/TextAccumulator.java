/*
 * Mutable join state: the separator, a borrowed builder and a first-item flag.
 */
package app.transform;

public final class TextAccumulator {
   public final String separator;
   public StringBuilder buffer = EnvConfig.borrowBuilder();
   public boolean first = true;

   public TextAccumulator(String separator) {
      this.separator = separator;
   }
}
