/*
 * Single-argument function that copies a TimedRule's start time and duration into two
 * Ref.ObjectRef holders shared with its creator; toDto in RulesMapperKt calls it for manual rules
 * and then reads the holders.
 */
package com.calsato.data.local.mappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.restrictions.TimedRule;

final class PopulateFromManualFilter extends Lambda implements Function1 {
   public final Ref.ObjectRef startTimeHolder;
   public final Ref.ObjectRef durationHolder;

   public PopulateFromManualFilter(Ref.ObjectRef startTimeHolder, Ref.ObjectRef durationHolder) {
      super(1);
      this.startTimeHolder = startTimeHolder;
      this.durationHolder = durationHolder;
   }

   @Override
   public final Object invoke(Object argument) {

      // The cast throws ClassCastException for anything that is not a TimedRule.
      TimedRule rule = (TimedRule)argument;
      Intrinsics.checkNotNullParameter(rule, "rule");
      this.startTimeHolder.element = rule.getStartTime();
      this.durationHolder.element = rule.getDuration();

      return Unit.INSTANCE;
   }
}
