/*
 * State frame for UiStateCollector.collect. It keeps the step label, the value resumed with, and
 * the editor and collector kept across suspension. Resuming re-enters collect with this frame.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.session.UiStateCollector;

import kotlin.coroutines.Continuation;

import datastore.PreferencesEditor;

import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendCallContinuation extends ContinuationImpl {
  public Object result;

  public int label;
  public PreferencesEditor editor;
  public FlowCollector collector;
  public final UiStateCollector owner;

  public SuspendCallContinuation(UiStateCollector uiStateCollector, Continuation continuation) {
    super(continuation);

    owner = uiStateCollector;
  }

  @Override // ContinuationImpl
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // ORs in the sign bit while the low bits keep the step, e.g. label 1 becomes 0x80000001.
    this.label |= Integer.MIN_VALUE;

    // Passes null as the collector, together with this frame.
    return this.owner.collect((FlowCollector) null, this);
  }
}
