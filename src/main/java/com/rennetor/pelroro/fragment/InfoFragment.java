/*
 * Keeps one shared instance of a page that only shows the connect-info layout. getInstance creates
 * it on first use and returns that same object until releaseInstance clears it. No listeners are
 * set up here.
 */
package com.rennetor.pelroro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennetor.pelroro.Fragment.BaseFragment;
import com.rennetor.pelroro.R;

/** Shown when the number has no card to connect: what to do instead, and the help button (helpClick). */
public class InfoFragment extends BaseFragment {

    private static InfoFragment instance;

    public static synchronized InfoFragment getInstance() {
        if (instance == null) {
            instance = new InfoFragment();
        }
        return instance;
    }

    /**
     * The next getInstance call builds a new fragment; an instance already handed out is not
     * touched.
     */
    public static synchronized void releaseInstance() {
        instance = null;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_connect_info;
    }

    @Override
    protected View onCreateViewFinished(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getViewId(), container, false);
    }

    @Override
    protected void initListeners() {
    }
}
