package download;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import model.UpdateInfo;

/**
 * The build holds kind 1, the download's size-mismatch text; the whole class (with the sign-in's
 * auth-time kinds) waits in src/pending/java/download/DownloadResultSupplier.java.
 */
public final class DownloadResultSupplier extends Lambda implements Function0 {
  public final int kind;
  public final long timestamp;
  public final Object payload;

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.kind) {
      default:
        Long expected = ((UpdateInfo) this.payload).size;
        return "size of download was (" + this.timestamp + ") and not (" + expected + ")";
    }
  }

  /**
   * Shortcut that always uses kind 1.
   */
  public DownloadResultSupplier(long timestamp, UpdateInfo updateInfo) {
    super(0);
    this.kind = 1;
    this.timestamp = timestamp;
    this.payload = updateInfo;
  }
}
