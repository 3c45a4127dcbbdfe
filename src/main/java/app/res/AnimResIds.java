/*
 * Holds thirteen int ids in public static fields that are not final, on an abstract class that
 * cannot be instantiated, so any code may reassign them and none can serve as a switch case label.
 */
package app.res;

public abstract class AnimResIds {

    public static int in_from_top = 2130771997;

    public static int in_from_top_attr = 2130771998;

    public static int layout_animation_slide_in_right = 2130772003;

    public static int no_change = 2130772023;

    public static int out_to_top = 2130772024;

    public static int out_to_top_attr = 2130772025;

    public static int slide_down = 2130772026;

    public static int slide_in_right = 2130772027;

    public static int slide_in_right_300 = 2130772028;

    public static int slide_in_right_explore = 2130772029;

    public static int slide_out_down = 2130772030;

    public static int slide_out_right = 2130772031;

    public static int slide_up = 2130772032;
}
