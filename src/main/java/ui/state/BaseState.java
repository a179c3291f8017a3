package ui.state;

import app.logging.LoggerFacade;
import app.startup.StartupTask;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashSet;
import java.util.Iterator;

/**
 * The build holds type 8 of this merged base: a monitor of the management service, holding the
 * set of its pending requests. start() (addPending in the original) creates the request, stop()
 * (disposeAll) disposes it. The whole class waits in src/pending/java/ui/state/BaseState.java.
 */
public abstract class BaseState {
   public final int type;
   public Object data;

   /**
    * Only for the set-backed type 8. Each request is disposed before the set is cleared, so a
    * second call does nothing.
    */
   public void stop() {
      HashSet requests = (HashSet)this.data;
      Iterator iterator = requests.iterator();

      while(iterator.hasNext()) {
         ((Disposable)iterator.next()).dispose();
      }

      requests.clear();
   }

   public void start() {
      HashSet requests = (HashSet)this.data;
      // At most one pending request is held. A repeat call only logs a warning and creates
      // nothing.
      if (!requests.isEmpty()) {
         StartupTask task = new StartupTask(8, this);
         LoggerFacade.logger.warning(null, task);
      } else {
         requests.add(this.createRequest());
      }
   }

   public BaseState(int type) {
      this.type = type;
      this.data = new HashSet();
   }

   public abstract Disposable createRequest();

   public abstract String getTitle();
}
