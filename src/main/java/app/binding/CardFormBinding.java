/*
 * Holds direct references to the views of one card-entry form, so callers reach each widget
 * through a field instead of repeated lookups. The constructor receives every view already built
 * and stores it unchanged. Nothing here inflates or searches a layout, so whoever builds the form
 * must find the views and pass them in. getRoot hands back the outer LinearLayout, which is what a
 * host attaches to the screen.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.rennetor.pelroro.common.customview.MaviEditText;
import com.rennetor.pelroro.common.customview.MaviMasterPass;
import com.rennetor.pelroro.common.customview.MaviMasterPassCVV;
import com.rennetor.pelroro.common.customview.MaviSpinner;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding only through getRoot; all other access goes through the public final
 * fields, which cannot be reassigned after construction, so a binding stays tied to the one set of
 * views it was created with.
 */
public final class CardFormBinding implements ViewBinding
{
    /**
     * The only field getRoot reads; whatever is passed here is what a host receives as the form's
     * root.
     */
    public final LinearLayout root;
    public final MaviEditText editText1;
    public final MaviEditText editText2;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final Button button;
    public final CheckBox checkBox;
    public final RelativeLayout relativeLayout4;
    public final EditText editText3;
    public final MaviMasterPassCVV masterPassCvv;
    public final MaviMasterPass masterPass;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final LinearLayout linearLayout1;
    public final RelativeLayout relativeLayout5;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final RelativeLayout relativeLayout6;
    public final LinearLayout linearLayout6;
    public final RelativeLayout relativeLayout7;
    public final LinearLayout linearLayout7;
    public final RelativeLayout relativeLayout8;
    public final RelativeLayout relativeLayout9;
    /**
     * Typed as plain View, so code that needs a specific widget type must cast it itself.
     */
    public final View childView;
    public final Spinner spinner1;
    /**
     * Declared with the custom spinner type, unlike spinner1, spinner2 and spinner3, which are
     * plain Spinner fields; code that needs the custom type's own methods must go through this
     * field.
     */
    public final MaviSpinner maviSpinner;
    public final Spinner spinner2;
    public final Spinner spinner3;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;

    /**
     * Takes all forty-three views by position and copies each into the field of the same name,
     * with no null checks, so a null argument is stored as is and only fails later when used. Many
     * neighbouring parameters share a type, such as five TextViews in a row and runs of
     * RelativeLayout and LinearLayout. Swapping two of them still compiles and silently binds the
     * wrong widget, so keep call sites in exactly this order.
     */
    public CardFormBinding(LinearLayout root, MaviEditText editText1, MaviEditText editText2, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3,
            Button button, CheckBox checkBox, RelativeLayout relativeLayout4, EditText editText3,
            MaviMasterPassCVV masterPassCvv, MaviMasterPass masterPass, ImageView imageView1, ImageView imageView2,
            ImageView imageView3, ImageView imageView4, LinearLayout linearLayout1, RelativeLayout relativeLayout5,
            LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
            LinearLayout linearLayout5, RelativeLayout relativeLayout6, LinearLayout linearLayout6,
            RelativeLayout relativeLayout7, LinearLayout linearLayout7, RelativeLayout relativeLayout8,
            RelativeLayout relativeLayout9, View childView, Spinner spinner1, MaviSpinner maviSpinner,
            Spinner spinner2, Spinner spinner3, TextView textView6, TextView textView7, TextView textView8,
            TextView textView9, TextView textView10) {
        this.root = root;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.button = button;
        this.checkBox = checkBox;
        this.relativeLayout4 = relativeLayout4;
        this.editText3 = editText3;
        this.masterPassCvv = masterPassCvv;
        this.masterPass = masterPass;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.linearLayout1 = linearLayout1;
        this.relativeLayout5 = relativeLayout5;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.linearLayout6 = linearLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.linearLayout7 = linearLayout7;
        this.relativeLayout8 = relativeLayout8;
        this.relativeLayout9 = relativeLayout9;
        this.childView = childView;
        this.spinner1 = spinner1;
        this.maviSpinner = maviSpinner;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }

    /**
     * Returns the stored root as a View without any lookup or cast, so it cannot fail and always
     * gives the same object passed to the constructor.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
