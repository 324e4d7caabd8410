/*
 * An immutable value describing one file or directory entry: name, path, directory flag, size,
 * last-modified value and extension. Equality and hashing cover all six fields, so two entries
 * match only when every field matches.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class MediaFileEntry {
   public final String name;
   public final String path;
   public final boolean isDirectory;
   public final long size;
   public final long lastModified;
   /**
    * The extension is held and compared, but it has no getter.
    */
   public final String extension;

   public MediaFileEntry(String name, String path, boolean isDirectory, long size, long lastModified, String extension) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(extension, "extension");
      this.name = name;
      this.path = path;
      this.isDirectory = isDirectory;
      this.size = size;
      this.lastModified = lastModified;
      this.extension = extension;
   }

   public final long getLastModified() {
      return this.lastModified;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPath() {
      return this.path;
   }

   public final long getSize() {
      return this.size;
   }

   public final boolean isDirectory() {
      return this.isDirectory;
   }

   @Override
   public boolean equals(Object other) {
      // Null and objects of any other type are unequal. Strings are compared by content, and the
      // primitives by value.
      if (other instanceof MediaFileEntry) {
         MediaFileEntry entry = (MediaFileEntry)other;
         if (!Intrinsics.areEqual(this.name, entry.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.path, entry.path)) {
            return false;
         } else if (this.isDirectory != entry.isDirectory) {
            return false;
         } else if (this.size != entry.size) {
            return false;
         } else if (this.lastModified != entry.lastModified) {
            return false;
         } else {
            return Intrinsics.areEqual(this.extension, entry.extension);
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields in the same order equals checks them, multiplying by 31 at each step, so
      // entries that are equal always hash equal. Integer overflow simply wraps.
      return ((((this.name.hashCode() * 31 + this.path.hashCode()) * 31 + Boolean.hashCode(this.isDirectory)) * 31 + Long.hashCode(this.size)) * 31 + Long.hashCode(this.lastModified)) * 31 + this.extension.hashCode();
   }

   @Override
   public String toString() {
      String name = this.name;
      String path = this.path;
      boolean isDirectory = this.isDirectory;
      long size = this.size;
      long lastModified = this.lastModified;
      String extension = this.extension;
      // The label printed here is the literal text given, so log searches should use that prefix.
      return "MmFileEntry(name=" + name + ", path=" + path + ", isDirectory=" + isDirectory + ", size=" + size + ", lastModified=" + lastModified + ", extension=" + extension + ")";
   }
}
