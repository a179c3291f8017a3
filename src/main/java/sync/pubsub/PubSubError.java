/*
 * Zero-argument lambdas that produce fixed log texts on demand, with one shared instance per kind,
 * so callers pass the lambda rather than a built string.
 */
package sync.pubsub;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PubSubError extends Lambda implements Function0 {
   public static final PubSubError ignoredParentOnly = new PubSubError(0, 0);
   public static final PubSubError failedToHandle = new PubSubError(0, 2);
   public static final PubSubError failedToGetToken = new PubSubError(0, 3);
   public static final PubSubError noIdentity = new PubSubError(0, 1);
   public final int kind;

   public PubSubError(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      String message;
      // kind picks the text: noIdentity uses 1 although it is declared last, failedToGetToken's 3
      // falls to default, and any other unlisted kind also yields the token text.
      switch (this.kind) {
      case 0:
         message = "Ignoring parent only message";
         break;
      case 1:
         message = "Could not handle Pub/Sub message with no identity";
         break;
      case 2:
         message = "Failed to handle Pub/Sub message";
         break;
      default:
         message = "Failed to get Pub/Sub token";
      }

      return message;
   }
}
