/*
 * Lazily builds the log text for a failed config update by prefixing the throwable's message; both
 * switch branches read the same getMessage, so variant never changes the resulting text.
 */
package app.network2;

import app.helpers.SharedHelpers;

import kotlin.jvm.functions.Function0;

public final class ConfigErrorMessage implements Function0<String> {
   public final int variant;
   public final Throwable error;

   public ConfigErrorMessage(Throwable error, int variant) {
      this.variant = variant;
      this.error = error;
   }

   @Override
   public final String invoke() {
      String message;
      switch (this.variant) {
         case 0:
            message = this.error.getMessage();
            break;
         default:
            message = this.error.getMessage();
      }

      return SharedHelpers.concat("Config update error with message: ", message);
   }
}
