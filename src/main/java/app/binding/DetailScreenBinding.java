/*
 * Gathers a RelativeLayout root and 52 further views of one screen into a single holder of public
 * final fields. These include text views, a button, nine ConstraintLayout sections, image views,
 * five RecyclerViews, two ViewPager2 pagers, a TabLayout, a Toolbar, a WebView and three nested
 * binding objects. Everything enters through one positional constructor and is read back through
 * the fields. getRoot returns the RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import me.relex.circleindicator.CircleIndicator3;

public final class DetailScreenBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView title;
    public final Button button;
    public final ConstraintLayout sectionOne;
    public final ConstraintLayout sectionTwo;
    public final ConstraintLayout sectionThree;
    public final ConstraintLayout sectionFour;
    public final ConstraintLayout sectionFive;
    public final ConstraintLayout sectionSix;
    public final ConstraintLayout sectionSeven;
    public final RelativeLayout headerLayout;
    public final ImageView logoImage;
    public final CircleIndicator3 indicator;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView iconSix;
    /**
     * These three fields hold binding objects rather than views; their views are reached through
     * those objects' own fields.
     */
    public final TaggedLayoutBinding stateOne;
    public final FavoriteAddedBinding stateTwo;
    public final TaggedViewBinding stateThree;
    /**
     * sectionEight and sectionNine come after the three state bindings in the constructor, not
     * after sectionSeven, so parameter position does not follow the numbering.
     */
    public final ConstraintLayout sectionEight;
    public final ConstraintLayout sectionNine;
    public final LinearLayout bottomLayout;
    public final LinearLayout actionLayout;
    public final NestedScrollView scrollView;
    public final RatingBar ratingBar;
    public final LinearLayout reviewLayout;
    public final ImageView shareIcon;
    public final RecyclerView recyclerOne;
    public final RecyclerView recyclerTwo;
    /**
     * pager sits between recyclerTwo and recyclerThree in both the field list and the constructor,
     * while pagerTwo comes near the end, just before webView.
     */
    public final ViewPager2 pager;
    public final RecyclerView recyclerThree;
    public final RecyclerView recyclerFour;
    public final RecyclerView recyclerFive;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    /**
     * These thirteen TextView fields are filled by position. Swapping two of their arguments still
     * compiles and silently binds the wrong text.
     */
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;
    public final TextView textTen;
    public final TextView textEleven;
    public final TextView textTwelve;
    public final TextView textThirteen;
    public final ViewPager2 pagerTwo;
    public final WebView webView;

    /**
     * Takes 53 arguments in the same order as the field declarations and assigns each to the field
     * of the same name, checking nothing for null. Adding a view means a new field, a parameter at
     * a chosen position and a matching assignment. Every call site must then change too, because
     * there is no other constructor.
     */
    public DetailScreenBinding(RelativeLayout root, TextView title, Button button, ConstraintLayout sectionOne,
                               ConstraintLayout sectionTwo, ConstraintLayout sectionThree, ConstraintLayout sectionFour,
                               ConstraintLayout sectionFive, ConstraintLayout sectionSix, ConstraintLayout sectionSeven,
                               RelativeLayout headerLayout, ImageView logoImage, CircleIndicator3 indicator,
                               ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
                               ImageView iconFive, ImageView iconSix, TaggedLayoutBinding stateOne,
                               FavoriteAddedBinding stateTwo, TaggedViewBinding stateThree, ConstraintLayout sectionEight,
                               ConstraintLayout sectionNine, LinearLayout bottomLayout, LinearLayout actionLayout,
                               NestedScrollView scrollView, RatingBar ratingBar, LinearLayout reviewLayout,
                               ImageView shareIcon, RecyclerView recyclerOne, RecyclerView recyclerTwo,
                               ViewPager2 pager, RecyclerView recyclerThree, RecyclerView recyclerFour,
                               RecyclerView recyclerFive, TabLayout tabLayout, Toolbar toolbar, TextView textOne,
                               TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
                               TextView textSix, TextView textSeven, TextView textEight, TextView textNine,
                               TextView textTen, TextView textEleven, TextView textTwelve, TextView textThirteen,
                               ViewPager2 pagerTwo, WebView webView) {
        // Each final field must be assigned exactly once here or the class does not compile, so a
        // new field cannot be left unset by accident.
        this.root = root;
        this.title = title;
        this.button = button;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.sectionSeven = sectionSeven;
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.indicator = indicator;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.sectionEight = sectionEight;
        this.sectionNine = sectionNine;
        this.bottomLayout = bottomLayout;
        this.actionLayout = actionLayout;
        this.scrollView = scrollView;
        this.ratingBar = ratingBar;
        this.reviewLayout = reviewLayout;
        this.shareIcon = shareIcon;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.pager = pager;
        this.recyclerThree = recyclerThree;
        this.recyclerFour = recyclerFour;
        this.recyclerFive = recyclerFive;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.pagerTwo = pagerTwo;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        // The RelativeLayout passed first to the constructor is the outermost view.
        return root;
    }
}
