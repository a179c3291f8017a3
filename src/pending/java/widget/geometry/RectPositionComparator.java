/*
 * Orders nodes by their bounds: top edge ascending, then left edge, then bottom edge ascending,
 * then right edge, with the left and right order reversed when haveHorizontalOverlap is set. Equal
 * bounds compare as 0.
 */
package widget.geometry;

import android.graphics.Rect;

import java.util.Comparator;

import focus.BoundsSource;

import nodes.NodeInfo;

public final class RectPositionComparator implements Comparator {
   /**
    * Both Rects are reused for every compare call, so one instance must not run compare on several
    * threads at once.
    */
   public final Rect firstRect = new Rect();
   public final Rect secondRect = new Rect();
   public final boolean haveHorizontalOverlap;
   public final BoundsSource boundsSource;

   public RectPositionComparator(boolean haveHorizontalOverlap, BoundsSource boundsSource) {
      this.haveHorizontalOverlap = haveHorizontalOverlap;
      this.boundsSource = boundsSource;
   }

   @Override
   public final int compare(Object first, Object second) {
      NodeInfo firstNode = (NodeInfo)first;
      Rect firstBounds = this.firstRect;
      firstNode.copyBounds(firstBounds);
      NodeInfo secondNode = (NodeInfo)second;
      Rect secondBounds = this.secondRect;
      secondNode.copyBounds(secondBounds);
      if (firstBounds.top < secondBounds.top) {
         return -1;
      } else if (firstBounds.top > secondBounds.top) {
         return 1;
      } else if (firstBounds.left < secondBounds.left) {
         // With equal tops, lefts 0 and 50 give -1 normally, putting the first node first, but 1
         // when haveHorizontalOverlap is set, putting the right-hand node first.
         return this.haveHorizontalOverlap ? 1 : -1;
      } else if (firstBounds.left > secondBounds.left) {
         return this.haveHorizontalOverlap ? -1 : 1;
      } else if (firstBounds.bottom < secondBounds.bottom) {
         return -1;
      } else if (firstBounds.bottom > secondBounds.bottom) {
         return 1;
      } else if (firstBounds.right < secondBounds.right) {
         return this.haveHorizontalOverlap ? 1 : -1;
      } else if (firstBounds.right > secondBounds.right) {
         return this.haveHorizontalOverlap ? -1 : 1;
      } else {
         return 0;
      }
   }
}
