/*
 * SyncScheduler in its recognized-text role: the constructor stores the text's value for getText,
 * and every scheduler callback it must implement throws AbstractMethodError when called.
 */
package vision.text;

import android.content.IntentFilter;

import recognition.RecognizedText;

public final class VisionTextResult extends SyncScheduler {

  public VisionTextResult(RecognizedText delegate) {
    super(delegate);
  }

  // Scheduler callbacks are not implemented for recognized text.
  @Override
  public void onEvent(Object key, Object scope, Object... args) {
    throw new AbstractMethodError();
  }

  @Override
  public IntentFilter createFilter() {
    throw new AbstractMethodError();
  }

  @Override
  public int[] getSlots(int layoutId) {
    throw new AbstractMethodError();
  }

  @Override
  public int getCount() {
    throw new AbstractMethodError();
  }

  @Override
  public void onStop() {
    throw new AbstractMethodError();
  }

  @Override
  public int[] getSlotsFor(int packed) {
    throw new AbstractMethodError();
  }

}
