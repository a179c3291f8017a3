/*
 * Forwards each click on a child row to its ChildViewHolder's onSelected. The debouncing base
 * class ignores clicks that arrive before it re-enables itself after a handled click.
 */
package com.calsato.ourpactjr.ui.components.assign;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChildSelectAltListener extends DebouncingOnClickListener {
  public final AssignView.ChildViewHolder holder;

  public ChildSelectAltListener(final AssignView.ChildViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void doClick(final View view) {
    this.holder.onSelected();
  }
}
