/*
 * Immutable pairing of a response status code with optional VersionData, with value-based equals,
 * hashCode and toString.
 */
package app.version;

import kotlin.jvm.internal.Intrinsics;

public final class VersionCheckModel {
  public final int statusCode;

  public final VersionData data;

  public VersionCheckModel(final int statusCode, VersionData data) {
    this.statusCode = statusCode;
    this.data = data;
  }

  @Override
  public final String toString() {
    return "VersionCheckModel(statusCode=" + this.statusCode + ", data=" + this.data + ')';
  }

  @Override
  public final int hashCode() {
    // Example: statusCode 200 with null data hashes to 200 * 31 + 0 = 6200; equal models give
    // equal hashes because both methods use the same two fields.
    int result = Integer.hashCode(this.statusCode);
    result = result * 31 + (this.data == null ? 0 : this.data.hashCode());
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof VersionCheckModel)) {
      return false;
    } else {
      VersionCheckModel that = (VersionCheckModel) other;
      if (this.statusCode != that.statusCode) {
        return false;
      } else if (!Intrinsics.areEqual(this.data, that.data)) {
        return false;
      } else {
        return true;
      }
    }
  }
}
