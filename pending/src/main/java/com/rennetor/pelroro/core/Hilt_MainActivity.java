package com.rennetor.pelroro.core;

import app.viewmodel.f_2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.j_2;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import app.net.coroutines.a0_2;

import app.di.ViewModelModule;

import app.pelroro.core.ca_2;
import app.pelroro.core.ge_2;

import app.core.s_2;

public abstract class Hilt_MainActivity extends AppCompatActivity implements qn.b_2 {

    public volatile on.b_2 componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_MainActivity() {
        i(new j_2(this, 1));
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    public final on.b_2 getComponentManager() {
        // Double-checked lazy creation. The volatile field keeps the unlocked read consistent, and
        // the locked re-check stops a second manager being built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new on.b_2(this, 0);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory e() {
        // Wraps the default ViewModel factory. requireNonNull fails fast if the superclass returns
        // none.
        ViewModelProvider.Factory delegateFactory = super.e();
        s_2 factories = ((ViewModelModule) (nn.a_2) ca_2.a(nn.a_2.class, this)).a();
        return new nn.e_2((rn.b_2) factories.b, Objects.requireNonNull(delegateFactory), (z4.e_2) factories.c);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only when the Application also implements qn.b_2, as Hilt_Application does.
        // Otherwise lifecycleHolder stays null.
        if (getApplication() instanceof qn.b_2) {
            on.b_2 retainedManager = (on.b_2) getComponentManager().d;
            a0_2 holder = ((on.d_2) on.b_2.b(retainedManager.b, (Hilt_MainActivity) retainedManager.d).a(ge_2.e(on.d_2.class))).c;
            this.lifecycleHolder = holder;
            // Fills holder.b only when it is empty, so an existing value is kept rather than
            // replaced.
            if ((f_2) holder.b == null) {
                holder.b = f();
            }

        }
    }

    public a0_2 lifecycleHolder;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing holder.b here lets the next onCreate refill it through f().
        a0_2 holder = lifecycleHolder;
        if (holder != null) {
            holder.b = null;
        }
    }

}
