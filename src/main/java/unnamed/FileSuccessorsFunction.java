/*
 * Implements Guava's SuccessorsFunction for either File or Path nodes, delegating each lookup to a
 * static helper chosen by variant.
 */
package unnamed;

import com.google.common.graph.SuccessorsFunction;
import com.google.common.io.Files;
import com.google.common.io.MoreFiles;

import java.io.File;
import java.nio.file.Path;

public final class FileSuccessorsFunction implements SuccessorsFunction {
   // 0 = java.io.File children, otherwise java.nio.file.Path children
   public final int variant;

   public FileSuccessorsFunction(int variant) {
      this.variant = variant;
   }

   @Override
   public final Iterable successors(Object node) {
      switch (this.variant) {
         case 0:
            return Files.a((File)node);
         default:
            return MoreFiles.a((Path)node);
      }
   }
}
