// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation). The served 2.2.0 AAR is built on
// the support library (android.support.v4/v7/design), which is not on the class path under AndroidX, so
// its classes fail at run time; the AAR stays in pom.xml for its resources and R class, and these
// stand-ins, compiled from stubs/, take the place of its classes of the same names.
// A tab badge: its text and colours (0 = the bar's default); an empty text shows no badge.
package com.aurelhubert.ahbottomnavigation.notification;

public class AHNotification {
    public final String text;
    public final int textColor;
    public final int backgroundColor;

    private AHNotification(Builder builder) {
        this.text = builder.text;
        this.textColor = builder.textColor;
        this.backgroundColor = builder.backgroundColor;
    }

    public static class Builder {
        private String text;
        private int textColor;
        private int backgroundColor;

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public AHNotification build() {
            return new AHNotification(this);
        }
    }
}
