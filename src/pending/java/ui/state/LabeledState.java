/*
 * A BaseState built from a type code alone, with an extra mutable label string.
 */
package ui.state;

public final class LabeledState extends BaseState implements EmailChangedEvent {
   public String label;

   public LabeledState(int type) {
      super(type);
   }
}
