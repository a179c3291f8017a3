package app.location;

import app.logging.LoggerFacade;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * One class serving many callback interfaces. The kind chosen at construction decides which branch
 * each method takes, so an instance is meant for one role. DefaultLocationController uses kinds 0
 * and 1 (the listeners of its removal task), LicenseFragment kind 21 (the insets of its view), which
 * the build holds; the whole class waits in
 * src/pending/java/app/location/MultiHandler.java.
 */
public final class MultiHandler implements OnSuccessListener, OnFailureListener, OnApplyWindowInsetsListener,
    io.reactivex.rxjava3.core.ObservableOnSubscribe {

  public final int kind;

  public MultiHandler(int kind) {
    this.kind = kind;
  }

  /**
   * Kind 13: the web filter's monitor's first trigger, which emits nothing (as the tree's has no
   * body): its checks come with the two-minute interval and the identity.
   */
  @Override
  public void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
  }

  /**
   * Logs the callback removal as done at debug level, whatever the kind.
   */
  @Override
  public void onSuccess(Object obj) {
    LocationLogMessage message = LocationLogMessage.REMOVE_CALLBACK_DONE;
    LoggerFacade.logger.debug(null, message);
  }

  /**
   * Logs the exception at warning level with the removal-failed text, whatever the kind.
   */
  @Override
  public void onFailure(Exception exception) {
    LocationLogMessage message = LocationLogMessage.REMOVE_CALLBACK_FAILED;
    LoggerFacade.logger.warning(exception, message);
  }

  /**
   * Pads the view by its system bars' and display cutout's insets (type mask 135) and consumes
   * them, whatever the kind (21: LicenseFragment's view).
   */
  @Override
  public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
    androidx.core.graphics.Insets insets2 = insets.getInsets(135);
    v.setPadding(insets2.left, insets2.top, insets2.right, insets2.bottom);
    return WindowInsetsCompat.CONSUMED;
  }
}
