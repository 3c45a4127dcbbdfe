/*
 * Enumerates home-page component kinds, each paired with a fixed integer from 0 to 10 that
 * getValue returns; values follow declaration order, so each matches its ordinal.
 */
package com.rennetor.pelroro.Adapter.BaseComponentAdapter.Enums;

public enum ComponentType {
        GROUP_SIMPLE_BANNER(0),
        SIMPLE_BANNER(1),
        SIMPLE_BANNER_VIDEO(2),
        CMS_SLIDER(3),
        CMS_CAROUSEL(4),
        SIMPLE_BANNER_PRODUCT_SLIDER(5),
        STORIES(6),
        LAST_ORDER(7),
        STORY_COMPONENTS(8),
        DISCOVER_COMPONENTS(9),
        FAST_DELIVERY(10),

        ;

        private int value;

        ComponentType(int value) {
                this.value = value;
        }
        public int getValue() {
                return value;
        }


}
