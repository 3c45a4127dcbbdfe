/*
 * Routes a click on the add-comment screen to the fragment using the action code fixed at
 * construction: 0 calls handlePrimaryAction, and every other value opens the image picker.
 */
package app.reviews.addcomment;

import android.view.View;

import com.rennetor.pelroro.features.reviews.presentation.addcomment.AddCommentFragment;

public final class AddCommentClickListener implements View.OnClickListener {
    /**
     * Only 0 is told apart; any other number, negative or not, takes the default branch.
     */
    public final int action;
    public final AddCommentFragment fragment;

    public AddCommentClickListener(int action, AddCommentFragment addCommentFragment) {
        this.action = action;
        this.fragment = addCommentFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AddCommentFragment addCommentFragment = this.fragment;
        switch (action) {
            case 0: {
                int stable = AddCommentFragment.FRAMEWORK_REQUIRED_FLAGS;
                addCommentFragment.handlePrimaryAction();
                return;
            }
            default: {
                int stable = AddCommentFragment.FRAMEWORK_REQUIRED_FLAGS;
                addCommentFragment.showImagePickerDialog();
                return;
            }
        }
    }
}
