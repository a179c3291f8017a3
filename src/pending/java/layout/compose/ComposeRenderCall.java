/*
 * A two-argument callback that re-runs one text render: it holds every argument of a
 * widgets.TextRenderer.render call, and on invoke casts the first argument to the Composer,
 * forwards the held values to render, and returns Unit.INSTANCE.
 */
package layout.compose;

import text.TextSpec;

import functions.DomainFilter;
import functions.Function2;

import support.Lambda;

import runtime.ChangeFlags;
import runtime.Composer;

import modifier.ViewModifier;

import units.Unit;

public final class ComposeRenderCall extends Lambda implements Function2 {
   public final int $changed;
   public final ViewModifier $modifier;
   public final String $text;
   public final DomainFilter $buttonPressedLocationY;
   public final int $mode;
   public final boolean $enabled;
   public final TextSpec $buttonPressedLocationX;
   public final int $radius;
   public final int $changed1;

   public ComposeRenderCall(String text, ViewModifier modifier, TextSpec buttonPressedLocationX, DomainFilter buttonPressedLocationY, int mode, boolean enabled, int radius, int changed1, int changed) {
      super(2);
      this.$text = text;
      this.$modifier = modifier;
      this.$buttonPressedLocationX = buttonPressedLocationX;
      this.$buttonPressedLocationY = buttonPressedLocationY;
      this.$mode = mode;
      this.$enabled = enabled;
      this.$radius = radius;
      this.$changed1 = changed1;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 1 is always ORed into the held change flags before ChangeFlags.update, whatever they
      // were; for example a held 4 goes in as 5. The flag value passed to invoke is cast but plays
      // no part in the result.
      int changed = ChangeFlags.update(this.$changed | 1);
      boolean enabled = this.$enabled;
      int radius = this.$radius;
      widgets.TextRenderer.render(this.$text, this.$modifier, this.$buttonPressedLocationX, this.$buttonPressedLocationY, this.$mode, enabled, radius, this.$changed1, composer, changed);
      return Unit.INSTANCE;
   }
}
