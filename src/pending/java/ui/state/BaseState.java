/*
 * One state class serves several unrelated roles, chosen by type and by what the constructor
 * stores in data: a ripple layer, a session, an effect operation, a keyframe or item list, a
 * pending-request set or a case-insensitive string map. Each method casts data to the shape it
 * expects, so it only works on an instance built for that role; on any other it throws
 * ClassCastException. Subclasses override the throwing hooks at the end for their own role.
 */
package ui.state;

import app.dispatch.RippleLayer;

import support.Intrinsics;

import ripple.RippleRadius;

import runtime.ObservedValue;

import app.notify.AppComponents;
import app.notify.AppLogger;
import app.notify.FooterOperation;
import app.notify.HeaderOperation;
import app.notify.SessionState;
import app.notify.TaskExecutor;

import effects.EffectOperation;

import scopes.BindingScope;

import disposables.Disposable;

import app.anim.path.AnimatableValue;

import app.animation.Keyframe;

import app.workers.ExtrasHelper;

import app.startup.StartupTask;

import app.logging.LoggerFacade;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import geometry.SizeValues;

import app.colorspace.ColorValue;

import io.ably.lib.types.ReadOnlyMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import checks.ContextChecks;

import app.dao.CanvasContext;
import app.dao.GlossaryConverters;

import scheduling.ScheduledTask;

import lifecycle.ScopeOwner;

import timing.AppTimer;

import storage.Storage;

import drawing.PaintScope;

import motion.AnimatedFloat;
import motion.AnimatedFloats;

import binding.ContextLink;

public abstract class BaseState implements EmailChangedEvent, ScheduledTask, AppComponents, AnimatableValue, ReadOnlyMap {
   /**
    * Constructors set 1 for a ripple layer, 2 for a session, 3 for an effect operation, 6 for an
    * item list, 7 for no data and 8 for a request set; BaseState(int) gives every other code a
    * TreeMap. toString prints type 4 as a list.
    */
   public final int type;
   public Object data;

   /**
    * Every held request is disposed before the set is cleared, so nothing live is dropped, and a
    * later addPending finds the set empty and creates a new one.
    */
   public void disposeAll() {
      HashSet requests = (HashSet)this.data;
      Iterator iterator = requests.iterator();

      while(iterator.hasNext()) {
         ((Disposable)iterator.next()).dispose();
      }

      requests.clear();
   }

   /**
    * This and getFooterOperation pass the session field to SessionState.checkInitialized before
    * returning it.
    */
   public HeaderOperation getHeaderOperation() {
      HeaderOperation operation = ((SessionState)this.data).headerOperation;
      SessionState.checkInitialized(operation);
      return operation;
   }

   public FooterOperation getFooterOperation() {
      FooterOperation operation = ((SessionState)this.data).footerOperation;
      SessionState.checkInitialized(operation);
      return operation;
   }

   /**
    * Goes through the same SessionState.checkActive step as getEventBus before calling detach on
    * the event bus.
    */
   public void dispatchDetach() {
      TaskExecutor executor = ((SessionState)this.data).eventBus;
      SessionState.checkActive(executor);
      executor.detach();
   }

   @Override
   public Context getContext() {
      return ((SessionState)this.data).context;
   }

   @Override
   public AppTimer getTimer() {
      return ((SessionState)this.data).timer;
   }

   /**
    * The Map delegates work only on map-backed instances; keys compare case-insensitively there,
    * so containsKey("Name") finds an entry stored under "name".
    */
   @Override
   public boolean containsKey(Object key) {
      return ((Map)this.data).containsKey(key);
   }

   @Override
   public boolean containsValue(Object value) {
      return ((Map)this.data).containsValue(value);
   }

   @Override
   public AppLogger getSessionStore() {
      AppLogger logger = ((SessionState)this.data).sessionStore;
      SessionState.checkActive(logger);
      return logger;
   }

   @Override
   public Iterable entrySet() {
      return ((Map)this.data).entrySet();
   }

   @Override
   public Object get(Object key) {
      return ((Map)this.data).get(key);
   }

   @Override
   public boolean isEmpty() {
      return ((Map)this.data).isEmpty();
   }

   @Override
   public Storage getStorage() {
      return ((SessionState)this.data).storage;
   }

   @Override
   public Iterable keySet() {
      return ((Map)this.data).keySet();
   }

   @Override
   public TaskExecutor getEventBus() {
      TaskExecutor executor = ((SessionState)this.data).eventBus;
      SessionState.checkActive(executor);
      return executor;
   }

   @Override
   public List getKeyframes() {
      return (List)this.data;
   }

   /**
    * An empty list, or exactly one keyframe that is itself static, counts as static; a list of two
    * or more keyframes never does.
    */
   @Override
   public boolean isStatic() {
      List keyframes = (List)this.data;
      return keyframes.isEmpty() || keyframes.size() == 1 && ((Keyframe)keyframes.get(0)).isStatic();
   }

   /**
    * getTemplate throws unless a subclass overrides it, so this only works on such a subclass.
    */
   public void putTemplate(Bundle extras) {
      extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", this.getTemplate());
   }

   /**
    * A NaN radius means none was given: RippleRadius.endRadius then sizes the circle from the
    * scope size and the bounded flag; any other radius is converted to pixels by the scope.
    */
   public void drawStateLayer(PaintScope scope, float radius, long color) {
      RippleLayer layer = (RippleLayer)this.data;
      boolean unspecified = Float.isNaN(radius);
      boolean bounded = layer.bounded;
      float targetRadius = unspecified ? RippleRadius.endRadius(scope, bounded, scope.getSize()) : scope.toPx(radius);
      float alpha = ((Number)((AnimatedFloat)layer.animation).getValue()).floatValue();
      // A layer whose animated alpha is 0 or less draws nothing.
      if (alpha > 0.0F) {
         long layerColor = ColorValue.withAlpha(alpha, color);
         if (bounded) {
            // Clip the circle to the layer's bounds.
            float width = SizeValues.width(scope.getSize());
            float height = SizeValues.height(scope.getSize());
            CanvasContext context = scope.getDrawContext();
            long size = context.getSize();
            // The canvas is saved before the clip and restored after the circle, and the saved
            // size is set back, so the clip stays off later drawing.
            context.getCanvas().save();
            ((CanvasContext)((ContextLink)context.link).target).getCanvas().clipRect(0.0F, 0.0F, width, height, 1);
            PaintScope.drawCircle(targetRadius, 124, layerColor, 0L, scope);
            context.getCanvas().restore();
            context.setSize(size);
         } else {
            PaintScope.drawCircle(targetRadius, 124, layerColor, 0L, scope);
         }
      }
   }

   @Override
   public int size() {
      return ((Map)this.data).size();
   }

   @Override
   public String toString() {
      // For type 4 a list [1, 2] gives "values=[1, 2]" and an empty list gives ""; every other
      // type uses Object.toString.
      StringBuilder builder;
      switch(this.type) {
      case 4:
         builder = new StringBuilder();
         List values = (List)this.data;
         if (!values.isEmpty()) {
            builder.append("values=");
            builder.append(Arrays.toString(values.toArray()));
         }

         return builder.toString();
      default:
         return super.toString();
      }
   }

   /**
    * A missing key gives "" rather than null, so callers need no null check.
    */
   public String lookupValue(String key) {
      String value = (String)((TreeMap)this.data).get(key);
      if (value == null) {
         value = "";
      }

      return value;
   }

   @Override
   public Iterable values() {
      return ((Map)this.data).values();
   }

   /**
    * A fragment with no view counts as state 0. The result is true when both states match or
    * neither is 2: current 1 with final 3 is true, while current 2 with final 1 is false.
    */
   public boolean isVisibleSameSide() {
      EffectOperation operation = (EffectOperation)this.data;
      View view = operation.fragment.view;
      int state;
      if (view != null) {
         state = ExtrasHelper.stateOf(view);
      } else {
         state = 0;
      }

      int finalState = operation.finalState;
      return state == finalState || state != 2 && finalState != 2;
   }

   /**
    * Keys are case-insensitive, so putValue("A", x) then putValue("a", y) leaves one entry holding
    * y.
    */
   public void putValue(String key, String value) {
      ((TreeMap)this.data).put(key, value);
   }

   /**
    * At most one request is held: if one is already pending, a warning carrying StartupTask(8,
    * this) is logged and none is created; disposeAll must run first to allow a new one.
    */
   public void addPending() {
      HashSet requests = (HashSet)this.data;
      if (!requests.isEmpty()) {
         StartupTask task = new StartupTask(8, this);
         LoggerFacade.logger.warning(null, task);
      } else {
         requests.add(this.createRequest());
      }
   }

   public BaseState(int type, Object data) {
      this.type = type;
      this.data = data;
   }

   /**
    * The session is checked non-null before it is stored, so a null fails here and not at a later
    * accessor.
    */
   public BaseState(SessionState session) {
      this.type = 2;
      ContextChecks.checkNotNull(session);
      this.data = session;
   }

   public BaseState(EffectOperation operation) {
      this.type = 3;
      Intrinsics.requireNonNull(operation, "operation");
      this.data = operation;
   }

   /**
    * Builds a type 1 ripple layer with the given bounded flag and alpha, a new animated value and
    * an empty interaction list; drawStateLayer reads the flag and the animated value.
    */
   public BaseState(boolean bounded, ObservedValue alpha) {
      this.type = 1;
      RippleLayer layer = new RippleLayer();
      layer.bounded = bounded;
      layer.alpha = alpha;
      layer.animation = AnimatedFloats.create();
      layer.interactions = new ArrayList();
      this.data = layer;
   }

   /**
    * The items are copied one by one into a new list, so later writes to the array do not reach
    * data.
    */
   public BaseState(Object[] items) {
      this.type = 6;
      this.data = new ArrayList();

      for(Object item : items) {
         ((ArrayList)this.data).add(item);
      }

   }

   public BaseState(int type) {
      this.type = type;
      // Type 7 holds no data, type 8 a set of pending requests, the others a case-insensitive map.
      switch(type) {
      case 7:
         return;
      case 8:
         this.data = new HashSet();
         return;
      default:
         this.data = new TreeMap(String.CASE_INSENSITIVE_ORDER);
         return;
      }
   }

   // Each type that uses these overrides them. The map types (LabeledState, WildcardState) have
   // none, so a call on them throws.
   public Disposable createRequest() { throw new UnsupportedOperationException(); }

   public String getTemplate() { throw new UnsupportedOperationException(); }

   public String getTitle() { throw new UnsupportedOperationException(); }

   public void unbind(ScopeOwner owner) { throw new UnsupportedOperationException(); }

   public void bindTo(ScopeOwner owner, BindingScope scope) { throw new UnsupportedOperationException(); }

   public void applyChange(GlossaryConverters intent) { throw new UnsupportedOperationException(); }
}
