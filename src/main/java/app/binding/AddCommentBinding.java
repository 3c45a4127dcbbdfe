package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.common.customview.RatingFitBarView;

/**
 * The review form's views under the names its page state handler reads: the form's binding
 * (fragment_add_comment) is one, its two fit bars the size and length ratings and its action
 * button the image upload button.
 */
public abstract class AddCommentBinding implements ViewBinding {
    public final RatingBar ratingBar;
    public final RatingFitBarView primaryFitBar;
    public final RatingFitBarView secondaryFitBar;
    public final LinearLayout commentContainer;
    public final EditText commentInput;
    public final TextView mediaHeader;
    public final LinearLayout mediaContainer;
    public final TextView imageSizeInfo;
    public final View actionButton;
    public final TextView reviewCriteriaView;
    public final Button submitButton;

    protected AddCommentBinding(RatingBar ratingBar, RatingFitBarView primaryFitBar, RatingFitBarView secondaryFitBar, LinearLayout commentContainer, EditText commentInput, TextView mediaHeader, LinearLayout mediaContainer, TextView imageSizeInfo, View actionButton, TextView reviewCriteriaView, Button submitButton) {
        this.ratingBar = ratingBar;
        this.primaryFitBar = primaryFitBar;
        this.secondaryFitBar = secondaryFitBar;
        this.commentContainer = commentContainer;
        this.commentInput = commentInput;
        this.mediaHeader = mediaHeader;
        this.mediaContainer = mediaContainer;
        this.imageSizeInfo = imageSizeInfo;
        this.actionButton = actionButton;
        this.reviewCriteriaView = reviewCriteriaView;
        this.submitButton = submitButton;
    }
}
