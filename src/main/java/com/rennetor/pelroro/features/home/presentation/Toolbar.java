/*
 * Describes the home toolbar with two flags decoded from a bit mask. The logo flag is fixed at
 * false and appears only as a constant term in hashCode and toString.
 */
package com.rennetor.pelroro.features.home.presentation;

import app.text.ObjectFactory;

public final class Toolbar extends HomePageNavigation {
    public final boolean isProfile;
    public final boolean isStore;

    /**
     * A clear bit turns a flag on: the value 2 controls isStore and 4 controls isProfile. So n = 0
     * gives both true, n = 2 gives isStore false and isProfile true, and n = 6 gives both false.
     */
    public Toolbar(int n) {
        boolean bl2 = (n & 2) == 0;
        boolean bl = (n & 4) == 0;
        this.isStore = bl2;
        this.isProfile = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Toolbar)) {
            return false;
        }
        Toolbar toolbar = (Toolbar)object;
        if (this.isStore != toolbar.isStore) return false;
        if (this.isProfile != toolbar.isProfile) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isProfile) + ObjectFactory.hashCombineBool(this.isStore, Boolean.hashCode(false) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Toolbar(isLogo=");
        stringBuilder.append(false);
        stringBuilder.append(", isStore=");
        stringBuilder.append(this.isStore);
        stringBuilder.append(", isProfile=");
        stringBuilder.append(this.isProfile);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
