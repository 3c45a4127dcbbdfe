// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation). The served 2.2.0 AAR is built on
// the support library (android.support.v4/v7/design), which is not on the class path under AndroidX, so
// its classes fail at run time; the AAR stays in pom.xml for its resources and R class, and these
// stand-ins, compiled from stubs/, take the place of its classes of the same names.
// One tab: its title, icon and colour resources.
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {
    final int titleRes;
    final int drawableRes;
    final int colorRes;

    public AHBottomNavigationItem(int titleRes, int drawableRes, int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.colorRes = colorRes;
    }
}
