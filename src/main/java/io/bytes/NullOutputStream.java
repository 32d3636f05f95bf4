/*
 * An OutputStream that keeps nothing it is given. The array writes still touch their argument, and
 * the three-argument form passes off, off + len and b.length to nb.f_2.A.
 */
package io.bytes;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
   @Override
   public final void write(int i) {
      // Empty
   }

   @Override
   public final void write(byte[] b) {
      // Calling getClass on b throws NullPointerException when the array is null.
      b.getClass();
   }

   @Override
   public final void write(byte[] b, int off, int len) {
      b.getClass();
      nb.f_2.A(off, off + len, b.length);
   }

   @Override
   public final String toString() {
      return "ByteStreams.nullOutputStream()";
   }
}
