/*
 * A type 0 BaseState, so data is a case-insensitive TreeMap; pattern starts as "*".
 */
package ui.state;

public final class WildcardState extends BaseState implements EmailChangedEvent {
   public String pattern = "*";

   public WildcardState() {
      super(0);
   }
}
