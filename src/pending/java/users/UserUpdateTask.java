/*
 * Acts as a no-argument Kotlin lambda whose invoke runs one of two unrelated jobs, chosen by the
 * kind that each constructor fixes. Kind 0 sends a parent profile update, stores the returned user
 * and, when avatar bytes were given, processes, uploads and stores the avatar. Kind 1 derives a
 * float fraction from a layout host's counts and four theme state values. The five Object fields
 * are shared slots whose meaning depends on kind, so each branch casts them back to what its
 * constructor stored.
 */
package users;

import app.call.ApiCall;
import app.dao.UserDao;
import data.remote.UserDataRepository;
import app.dispatch.LayoutHost;
import app.dispatch.LayoutInfo;
import app.dispatch.ProgressValue;
import app.model.Avatar;
import app.model.UserEntity;
import app.network.CallExecutor;
import app.network.NetworkUserType;
import app.network.UserApi;
import app.network.UserClient;
import app.rules.data.UserRepository;
import app.state.SequenceCounter;
import app.state.ThemeState;
import app.user.User2;
import app.user.UserRole;

import L.e0_2;

import Va.g_2;

import android.util.Base64;

import com.calsato.data.local.mappers.LocalDataMapperKt;
import com.calsato.shared.data.network.mappers.NetworkMapper;
import com.calsato.shared.data.network.mappers.NetworkMapperKt;
import com.calsato.shared.data.network.model.User;
import com.calsato.shared.data.network.model.UserUpdate;
import com.calsato.shared.data.network.users.PostAvatarRequest;
import com.calsato.shared.data.network.users.PostAvatarResponse;
import com.calsato.shared.data.network.users.UserRequest;

import java.util.TimeZone;

import k2.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserUpdateTask extends Lambda
        implements Function0 {

    /**
     * Kind 0: the name goes into the userId slot and the AvatarProcessor into repository; month
     * and year are left null.
     */
    public UserUpdateTask(String parentRole, AvatarProcessor processor, byte[] avatar) {
        super(0);
        this.kind = 0;
        this.month = null;
        this.year = null;
        this.userId = parentRole;
        this.repository = processor;
        this.avatar = avatar;
    }

    /**
     * Kind 1: month holds the layout host and year the state carrying the progress value, while
     * userId, repository and avatar hold the scale, alpha and level states in that order.
     */
    public UserUpdateTask(LayoutHost provider, ThemeState checked, ThemeState primary, e0_2 mutableState, ThemeState mutableState2) {
        super(0);
        this.kind = 1;
        this.month = provider;
        this.year = checked;
        this.userId = primary;
        this.repository = mutableState;
        this.avatar = mutableState2;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0: {
                Integer month = (Integer) this.month;
                Integer year;
                String birthday;
                // A birthday is built only when both month and year are set; with the kind 0
                // constructor both are null, so birthday stays null. year is read only when month
                // is non-null.
                if (month != null && (year = (Integer) this.year) != null) {
                    int monthValue = month;
                    g_2 date = g_2.A(year, monthValue, 1);
                    birthday = Xa.b_2.b("YYYY-MM-01").a(date);
                } else {
                    birthday = null;
                }
                UserRole role = UserRole.PARENT;
                String timeZone = TimeZone.getDefault().getID();
                AvatarProcessor processor = (AvatarProcessor) this.repository;
                UserDataRepository api = processor.api;
                NetworkUserType type = NetworkMapper.Companion.parentType.get();
                String name = (String) this.userId;
                // The update carries the parent type from NetworkMapper, the name, the birthday
                // (possibly null) and the device's current default time zone ID.
                UserUpdate update = new UserUpdate(null, type, name, birthday, null, timeZone);
                UserClient client = api.client;
                UserRequest request = new UserRequest(update);
                ApiCall<User> call = ((UserApi) client.api).updateUser(request);
                // The call runs synchronously through the client's executor, and the network User
                // is mapped to the User2 that this branch returns.
                User2 user = NetworkMapperKt.toUser((User) ((CallExecutor) client.executor).execute(call));
                UserRepository database = processor.database;
                // The user is upserted before any avatar work, so the profile is stored even if
                // the avatar upload then throws.
                UserEntity entity = LocalDataMapperKt.toEntity(user);
                UserDao dao = database.dao;
                dao.upsertUser(entity);
                byte[] avatar = (byte[]) this.avatar;

                if (avatar != null) {
                    // The raw bytes are processed once, and the same processed bytes are both
                    // uploaded and stored locally.
                    byte[] imageProcessor = processor.processAvatar(avatar);
                    UserDataRepository avatarApi = processor.api;
                    String userId = user.userId;
                    // Flag 0 is Base64.DEFAULT.
                    String encoded = Base64.encodeToString(imageProcessor, 0);
                    UserClient avatarClient = avatarApi.client;
                    PostAvatarRequest avatarRequest = new PostAvatarRequest(userId, null, encoded, 2, null);
                    ApiCall<PostAvatarResponse> avatarCall = ((UserApi) avatarClient.api).postAvatar(avatarRequest);
                    // The server's imgModifiedTs from the response is stored with the avatar; it
                    // is the value UserSync later compares against the user's imgModified.
                    long modified = ((PostAvatarResponse) ((CallExecutor) avatarClient.executor).execute(avatarCall)).imgModifiedTs;
                    Avatar avatarEntity = new Avatar(userId, modified, imageProcessor);
                    m_2 roomDb = dao.db;
                    // The final call on roomDb sits in finally, so it runs even when the insert
                    // throws.
                    roomDb.b();
                    roomDb.c();
                    try {
                        dao.avatarAdapter.h(avatarEntity);
                        roomDb.p();
                    } finally {
                        roomDb.l();
                    }
                }
                return user;
            }
            default: {
                // Default branch, so any kind other than 0 lands here.
                LayoutHost home = (LayoutHost) this.month;
                LayoutInfo weather = home.layout();

                float ratio;
                // A zero total or an empty item list gives 0, which also keeps the later division
                // by total away from zero.
                if (weather.total == 0 || weather.items.isEmpty()) {
                    return 0f;
                }

                // A null progress value also gives 0, through the final return.
                ProgressValue accessibility = (ProgressValue) ((ThemeState) this.year).getValue();

                if (accessibility != null) {
                    float total = accessibility.base;
                    int totalChecked = ((SequenceCounter) home.stats.counter).count();
                    int baseTotal = accessibility.max;
                    // max 0 gives a ratio of 0 instead of dividing. Example: count 3 over max 6
                    // gives 0.5.
                    ratio = baseTotal == 0 ? 0.0f : (float) totalChecked / baseTotal;
                    // Continuing the example, base 1.5 and total 4 give (0.5 + 1.5) / 4 = 0.5.
                    float otherSizeInner = (ratio + total) / weather.total;

                    ThemeState scale = (ThemeState) this.userId;
                    ThemeState alpha = (ThemeState) this.repository;
                    ThemeState level = (ThemeState) this.avatar;
                    // remaining is computed from 1 minus the scale value, with the bounds 0 and 1
                    // passed in.
                    float remaining = x2.y_2.i(1.0F - ((Number) scale.getValue()).floatValue(), 0.0F, 1.0F);

                    // When scale is at least alpha the result is unscaled: remaining minus the
                    // fraction if level is true, else the fraction itself.
                    if (((Number) scale.getValue()).floatValue() >= ((Number) alpha.getValue()).floatValue()) {
                        if (((Boolean) level.getValue()).booleanValue()) {
                            return remaining - otherSizeInner;
                        }
                        else {
                            return otherSizeInner;
                        }
                    }
                    else {
                        // Otherwise the same two results are multiplied by (1 - alpha) /
                        // remaining. Example: alpha 0.4 with level false gives 0.5 * 0.6 /
                        // remaining.
                        float widthWithRound = 1.0F - ((Number) alpha.getValue()).floatValue();
                        if (((Boolean) level.getValue()).booleanValue()) {
                            return (remaining - otherSizeInner) * widthWithRound / remaining;
                        }
                        else {
                            return otherSizeInner * widthWithRound / remaining;
                        }
                    }
                }
                return 0f;
            }
        }
    }

    /**
     * Shared slots whose types and meanings differ between kind 0 and kind 1, as the two
     * constructors show.
     */
    public final Object month;
    public final Object year;
    public final Object userId;
    public final Object repository;
    public final Object avatar;
    /**
     * Set only by the constructors to 0 or 1; invoke treats any value other than 0 as kind 1.
     */
    public final int kind;

}
