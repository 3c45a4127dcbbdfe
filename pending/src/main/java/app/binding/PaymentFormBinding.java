/*
 * Holds references to the views of a payment form so callers can reach each one through a named
 * field instead of looking it up. Nothing here inflates a layout or finds views by id: the caller
 * builds or finds every view and passes it to the constructor, which stores each reference
 * unchanged. After construction the binding only hands those references out, either directly
 * through its public final fields or, for the top-level view, through getRoot. The nested card
 * form is kept as its own binding rather than flattened into this one.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.common.customview.ExpandablePaymentDetails;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a payment form rooted at a RelativeLayout. Every field is final and set once in the
 * constructor. Nothing checks for null, so a null argument stays null in its field.
 */
public final class PaymentFormBinding implements ViewBinding
{
    /**
     * The only field that getRoot returns; as a RelativeLayout it is the view a caller attaches to
     * a window or parent container.
     */
    public final RelativeLayout root;
    /**
     * Fields are public final, so callers read and mutate the views themselves, but they can never
     * repoint a field at another view after construction.
     */
    public final EditText editText1;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final AppCompatButton button1;
    public final AppCompatButton button2;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final AppCompatButton button3;
    public final EditText editText2;
    public final EditText editText3;
    public final AppCompatButton button4;
    /**
     * The card form is a separate binding object. Its views are reached through it, and its
     * LinearLayout root is never what this binding's getRoot returns.
     */
    public final CardFormBinding cardForm;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final LinearLayout linearLayout1;
    public final TextView textView8;
    /**
     * Declared as plain View, so only View methods are available without a cast; the same holds
     * for childView2 and childView3.
     */
    public final View childView1;
    public final RelativeLayout relativeLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    public final LinearLayout linearLayout7;
    /**
     * The one ConstraintLayout among the containers, so constraint-based layout calls apply only
     * to this field.
     */
    public final ConstraintLayout constraintLayout;
    public final LinearLayout linearLayout8;
    public final LinearLayout linearLayout9;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout relativeLayout7;
    public final RelativeLayout relativeLayout8;
    public final LinearLayout linearLayout10;
    /**
     * No adapter or layout manager is set here; the code that uses this binding must attach both
     * before the list can show rows.
     */
    public final RecyclerView recyclerView;
    /**
     * No adapter or selection listener is attached here, so the spinner shows no entries until one
     * is set elsewhere.
     */
    public final Spinner spinner;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final View childView2;
    /**
     * Typed as the custom ExpandablePaymentDetails view, so its own methods can be called without
     * a cast.
     */
    public final ExpandablePaymentDetails paymentDetails;
    public final View childView3;

    /**
     * Parameters map one to one, in declaration order, onto the fields of the same name. Many
     * neighbouring parameters share a type, so swapping two of them still compiles but binds the
     * wrong view. Keep every call site in exactly this order.
     */
    public PaymentFormBinding(RelativeLayout root, EditText editText1, TextView textView1, TextView textView2,
            TextView textView3, AppCompatButton button1, AppCompatButton button2, TextView textView4,
            TextView textView5, TextView textView6, TextView textView7, AppCompatButton button3, EditText editText2,
            EditText editText3, AppCompatButton button4, CardFormBinding cardForm, ImageView imageView1,
            ImageView imageView2, LinearLayout linearLayout1, TextView textView8, View childView1,
            RelativeLayout relativeLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
            LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6,
            LinearLayout linearLayout7, ConstraintLayout constraintLayout, LinearLayout linearLayout8,
            LinearLayout linearLayout9, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3,
            RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6,
            RelativeLayout relativeLayout7, RelativeLayout relativeLayout8, LinearLayout linearLayout10,
            RecyclerView recyclerView, Spinner spinner, TextView textView9, TextView textView10, TextView textView11,
            View childView2, ExpandablePaymentDetails paymentDetails, View childView3) {
        // Each assignment copies a reference straight from the same-named parameter, with no check
        // or transformation in between.
        this.root = root;
        this.editText1 = editText1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.button1 = button1;
        this.button2 = button2;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.button3 = button3;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.button4 = button4;
        // Only the card form binding itself is stored; to reach its views, go through this object
        // rather than expecting matching fields on this class.
        this.cardForm = cardForm;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.linearLayout1 = linearLayout1;
        this.textView8 = textView8;
        this.childView1 = childView1;
        this.relativeLayout1 = relativeLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.constraintLayout = constraintLayout;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.relativeLayout8 = relativeLayout8;
        this.linearLayout10 = linearLayout10;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.childView2 = childView2;
        this.paymentDetails = paymentDetails;
        // Java requires every final field to be assigned exactly once here, so adding a view means
        // adding the field, the parameter in its place and this assignment together, or the class
        // will not compile.
        this.childView3 = childView3;
    }

    /**
     * Always the RelativeLayout passed as root, never a child such as the card form's root.
     */
    @Override
    public final View getRoot() {
        // Returns the same stored reference on every call, so repeated calls never create or look
        // up a view.
        return root;
    }
}
