/*
 * Shared HTML helpers: English-locale lowercasing that tolerates null, a trimmed variant, a list
 * of form element names and a SwitchFunction built with argument 0.
 */
package app.transform;

import java.util.Locale;

public abstract class HtmlUtil {
   public static final String[] FORM_ELEMENTS;
   public static final SwitchFunction pool = new SwitchFunction(0);

   public static String lowerCase(String s) {
      // Locale.ENGLISH keeps case mapping the same on every device locale.
      return s != null ? s.toLowerCase(Locale.ENGLISH) : "";
   }

   public static String trimLower(String s) {
      return lowerCase(s).trim();
   }

   static {
      FORM_ELEMENTS = new String[]{"input", "keygen", "object", "select", "textarea"};
   }
}
