/*
 * Turns a FullUser list into the child rows of the assign screen and draws each row. apply keeps
 * only users of type CHILD, sorts them with ChildNameComparator and numbers them, and that number
 * becomes the row's default avatar index. bindChild then fills a row: a looping animation for the
 * child being linked, or else the child's photo, or a tinted default avatar with the name's first
 * letter. View tags record what an image view already shows, so rebinding skips repeat work.
 */
package app.assign;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import avatars.AvatarPair;
import app.model.Avatar;
import app.model.FullUser;
import app.model.LocalParentRole;
import app.model.User2;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.airbnb.lottie.LottieAnimationView;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ChildRowBinder implements Function {
    public static final ChildRowBinder INSTANCE = new ChildRowBinder();

    /**
     * str is the id of the child in progress. It swaps the avatar for the loading animation only
     * when the image view is a LottieAnimationView; otherwise the normal avatar is drawn.
     */
    public static void bindChild(ChildListItem childListItem, ImageView imageView, TextView textView, TextView textView2, String str, List list) {
        Context context = imageView.getContext();
        textView2.setText(childListItem.user.userName);
        User2 user2 = childListItem.user;
        if (Intrinsics.areEqual(user2.userId, str) && (imageView instanceof LottieAnimationView)) {
            setLoadingAnimation((LottieAnimationView) imageView);
        } else {
            Avatar childAvatar = childListItem.avatar;
            Intrinsics.checkNotNull(context);
            if (childAvatar == null) {
                int i = childListItem.defaultAvatarIndex;
                // The Integer tag records the default style index. A Long timestamp tag or the -1
                // animation tag never equals it, so coming from either one forces a redraw.
                if (!Intrinsics.areEqual(imageView.getTag(), Integer.valueOf(i))) {
                    // list must be non-empty, and the index wraps around it: with 7 styles, the
                    // child at index 9 uses style 9 % 7 = 2.
                    AvatarPair avatarStyle = (AvatarPair) list.get(i % list.size());
                    ColorStateList colorStateList = ContextCompat.getColorStateList(context, avatarStyle.colorRes);
                    Drawable drawable = context.getDrawable(avatarStyle.drawableRes);
                    Intrinsics.checkNotNull(drawable);
                    imageView.setBackgroundTintList(colorStateList);
                    imageView.setImageDrawable(drawable);
                    imageView.setTag(Integer.valueOf(i));
                }
                // An empty user name gives null here, which hides the initial.
                setInitialText(textView, StringsKt.firstOrNull(user2.userName));
                return;
            }
            // The photo is decoded again only when imgModifiedTs differs from the Long tag, so an
            // unchanged avatar is not decoded on every bind.
            if (!Intrinsics.areEqual(imageView.getTag(), Long.valueOf(childAvatar.imgModifiedTs))) {
                byte[] bytes = childAvatar.data;
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                Resources resources = context.getResources();
                RoundedBitmapDrawable circleDrawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
                circleDrawable.setCircular(true);
                imageView.setImageDrawable(circleDrawable);
                imageView.setTag(Long.valueOf(childAvatar.imgModifiedTs));
            }
        }
        // The animation and the photo both hide the initial letter.
        setInitialText(textView, null);
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE: a letter is shown, and null clears the text and
     * removes the view from layout.
     */
    public static void setInitialText(TextView textView, Character ch) {
        int i;
        if (ch != null) {
            textView.setText(ch.toString());
            i = 0;
        } else {
            textView.setText("");
            i = 8;
        }
        textView.setVisibility(i);
    }

    public static void setLoadingAnimation(LottieAnimationView lottieAnimationView) {
        // Tag -1 marks an animation already running, so repeat binds don't restart it. A later
        // normal bind sees a different tag and redraws the avatar.
        if (Intrinsics.areEqual(lottieAnimationView.getTag(), -1)) {
            return;
        }
        Context context = lottieAnimationView.getContext();
        lottieAnimationView.getDrawable();
        lottieAnimationView.setImageDrawable(null);
        // looping loading animation
        lottieAnimationView.setAnimation(2131820554);
        lottieAnimationView.playAnimation();
        // A repeat count of -1 is Lottie's infinite loop.
        lottieAnimationView.setRepeatCount(-1);
        lottieAnimationView.setBackgroundTintList(ContextCompat.getColorStateList(context, 2131034946));
        lottieAnimationView.setTag(-1);
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList arrayList = new ArrayList();
        for (Object item : list) {
            if (((FullUser) item).user.userType == LocalParentRole.CHILD) {
                arrayList.add(item);
            }
        }
        Iterable sortedWith = (Iterable) CollectionsKt.sortedWith(arrayList, new ChildNameComparator());
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedWith, 10));
        int i = 0;
        for (Object item : sortedWith) {
            int i2 = i + 1;
            // throwIndexOverflow fires if the counter wraps past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            FullUser fullUser = (FullUser) item;
            // Indices follow the sorted order, so the first child after sorting gets 0.
            arrayList2.add(new ChildListItem(fullUser.user, fullUser.avatar, i));
            i = i2;
        }
        return arrayList2;
    }
}
