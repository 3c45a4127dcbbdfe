/*
 * Holds three public static int IDs running 2131689472 through 2131689474.
 */
package app.res;

public abstract class MenuIds {
    public static int bottom_nav_menu = 2131689472;
    public static int counter_list_menu_items = 2131689473;
    public static int reviews_sort_list_menu_items = 2131689474;
}
