/*
 * Pages through a tutorial, one page per entry in an int array. Each page loads its image with
 * Picasso and has two controls. Continue posts a CallTutorialEvent carrying that page's position
 * on the default EventBus for a subscriber to act on. Close asks NavigationHelper to start the
 * main activity.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.rennetor.pelroro.Events.CallTutorialEvent;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.R;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

public class TutorialViewPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * The entries are passed to Picasso's load(int), which takes drawable resource ids. The array
     * length sets the page count.
     */
    private int[] imageUrls;
    private LayoutInflater layoutInflater;


    public TutorialViewPagerAdapter(Context context, int[] imageUrls) {
        this.context=context;
        this.imageUrls=imageUrls;
        // The inflater is fetched once here and reused for every page.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return imageUrls.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The object returned by instantiateItem is the page view itself, so an identity check
        // matches the two.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // The page is inflated without attaching it to the container. It is added explicitly
        // below, as PagerAdapter requires.
        View view = layoutInflater.inflate(R.layout.tutorial_view_pager, container, false);

        final ImageView ivTutorial = view.findViewById(R.id.ivTutorial);
        View viewContinue = view.findViewById(R.id.viewContinue);
        View viewClose = view.findViewById(R.id.viewClose);

        // fit() scales the image to the view's measured size, and centerCrop() fills that size by
        // trimming the overflow.
        Picasso.get().load(imageUrls[position]).fit().centerCrop().into(ivTutorial);
        viewContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallTutorialEvent callTutorialEvent = new CallTutorialEvent();
                // Each page's listener captures its own position, so the subscriber can tell which
                // page sent the event.
                callTutorialEvent.setPosition(position);
                EventBus.getDefault().post(callTutorialEvent);
            }
        });
        viewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationHelper.getInstance().startMainActivityByKillingActivities(context);
            }
        });


        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView from instantiateItem. It works because the object is the view.
        container.removeView((View) object);
    }
}
