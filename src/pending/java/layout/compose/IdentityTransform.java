/*
 * A shared one-argument callback that casts its argument to AccountType and returns Unit.INSTANCE
 * without acting on it; MeasureBlock passes INSTANCE as its placement block.
 */
package layout.compose;

import support.Lambda;

import functions.DomainFilter;

import units.Unit;

import measure.AccountType;

public final class IdentityTransform extends Lambda implements DomainFilter {
   public static final IdentityTransform INSTANCE = new IdentityTransform(1);

   public IdentityTransform(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      AccountType receiver = (AccountType)value;
      return Unit.INSTANCE;
   }
}
