package com.rennetor.pelroro.features.masterpass.data;

import lr.b0_2;
import lr.u_2;

import flow.j_2;

import qr.k;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * İstenirse progress göstergesini açıp kapatan coroutine'i yeni bir scope üzerinde başlatır
 */
public abstract class MasterPassProgressHelper {
    /**
     * Launches the show coroutine only when enabled is true; with false nothing runs, so callers
     * can pass their flag straight through.
     */
    public static final void showProgressBar(boolean enabled, j_2 coroutineDispatcher) {
        if (enabled) {
                CoroutineDispatcher mainDelivery = b0_2.a;
            u_2.i(u_2.a(k.a), null, new MasterPassRepositoryImplKt$showProgressBar$1(coroutineDispatcher, null), 3);
        }
    }

    /**
     * Same shape as showProgressBar: a false flag skips the launch entirely.
     */
    public static final void hideProgress(boolean enabled, j_2 coroutineDispatcher) {
        if (enabled) {
                CoroutineDispatcher mainDelivery = b0_2.a;
            u_2.i(u_2.a(k.a), null, new MasterPassRepositoryImplKt$hideProgress$1(coroutineDispatcher, null), 3);
        }
    }
}
