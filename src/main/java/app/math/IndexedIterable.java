/*
 * Holds a table, an index and a scope as one immutable value, and hands all three to a new
 * StationaryDetector each time iteration starts. Equality and hashing both use the same three
 * fields, so equal instances always hash alike.
 */
package app.math;

import java.util.Iterator;

import app.flow.Flow;
import app.markers.MappedMarker;

public final class IndexedIterable implements Flow, Iterable, MappedMarker {
   public final int index;
   public final IterationScope scope;
   public final SessionCallback table;

   public IndexedIterable(SessionCallback table, int index, AuthException exception, IterationScope scope) {
      this.table = table;
      this.index = index;
      this.scope = scope;
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof IndexedIterable) {
         IndexedIterable that = (IndexedIterable)other;
         if(that.index == this.index && that.table.equals(this.table) && that.scope.equals(this.scope)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Mixes the three hashes; with table hash 1, index 2 and scope hash 5 this gives (1 + 62) *
      // 31 + 5 = 1958.
      return this.scope.hashCode() + ((this.table.hashCode() + this.index * 31) * 31);
   }

   @Override
   public final Iterator iterator() {
      IterationScope currentScope = this.scope;
      SessionCallback currentTable = this.table;
      int currentIndex = this.index;
      // A new detector is built on every call, so separate iterations never share one iterator
      // instance.
      return new StationaryDetector(currentTable, currentIndex, null, currentScope);
   }
}
