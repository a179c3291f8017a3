/*
 * Drives the child-assignment screen: a header for the current child, an add-child image, and a
 * RecyclerView of children fed by AssignAdapter. The constructor precomputes a table of avatar and
 * tint-color pairs used when drawing the current child. bind() must run before render(): it binds
 * the views, hands currentWrapper and currentRoot to CompatUtils, starts AssignViewLoader in the
 * given scope and attaches the adapter. Each render() then copies an AssignViewState into these
 * views and the adapter, and user taps go back to the presenter as AssignReset or UserSelected
 * messages.
 */
package com.calsato.ourpactjr.ui.components.assign;

import com.calsato.ourpactjr.R;
import app.assign.AssignReset;
import app.assign.AssignViewState;
import app.assign.AssignViewLoader;
import app.assign.ChildListItem;
import app.assign.ChildRowBinder;
import app.assign.UserSelected;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineScope;

import avatars.AvatarPair;
import avatars.DefaultAvatarsUseCase;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.presenter.Callback2;
import app.presenter.DialogView;
import app.presenter.PresenterDelegate;

import kotlin.collections.CollectionsKt;

import app.support.CompatUtils;

public final class AssignView implements DialogView {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.divider)
    public View divider;
    @BindView(R.id.add_child_image_view)
    public LottieAnimationView addChildImageView;
    @BindView(R.id.current_root)
    public ConstraintLayout currentRoot;
    @BindView(R.id.current_group)
    public Group currentGroup;
    @BindView(R.id.assign_header)
    public TextView assignHeader;
    @BindView(R.id.current_header)
    public TextView currentHeader;

    /**
     * Receives every message this view sends, including those from ChildViewHolder rows through
     * AssignView.this.listener.
     */
    public final Callback2 listener;
    public final CoroutineScope scope;
    public final AssignAdapter adapter;
    /**
     * Four drawable resource ids here and four color resource ids below; their sizes set the
     * length of the pair table.
     */
    public final List avatarResIds;
    public final List tintColors;
    public final MutableLiveData headerColor;
    public final CurrentWrapper currentWrapper;
    /**
     * Holds avatarCount times colorCount pairs, here 4 × 4 = 16, and is handed to
     * ChildRowBinder.bindChild when the current child is drawn.
     */
    public final ArrayList avatarPairs;

    public AssignView(
        PresenterDelegate presenterDelegate,
        DefaultAvatarsUseCase getDefaultAvatars,
        CoroutineScope viewScope) {
        this.listener = presenterDelegate;
        this.scope = viewScope;
        this.avatarResIds = CollectionsKt.listOf(new Integer[]{2131165437, 2131165438, 2131165439, 2131165440});
        this.tintColors = CollectionsKt.listOf(new Integer[]{2131034924, 2131034925, 2131034923, 2131034922});
        this.headerColor = new MutableLiveData(Integer.valueOf(2131034947));
        this.currentWrapper = new CurrentWrapper();
        List avatars = this.avatarResIds;
        int avatarCount = avatars.size();
        List colors = this.tintColors;
        int colorCount = colors.size();
        List avatarPairList = new ArrayList();
        Iterator iterator = avatars.iterator();
        int avatarIndex = 0;
        // One pass per avatar; each pass shifts the color rotation by the avatar's index.
        while (iterator.hasNext()) {
            iterator.next();
            int avatarOffset = avatarIndex++;
            int colorIndex = 0;
            for (Object obj : colors) {
                int colorOffset = colorIndex++;
                // Worked example with four of each: avatar pass 1 and color step 3 give color
                // index (1+3)%4 = 0 and avatar index 3%4 = 3. The avatar is picked by the inner
                // step, not the outer pass, so every pass lists the avatars in the same order,
                // only with the colors rotated.
                int n = (avatarOffset + colorOffset) % colorCount;
                int colorValue = ((Number) colors.get(n)).intValue();
                int item = ((Number) avatars.get(colorOffset % avatarCount)).intValue();
                avatarPairList.add(new AvatarPair(
                    colorValue,
                    item
                ));
            }
        }
        this.avatarPairs = (ArrayList) avatarPairList;
        this.adapter = new AssignAdapter(this);
    }

    public final void bind(View source, Lifecycle lifecycle) {
        // Runs before currentRoot and recyclerView are read below, and those reads need the
        // annotated fields bound from source.
        CompatUtils.bindViewWithLifecycle(this, source, lifecycle);
        CompatUtils.bindLifecycle(
            this.currentRoot,
            lifecycle,
            this.currentWrapper);
        Context context = this.currentRoot.getContext();
        AssignViewLoader loader = new AssignViewLoader(context, this);
        // The loader runs as a coroutine in the given scope, so its lifetime follows that scope
        // and bind() returns without waiting for it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> loader.invoke((Continuation) continuation));
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setAdapter(this.adapter);
        source.getContext();
        LinearLayoutManager manager = new LinearLayoutManager(source.getContext());
        recyclerView.setLayoutManager(manager);
    }

    @OnClick({R.id.add_child_image_view, R.id.add_new_child_button})
    public final void addChild$app_externalNonPlayRelease() {
        this.listener.setCallback(new AssignReset());
    }

    public final void render(AssignViewState state) {
        ChildListItem user = state.currentUser;
        // With a current child, the group is shown and its views are filled through ChildRowBinder
        // using the pair table; without one, the group is hidden. The header text also differs
        // between the two cases.
        if (user != null) {
            this.currentGroup.setVisibility(View.VISIBLE);
            CurrentWrapper currentWrapper = this.currentWrapper;
            ImageView image = currentWrapper.imageView;
            TextView initial = currentWrapper.initialView;
            TextView name = currentWrapper.nameView;
            ArrayList list = this.avatarPairs;
            ChildRowBinder.bindChild(
                user,
                image,
                initial,
                name,
                null,
                list);
            this.assignHeader.setText(2131886124);
        } else {
            this.currentGroup.setVisibility(View.GONE);
            this.assignHeader.setText(2131886123);
        }
        String id = state.inProgressUserId;
        // An inProgressUserId of "new" makes the add-child image play the loading animation
        // instead of showing its static drawable.
        if (Intrinsics.areEqual(id, "new")) {
            LottieAnimationView addChildImageView = this.addChildImageView;
            ChildRowBinder.setLoadingAnimation(addChildImageView);
        } else {
            LottieAnimationView addChildImageView = this.addChildImageView;
            Context context = addChildImageView.getContext();
            Object tag = addChildImageView.getTag();
            // Tag -2 marks that the static add-child drawable is already shown.
            if (!Intrinsics.areEqual(tag, -2)) {
                // Skipping when the tag is already -2 avoids reloading the drawable on every
                // render; the first render that finds another tag loads it once and sets the tag.
                Drawable d = context.getDrawable(2131165382);
                // Throws a NullPointerException if the drawable cannot be loaded, instead of
                // setting null on the view.
                Intrinsics.checkNotNull(d);
                addChildImageView.setImageDrawable(d);
                addChildImageView.setTag(-2);
            }
        }
        AssignAdapter adapter = this.adapter;
        List<ChildListItem> newUsers = state.users;
        // The adapter receives the list reference itself and the in-progress id as selfId;
        // notifyDataSetChanged then rebinds every row, with no per-item diff.
        adapter.items = newUsers;
        adapter.selfId = id;
        adapter.notifyDataSetChanged();
    }

    /**
     * Passed with currentRoot to CompatUtils.bindLifecycle in bind(); render() then reads its
     * fields.
     */
    public static final class CurrentWrapper {

        @BindView(2131296574)
        public ImageView imageView;
        @BindView(2131296913)
        public TextView initialView;
        @BindView(2131296916)
        public TextView nameView;
    }

    public final class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131296574)
        public ShapeableImageView imageView;
        @BindView(2131296913)
        public TextView initialView;
        @BindView(2131296916)
        public TextView nameView;
        /**
         * onSelected reports this as is, so a tap sends whichever item was last stored here.
         */
        public ChildListItem boundUser;

        @OnClick({2131296574, 2131296913, 2131296916, 2131296422})
        public final void onSelected() {
            Callback2 callback2 = AssignView.this.listener;
            ChildListItem childListItem = this.boundUser;
            callback2.setCallback(new UserSelected(childListItem));
        }

        public ChildViewHolder(ConstraintLayout itemView) {
            super(itemView);
            // Each holder binds its own views from itemView when it is created.
            ButterKnife.bind(this, itemView);
        }
    }

}
