/*
 * OkHttp interceptor that stamps each outgoing request with a fixed user agent, the configured
 * device name, a per-process session id and the current account's device id, then passes the
 * request on down the chain.
 */
package app.useragent;

import app.account.ChildIdentity;
import app.account.Identity;
import app.account.ParentIdentity;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

import app.data.store.AccountStore;

import text.LogStrings;

import java.util.UUID;

public final class UserAgentInterceptor implements Interceptor {
  public final String userAgent;
  public final String deviceType;
  public final AccountStore identityProvider;

  /**
   * Generated once, when the class is initialised, so every request in the process carries the
   * same session id.
   */
  public static final String sessionId = UUID.randomUUID().toString();

  public UserAgentInterceptor(UserAgentConfig userAgentConfig, AccountStore identityProvider) {
    this.identityProvider = identityProvider;
    userAgent = LogStrings.combine("SampleKids_Android/7.0.0", "");
    deviceType = userAgentConfig.deviceName;
  }

  @Override
  public final Response intercept(Chain chain) throws IOException {
    // Stays empty when the identity is neither a parent nor a child, including null, so the device
    // id header is still sent but with an empty value.
    String deviceId = "";
    Identity identity = identityProvider.getIdentity();

    if (identity instanceof ParentIdentity) {
      var parentIdentity = (ParentIdentity) identity;
      deviceId = parentIdentity.deviceId;
    } else if (identity instanceof ChildIdentity) {
      var childIdentity = (ChildIdentity) identity;
      deviceId = childIdentity.deviceId;
    }

    var builder = chain.request().newBuilder();
    // header() replaces any existing User-Agent, while the addHeader calls below append, so values
    // already set for those names are kept alongside the new ones.
    builder.header("User-Agent", userAgent);
    builder.addHeader("deviceType", deviceType);
    builder.addHeader("X-SESSIONID", sessionId);
    builder.addHeader("X-DEVICEID", deviceId);

    return chain.proceed(builder.build());
  }
}
