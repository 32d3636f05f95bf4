/*
 * Appends one text item to a TextAccumulator and puts the separator before every item except the
 * first.
 */
package app.transform;

import java.util.function.BiConsumer;

import handlers.ResponseHandler;

public final class StringBuilderAppender implements BiConsumer {
   @Override
   public final void accept(Object accumulatorArg, Object textArg) {
      TextAccumulator accumulator = (TextAccumulator)accumulatorArg;
      CharSequence text = (CharSequence)((CharSequence)textArg);
      ResponseHandler.checkNotNull(accumulator.buffer);
      // For items "a" and "b" with separator ", " the buffer becomes "a, b".
      if (!accumulator.first) {
         accumulator.buffer.append(accumulator.separator);
      }

      accumulator.buffer.append(text);
      accumulator.first = false;
   }
}
