package com.rennetor.pelroro.listener;

/** Clicks on a profile form row (by the row's view id) or on its social-account button (by social type). */
public interface ProfileItemListener {
    void onItemClicked(int id);

    void onSocialButtonClicked(int socialType);
}
