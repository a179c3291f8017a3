/*
 * Fills an allowance panel made of a progress bar, a time label, a title and optional
 * instructions. updateProgress makes the panel visible and sets every part in one call.
 * formatDuration turns a minute count into hours and zero-padded minutes for the label.
 */
package com.calsato.ourpactjr.ui.dashboard;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.calsato.ourpactjr.R;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.presenter.DialogView;

public final class AllowanceView implements DialogView {
  @BindView(R.id.allowance_root)
  public ViewGroup allowanceRoot;

  @BindView(R.id.progress_bar)
  public ProgressBar progressBar;

  @BindView(R.id.timer_label)
  public TextView timerLabel;

  @BindView(R.id.title)
  public TextView title;

  @BindView(R.id.instructions)
  public TextView instructions;

  public Context context;

  public final void updateProgress(final boolean beforeGranted, final int seconds,
      final int maxSeconds, final Integer titleResId, final Integer instructionsResId) {
    boolean lt24hr;
    this.allowanceRoot.setVisibility(0);
    this.progressBar.setMax(maxSeconds);
    // A total of one day or more fills the bar completely, whatever seconds is.
    this.progressBar.setProgress(maxSeconds
        < TimeUnit.DAYS.toSeconds(1L) ? seconds: maxSeconds);
    int d;
    if (beforeGranted) {
      d = R.drawable.allowance_before;
    } else {
      d = R.drawable.allowance_after;
    }
    this.progressBar.setProgressDrawable(this.context.getDrawable(d));
    // The same one-day threshold shows the infinity string instead of times. Below it, seconds
    // 3725 and maxSeconds 7200 become 62 and 120 minutes, shown as 1:02/2:00.
    if (maxSeconds >= TimeUnit.DAYS.toSeconds(1L)) {
      lt24hr = true;
    } else {
      lt24hr = false;
    }
    if (lt24hr) {
      this.timerLabel.setText(R.string.allowance_timer_display_infinity);
    } else {
      final TextView timerLabel = this.timerLabel;
      final StringBuilder sb = new StringBuilder(
      );
      sb.append(AllowanceView.formatDuration(
          (long) Math.floor((double) seconds
              / (double) TimeUnit.MINUTES.toSeconds(1L))
      ));
      sb.append('/');
      sb.append(AllowanceView.formatDuration(
          (long) maxSeconds
              / TimeUnit.MINUTES.toSeconds(1L)
      ));
      timerLabel.setText(sb.toString(
      ));
    }
    // titleResId is unboxed here, so it must not be null; a null instructionsResId instead clears
    // the instructions text.
    this.title.setText(titleResId);
    if (instructionsResId != null) {
      this.instructions.setText(instructionsResId);
    } else {
      this.instructions.setText("");
    }
  }

  /**
   * Example: 125 minutes gives hours 2 and a remainder of 125 - 60 * 2 = 5, so "2:05". The minutes
   * part stays below 60, and hours are not capped.
   */
  public static String formatDuration(final long minutes) {
    final Object[] copy = new Object[2];
    final long hours = TimeUnit.MINUTES.toHours(minutes);
    copy[0] = hours;
    copy[1] = minutes - TimeUnit.HOURS.toMinutes(1L) * hours;
    return String.format("%d:%02d", Arrays.copyOf(copy, copy.length));
  }
}
