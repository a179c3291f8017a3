package users;

import account.UserRole;

import app.appmonitor.ImageConfig;
import data.remote.UserDataRepository;
import app.data.store.AccountStore;
import app.image.ImageProcessor;
import app.model.User2;
import app.network.UserApi;
import app.rules.data.UserRepository;

import com.calsato.shared.data.network.mappers.NetworkMapperKt;
import com.calsato.shared.data.network.model.User;
import com.calsato.shared.data.network.model.UserUpdate;
import com.calsato.shared.data.network.users.UserRequest;

import network.CallExecutor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.util.TimeZone;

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

    /**
     * Adds a child named name to the account, keeps it in the local database and returns it. The
     * calls act for the store's identity of the moment.
     */
    public final User2 addChild(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The new child carries the device's current default time zone ID, as a parent update does.
        UserUpdate update = new UserUpdate(null, UserRole.CHILD, name, null, null, TimeZone.getDefault().getID());
        User user = (User) ((CallExecutor) api.client.executor).execute(((UserApi) api.client.api).addUser(new UserRequest(update)));
        User2 child = NetworkMapperKt.userToDomain(user);
        database.userDao.upsert(child);
        return child;
    }

    public final UserDataRepository api;
    public final UserRepository database;
    public final AccountStore storage;
    public final ImageConfig imageConfig;
}
