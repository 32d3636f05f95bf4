/*
 * Supplies a new object on every get() call, with the object's type fixed by the kind chosen at
 * construction; nothing is cached or reused here.
 */
package app.transform;

import nodes.ElementBuilder;
import nodes.FetchRewardDetailContinuation;

import parsing.CompetitionRepository2;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.IdentityHashMap;
import java.util.function.Supplier;

import buffers.ScratchBuffer;

public final class ObjectPoolSupplier implements Supplier {
   public final int kind;

   public ObjectPoolSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      Object value;
      // Kinds 0 to 6 give a soft-referenced empty deque, a 1024-capacity StringBuilder, a 2-char
      // array, a 512-slot String array, a 2048-char array, a ScratchBuffer or an IdentityHashMap.
      switch(this.kind) {
      case 0:
         value = new SoftReference(new ArrayDeque());
         return value;
      case 1:
         value = new StringBuilder(1024);
         return value;
      case 2:
         value = new char[2];
         return value;
      case 3:
         value = new String[512];
         return value;
      case 4:
         value = new char[2048];
         return value;
      case 5:
         value = new ScratchBuffer();
         return value;
      case 6:
         value = new IdentityHashMap();
         return value;
      // Any other kind builds a continuation around an element builder for an html root element in
      // the XHTML namespace.
      default:
         FetchRewardDetailContinuation continuation = new FetchRewardDetailContinuation(new ElementBuilder(new CompetitionRepository2(CompetitionRepository2.HTML).element("html", HtmlUtil.trimLower("html"), "http://www.w3.org/1999/xhtml", true), null, null), ElementBuilder.class);
         value = continuation;
         return value;
      }
   }
}
