/*
 * A measure strategy that skips its measurables and takes the full width and height that
 * ConstraintBits reads from the packed constraints, then calls owner.place with no entries and the
 * no-op IdentityTransform.
 */
package layout.compose;

import java.util.List;

import collections.EmptyEntries;

import constraints.ConstraintBits;

import measure.MeasureOutcome;
import measure.MeasureStrategy;
import measure.ReducerOwner;

public final class MeasureBlock implements MeasureStrategy {
   public static final MeasureBlock INSTANCE = new MeasureBlock();

   @Override
   public final MeasureOutcome measure(ReducerOwner owner, List measurables, long constraints) {
      int width = ConstraintBits.width(constraints);
      int height = ConstraintBits.height(constraints);
      IdentityTransform transform = IdentityTransform.INSTANCE;
      return owner.place(width, height, EmptyEntries.INSTANCE, transform);
   }
}
