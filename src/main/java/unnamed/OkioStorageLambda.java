/*
 * Two callbacks over an OkioStorage. Variant 0 calls remove on OkioStorage.e with the string form
 * of the path in storage.d, inside a block synchronized on OkioStorage.f. The other variant calls
 * the storage's path producer and returns the resulting path rebuilt from its string.
 */
package unnamed;

import androidx.datastore.core.okio.OkioStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okio.Path;
import okio.internal._Path;

public final class OkioStorageLambda implements Function0 {
   // 0 = release the active file path, otherwise resolve the canonical path
   public final int variant;
   public final OkioStorage storage;

   public OkioStorageLambda(OkioStorage storage, int variant) {
      this.variant = variant;
      this.storage = storage;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            synchronized(OkioStorage.f) {
               OkioStorage.e.remove(((Path)this.storage.d.getValue()).a.s());
            }

            return Unit.INSTANCE;
         default:
            io.intercom.android.sdk.utilities.a producePath = this.storage.c;
            Path path = (Path)producePath.invoke();
            Path normalized;
            // When _Path.a returns -1, the error branch runs, and its message reports a path that
            // is not absolute. Any other result is rebuilt with Path.Companion.a(string, true).
            if (_Path.a(path) != -1) {
               normalized = Path.Companion.a(path.a.s(), true);
            } else {
               // The message names both producePath and the path it returned.
               Errors.illegalState("OkioStorage requires absolute paths, but did not get an absolute path from producePath = ", producePath, ", instead got ", path);
               normalized = null;
            }

            return normalized;
      }
   }
}
