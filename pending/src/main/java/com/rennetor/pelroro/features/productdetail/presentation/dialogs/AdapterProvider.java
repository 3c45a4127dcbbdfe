/*
 * Builds one of two list adapters for an AlriNiaFragment when a() is called, choosing by the type
 * given at construction. Both adapters get the fragment's talkbackManager and a click callback
 * bound to the fragment.
 */
package com.rennetor.pelroro.features.productdetail.presentation.dialogs;

import accessibility.TalkbackManager;

import optionadapters.LengthItemAdapter;
import optionadapters.SizeItemAdapter;

/**
 * Provides the size and length adapters used within the {@link AlriNiaFragment}.
 */
public final class AdapterProvider implements qo.a_2 {
    public final int type;
    public final AlriNiaFragment fragment;

    public AdapterProvider(final AlriNiaFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        // type is not range-checked. 0 selects the size adapter and every other value falls
        // through to the length adapter.
        switch (this.type) {
            case 0:
                final int defaultFlag = AlriNiaFragment.DEFAULT_FLAG;
                final AlriNiaFragment fragment = this.fragment;
                TalkbackManager talkbackManager = fragment.talkbackManager;
                if (talkbackManager != null) {
                    // Size item clicks are routed to AlriNiaFragment.onSizeClicked(String).
                    return new SizeItemAdapter(talkbackManager, new AlriNiaFragment$sizeAdapter$2$1(1, fragment, AlriNiaFragment.class, "onSizeClicked", "onSizeClicked(Ljava/lang/String;)V", 0));
                }
                // Reached only while talkbackManager is unset. The throw null after this call ends
                // the method with a NullPointerException if the call returns.
                ro.f_2.l("talkbackManager");
                throw null;
            default:
                final int defaultFlag2 = AlriNiaFragment.DEFAULT_FLAG;
                final AlriNiaFragment fragment2 = this.fragment;
                TalkbackManager talkbackManager2 = fragment2.talkbackManager;
                if (talkbackManager2 != null) {
                    // Length item clicks are routed to AlriNiaFragment.onLengthClicked(String).
                    return new LengthItemAdapter(talkbackManager2, new AlriNiaFragment$lengthAdapter$2$1(1, fragment2, AlriNiaFragment.class, "onLengthClicked", "onLengthClicked(Ljava/lang/String;)V", 0));
                }
                ro.f_2.l("talkbackManager");
                throw null;
        }
    }
}
