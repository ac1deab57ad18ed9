/*
 * Immutable payload of a version check: build URL, its flag, message and status, any of which may
 * be null. equals, hashCode and toString cover all four fields in declaration order, treating null
 * as an ordinary value.
 */
package app.version;

import kotlin.jvm.internal.Intrinsics;

public final class VersionData {
  public final String buildUrl;

  public final Boolean isBuildUrl;

  public final String message;

  public final Boolean status;

  /**
   * All fields null; equal to any other all-null instance, and hashes to 0.
   */
  public VersionData() {
    this.buildUrl = null;
    this.isBuildUrl = null;
    this.message = null;
    this.status = null;
  }

  public VersionData(
      String buildUrl,
      Boolean isBuildUrl,
      String message,
      Boolean status) {
    this.buildUrl = buildUrl;
    this.isBuildUrl = isBuildUrl;
    this.message = message;
    this.status = status;
  }

  @Override
  public final String toString() {
    return "VersionData(buildUrl="
        + this.buildUrl
        + ", isBuildUrl="
        + this.isBuildUrl
        + ", message="
        + this.message
        + ", status="
        + this.status
        + ')';
  }

  @Override
  public final int hashCode() {
    // Standard 31-multiplier fold with null as 0. With only status set to TRUE the result is 1231,
    // and a set buildUrl contributes its hash times 29791 (31 cubed).
    int fieldHash = this.buildUrl == null ? 0 : this.buildUrl.hashCode();
    int result = fieldHash * 31;
    fieldHash = this.isBuildUrl == null ? 0 : this.isBuildUrl.hashCode();
    result = (result + fieldHash) * 31;
    fieldHash = this.message == null ? 0 : this.message.hashCode();
    result = (result + fieldHash) * 31;
    fieldHash = this.status == null ? 0 : this.status.hashCode();
    return result + fieldHash;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof VersionData)) {
      return false;
    } else {
      VersionData that = (VersionData) other;
      if (!Intrinsics.areEqual(this.buildUrl, that.buildUrl)) {
        return false;
      } else if (!Intrinsics.areEqual(this.isBuildUrl, that.isBuildUrl)) {
        return false;
      } else if (!Intrinsics.areEqual(this.message, that.message)) {
        return false;
      } else {
        // Status is compared last, so the result is true only when all four fields match.
        return Intrinsics.areEqual(this.status, that.status);
      }
    }
  }
}
