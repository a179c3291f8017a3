package users;

import app.appmonitor.ImageConfig;
import data.remote.UserDataRepository;
import app.data.store.AccountStore;
import app.image.ImageProcessor;
import app.rules.data.UserRepository;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarProcessor implements ImageProcessor {

    public AvatarProcessor(UserDataRepository api, UserRepository database, AccountStore storage, ImageConfig imageConfig) {
        this.api = api;
        this.database = database;
        this.storage = storage;
        this.imageConfig = imageConfig;
    }

    // crops the image to a centered square and scales it down to at most 512 px
    public final byte[] processAvatar(byte[] byteArray) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Bitmap bitmap2 = null;
        // Landscape or square input keeps the horizontal middle; portrait keeps the top
        // width-by-width square. Example: 800x600 keeps columns 100 to 699; 600x800 keeps rows 0
        // to 599.
        bitmap2 = width >= height ? Bitmap.createBitmap(bitmap, width / 2 - height / 2, 0, height, height) : Bitmap.createBitmap(bitmap, 0, 0, width, width);
        
        // createBitmap can return the source itself when the crop covers the whole image, so it is
        // recycled only when distinct.
        if (!bitmap.equals(bitmap2)) {
            bitmap.recycle();
        }

        if (bitmap2.getWidth() > 512) {
            // Wider images become exactly 512x512; smaller ones keep their size.
            Bitmap bitmap3 = Bitmap.createScaledBitmap(bitmap2, 512, 512, true);
            Intrinsics.checkNotNullExpressionValue(bitmap3, "createScaledBitmap(...)");
            bitmap2.recycle();
            bitmap2 = bitmap3;
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect.
        bitmap2.compress(Bitmap.CompressFormat.PNG, 100, stream);

        byte[] byteArray2 = stream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray2, "toByteArray(...)");
        bitmap2.recycle();
        return byteArray2;
    }

    public final UserDataRepository api;
    public final UserRepository database;
    public final AccountStore storage;
    public final ImageConfig imageConfig;
}
