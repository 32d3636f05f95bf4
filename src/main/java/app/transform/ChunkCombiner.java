/*
 * Merges two partial TextAccumulator results, as a joining collector's combiner does: the second
 * accumulator's builder text is released and appended to the first, which is returned.
 */
package app.transform;

import java.util.function.BinaryOperator;

import handlers.ResponseHandler;

public final class ChunkCombiner implements BinaryOperator {
   @Override
   public final Object apply(Object targetArg, Object otherArg) {
      TextAccumulator target = (TextAccumulator)targetArg;
      TextAccumulator other = (TextAccumulator)otherArg;
      String text = EnvConfig.releaseBuilder(other.buffer);
      // Clearing the buffer leaves the other accumulator unusable; a later append would fail its
      // null check.
      other.buffer = null;
      ResponseHandler.checkNotNull(target.buffer);
      target.buffer.append(text);
      return target;
   }
}
