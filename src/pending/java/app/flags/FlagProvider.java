/*
 * Binder interface for reading typed flags by name, each getter taking a fallback value and an int
 * argument, plus an init call.
 */
package app.flags;

import android.os.IInterface;

import dynamic.ObjectWrapper;

public interface FlagProvider extends IInterface {
  void init(ObjectWrapper wrapper);

  boolean getBooleanFlagValue(String str, boolean z, int i);

  int getIntFlagValue(String str, int i, int i2);

  long getLongFlagValue(String str, long j, int i);

  String getStringFlagValue(String str, String str2, int i);
}
