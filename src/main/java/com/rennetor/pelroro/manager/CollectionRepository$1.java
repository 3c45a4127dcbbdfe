/*
 * Built with the repository and a context, it keeps only the application context, so no screen is
 * held while the asset is read. run parses collections.json with Gson off the main thread. It then
 * posts to the main looper, where it stores the result and answers the waiting request. As a
 * result, the repository fields are written only on the main thread.
 */
package com.rennetor.pelroro.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.rennetor.pelroro.model.CollectionHolder;

import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Loads the collections the app ships (asset collections.json) into the repository, off the main
 * thread, then answers a request that waited for them on the main thread.
 */
public class CollectionRepository$1 implements Runnable {

    private final CollectionRepository repository;
    private final Context context;

    public CollectionRepository$1(CollectionRepository repository, Context context) {
        this.repository = repository;
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        final CollectionHolder holder;
        try (Reader reader = new InputStreamReader(context.getAssets().open("collections.json"), "UTF-8")) {
            holder = new Gson().fromJson(reader, CollectionHolder.class);
        } catch (Exception e) {
            // On a read or parse failure nothing is posted, so collections stays null and a
            // waiting listener is never called.
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                repository.collections = holder;
                if (repository.pendingListener != null) {
                    repository.pendingListener.onCollectionsLoaded(repository.getCollections(repository.pendingType));
                    // Cleared after the call, so a waiting request is answered exactly once.
                    repository.pendingListener = null;
                }
            }
        });
    }
}
