/*
 * Zero-argument Kotlin lambda whose invoke result depends on kind. Kinds 0 and 1 build log
 * messages, and any other kind writes the timestamp into an account's TimestampStore and returns
 * Unit. The payload's runtime type must match the kind, or the cast in invoke throws.
 */
package download;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import account.AccountType;
import timing.TimestampStore;
import update.UpdateInfo;

public final class DownloadResultSupplier extends Lambda implements Function0 {
  public final int kind;
  public final long timestamp;
  public final Object payload;

  public DownloadResultSupplier(Object obj, long timestamp, int kind) {
    super(0);
    this.kind = kind;
    this.payload = obj;
    this.timestamp = timestamp;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        // Kind 0 expects a Long payload, printed as the server time beside timestamp as the device
        // time.
        return "Auth failed: serverTime=" + ((Long) this.payload) + " deviceTime=" + this.timestamp;
      case 1:
        Long expected = ((UpdateInfo) this.payload).size;
        // Here timestamp holds the observed download size, shown against UpdateInfo.size.
        return "size of download was (" + this.timestamp + ") and not (" + expected + ")";
      default:
        TimestampStore store = ((AccountType) this.payload).holder().timestampStore();
        Intrinsics.checkNotNull(store);
        store.store(this.timestamp);
        return Unit.INSTANCE;
    }
  }

  public DownloadResultSupplier(long timestamp, UpdateInfo updateInfo) {
    super(0);
    this.kind = 1;
    this.timestamp = timestamp;
    this.payload = updateInfo;
  }
}
