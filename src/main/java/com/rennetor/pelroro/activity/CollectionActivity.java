/*
 * Runs a two-step collection browser: a two-slice chooser picks a group, then a two-column grid
 * lists that group's collections, and tapping an item opens CollectionPagerActivity. The viewState
 * field, which holds ViewState values, drives the flow: a slice tap sets SPLITTING and shrinks
 * both labels, the second label to finish slides the slices apart and sets CATEGORY, and Back
 * reverses this through RETURNING to HOME. Collection data comes from the shared
 * CollectionRepository instance. If its list is not loaded yet, a slice tap registers pendingType
 * and pendingListener so the grid is filled later. The grid therefore fills either at once or only
 * when that listener fires.
 */
package com.rennetor.pelroro.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.rennetor.pelroro.PelroroApp;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.adapter.CollectionAdapter;
import com.rennetor.pelroro.base.BaseActivity;
import com.rennetor.pelroro.listener.OnCollectionClickListener;
import com.rennetor.pelroro.listener.OnCollectionsLoadedListener;
import com.rennetor.pelroro.listener.OnSliceClickListener;
import com.rennetor.pelroro.manager.CollectionRepository;
import com.rennetor.pelroro.manager.CollectionRepository$1;
import com.rennetor.pelroro.model.Collection;
import com.rennetor.pelroro.view.sliced.SlicedView;

import java.util.ArrayList;

public class CollectionActivity extends BaseActivity implements OnCollectionClickListener {

    private CollectionRepository repository;

    private SlicedView slicedView;
    private RecyclerView recycler;
    private TextView menLabel;
    private TextView womenLabel;

    private CollectionAdapter adapter;

    /**
     * -1 until a slice is tapped; 0 means the left slice (women, repository type 2) and 1 the
     * right slice (men, type 1).
     */
    private int selectedGender;

    /**
     * The three durations are milliseconds: the start delay of the later label, each label's scale
     * animation, and the slice slide in either direction.
     */
    private final int labelDelay = 100;
    private final int animationDuration = 300;
    private final int slideDuration = 500;

    /**
     * Counts finished label animations; animateLabel acts when it reaches 2 and then resets it to
     * 0, so each updateLabels call triggers one follow-up step.
     */
    private int pendingAnimations = 0;

    private int viewState;

    public CollectionActivity() {
        super();

        // The repository is fetched in the constructor, so it is already set when onCreate checks
        // whether collections are loaded.
        repository = CollectionRepository.getInstance();
        selectedGender = -1;

        viewState = ViewState.STATE_HOME;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        setHomeAsUpEnabled(true);

        // LOAD COLLECTIONS
        if (repository.collections == null) {
            // Starts the background thread only when the shared repository has no list yet; a
            // later instance finds the list already set and skips this.
            new Thread(new CollectionRepository$1(repository, this)).start();
        }

        // HEADER
        menLabel = (TextView) findViewById(R.id.menText);
        womenLabel = (TextView) findViewById(R.id.womenText);

        // CHOOSE GENDER
        slicedView = (SlicedView) findViewById(R.id.slicedView);
        slicedView.setSliceClickListener(new OnSliceClickListener() {
            @Override
            public void onLeftSliceClick() {
                selectedGender = 0;
                recycler.setVisibility(View.VISIBLE);
                if (repository.collections != null) {
                    setCollections(repository.getCollections(2));
                } else {
                    // While loading is unfinished, the type and a listener that fills the grid are
                    // parked on the repository. A second tap before loading ends replaces both, so
                    // only the latest choice is kept.
                    repository.pendingType = 2;
                    repository.pendingListener = new OnCollectionsLoadedListener() {
                        @Override
                        public void onCollectionsLoaded(ArrayList<Collection> collections) {
                            setCollections(collections);
                        }
                    };
                }
                // The state must be SPLITTING before updateLabels, because animateLabel reads
                // viewState to choose a shrink (scale 0) rather than a grow.
                applyViewState(ViewState.STATE_SPLITTING);
                updateLabels();
            }

            @Override
            public void onRightSliceClick() {
                selectedGender = 1;
                recycler.setVisibility(View.VISIBLE);
                if (repository.collections != null) {
                    setCollections(repository.getCollections(1));
                } else {
                    repository.pendingType = 1;
                    repository.pendingListener = new OnCollectionsLoadedListener() {
                        @Override
                        public void onCollectionsLoaded(ArrayList<Collection> collections) {
                            setCollections(collections);
                        }
                    };
                }
                applyViewState(ViewState.STATE_SPLITTING);
                updateLabels();
            }
        });

        // COLLECTION RECYCLER
        recycler = (RecyclerView) findViewById(R.id.collectionRecycler);
        // Two columns, so positions 0 and 1 share the first row.
        GridLayoutManager collectionLayoutManager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(collectionLayoutManager);
        recycler.setHasFixedSize(true);
        adapter = new CollectionAdapter(this, this);
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Screen tracking and the toolbar title depend on the state at resume time. In CATEGORY,
        // for example after returning from the pager, the title follows selectedGender, with 0
        // giving the female title.
        if (viewState == ViewState.STATE_HOME) {
            ((PelroroApp) getApplication()).trackScreen(R.string.screen_name_collection);
        } else if (viewState == ViewState.STATE_CATEGORY) {
            if (selectedGender == 0) {
                ((PelroroApp) getApplication()).trackScreen(R.string.screen_name_collection_female);
                setToolbarTitle(R.string.garvaren_collection_female);
            } else {
                ((PelroroApp) getApplication()).trackScreen(R.string.screen_name_collection_male);
                setToolbarTitle(R.string.garvaren_collection_male);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 114 is the request code used in onCollectionSelected. Result 9 is what the pager sets
        // after it saves a background, so that result is passed on to this activity's own caller.
        if (requestCode == 114 && resultCode == 9) {
            setResult(9);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled only in CATEGORY and HOME. During SPLITTING or RETURNING it is ignored,
        // so a transition can't be cut short.
        if (viewState == ViewState.STATE_CATEGORY) {
            // RETURNING is set before the slide so that the later updateLabels grows the labels
            // back to scale 1, and so that slice touch stays off until HOME.
            applyViewState(ViewState.STATE_RETURNING);
            AnimatorSet slideOut = new AnimatorSet();
            slideOut.playTogether(
                    ObjectAnimator.ofFloat(slicedView.getLeftSlice(), View.TRANSLATION_X, 0),
                    ObjectAnimator.ofFloat(slicedView.getRightSlice(), View.TRANSLATION_X, 0)
            );
            slideOut.setDuration(slideDuration);
            slideOut.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
            slideOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    updateLabels();
                }
            });
            slideOut.start();
        } else if (viewState == ViewState.STATE_HOME) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCollectionSelected(int position) {
        // Any value other than 1 counts as female here, and this matches type 2 below: right slice
        // gives type 1, left slice gives type 2.
        boolean isMale = selectedGender == 1;
        PelroroApp app = (PelroroApp) getApplication();
        app.trackEventWithLabel(R.string.category_collection, isMale ? R.string.action_male : R.string.action_female, adapter.collections.get(position).getTitle());
        Intent collectionPagerIntent = new Intent(this, CollectionPagerActivity.class);
        collectionPagerIntent.putExtra("position", position);
        collectionPagerIntent.putExtra("type", isMale ? 1 : 2);
        // Started for a result so onActivityResult can forward result 9.
        startActivityForResult(collectionPagerIntent, 114);
    }

    private void setCollections(ArrayList<Collection> collections) {
        // The adapter gets its own copy of the list, so it never shares the repository's list
        // object; the grid then jumps back to the first item.
        adapter.collections = new ArrayList<>(collections);
        adapter.notifyDataSetChanged();
        recycler.scrollToPosition(0);
    }

    private void applyViewState(int state) {
        this.viewState = state;

        // ENABLE-DISABLE SLICED VIEW TOUCH
        boolean slicedViewTouch = state == ViewState.STATE_HOME || state == ViewState.STATE_CATEGORY;
        slicedView.setTouchEnabled(slicedViewTouch);

        // SHOW-HIDE RECYCLER
        if (state == ViewState.STATE_SPLITTING) {
            recycler.setVisibility(View.VISIBLE);
        } else if (state == ViewState.STATE_HOME) {
            recycler.setVisibility(View.GONE);
        }
    }

    void updateLabels() {
        // ANIMATE LABELS TO UPDATE THEIR VISIBILITY
        boolean isMenSelected = selectedGender == 1;
        boolean isWomenSelected = selectedGender == 0;
        // menLabel starts at once when selectedGender is 1 and womenLabel when it is 0; the other
        // waits labelDelay, 100 ms. Both labels are always animated, which the pendingAnimations
        // count of 2 relies on.
        animateLabel(menLabel, isMenSelected ? 0 : labelDelay);
        animateLabel(womenLabel, isWomenSelected ? 0 : labelDelay);
    }

    private void animateLabel(View label, int delay) {
        // RETURNING grows labels to full size with an overshoot; every other state shrinks them to
        // zero with an anticipate curve.
        boolean isScaledBigger = viewState == ViewState.STATE_RETURNING;
        int scaleValue = isScaledBigger ? 1 : 0;
        label.animate()
                .scaleY(scaleValue)
                .scaleX(scaleValue)
                .setDuration(animationDuration)
                .setInterpolator(scaleValue == 1 ? new OvershootInterpolator() : new AnticipateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        pendingAnimations++;
                        // Only the second end callback acts. With the 100 ms stagger, that is the
                        // later label, so the next step waits for both.
                        if (pendingAnimations == 2) {
                            if (viewState == ViewState.STATE_SPLITTING) {
                                AnimatorSet slideAfterSplit = new AnimatorSet();
                                // Each slice moves by its own measured width: the left one toward
                                // negative x, the right one toward positive x. A 540 px slice, for
                                // example, ends at -540 and +540.
                                slideAfterSplit.playTogether(
                                        ObjectAnimator.ofFloat(slicedView.getLeftSlice(), View.TRANSLATION_X, -slicedView.getLeftSlice().getMeasuredWidth()),
                                        ObjectAnimator.ofFloat(slicedView.getRightSlice(), View.TRANSLATION_X, slicedView.getRightSlice().getMeasuredWidth())
                                );
                                slideAfterSplit.setDuration(slideDuration);
                                slideAfterSplit.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
                                slideAfterSplit.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        // CATEGORY is set only after the slide ends, which
                                        // re-enables touch and allows Back.
                                        applyViewState(ViewState.STATE_CATEGORY);
                                    }
                                });
                                slideAfterSplit.start();
                            } else if (viewState == ViewState.STATE_RETURNING) {
                                // After both labels have grown back, HOME hides the recycler and
                                // re-enables slice touch.
                                applyViewState(ViewState.STATE_HOME);
                            }
                            pendingAnimations = 0;
                        }
                    }
                })
                .setStartDelay(delay);
    }

    /**
     * Plain int constants, not an enum; viewState holds one of these four values.
     */
    static final class ViewState {
        public static final int STATE_RETURNING = 1;
        public static final int STATE_SPLITTING = 2;
        public static final int STATE_HOME = 3;
        public static final int STATE_CATEGORY = 4;

        /**
         * Returns a copy, so callers can't change the shared array.
         */
        public static int[] allStates() {
            return ALL_STATES.clone();
        }

        /**
         * ints array containing all of the declared states
         */
        private static final int[] ALL_STATES = {
                STATE_RETURNING,
                STATE_SPLITTING,
                STATE_HOME,
                STATE_CATEGORY,
        };

    }

}
