/*
 * Holds the AccountLogout passed to its constructor in a public final field.
 */
package download;

import session.AccountLogout;

import java.util.concurrent.TimeUnit;

public final class DownloadConfig {
  public final AccountLogout source;

  public DownloadConfig(AccountLogout accountLogout) {
    this.source = accountLogout;
    TimeUnit.MINUTES.toMillis(2L);
  }
}
