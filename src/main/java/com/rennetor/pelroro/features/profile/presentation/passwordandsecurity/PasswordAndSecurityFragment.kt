/*
 * Builds the password and security screen: it shows the two-factor section only when a stored,
 * environment-specific preference allows it, attaches a text watcher to each of the three password
 * fields, and sets click listeners on the back, update and verify controls. The two-factor
 * checkbox is wired to a toggle listener, and its initial state is read once and announced through
 * the accessibility manager. updateSubmitState redraws the checkbox from the view model's current
 * two-factor flag and enables the verify button only while that flag differs from the saved one.
 * Page state changes reach the screen through an observer registered during setup.
 */
package com.rennetor.pelroro.features.profile.presentation.passwordandsecurity

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import com.rennetor.pelroro.databinding.FragmentPasswordAndSecurityBinding
import app.di.ClientPreferences
import app.dialog.ActionClickListener
import app.dispatch2.SwitchCallable
import javax.inject.Inject
import app.password.GeneratedFragment
import app.password.PasswordTextWatcher
import app.password.ToggleClickListener
import app.payment.DispatchLambda
import app.res.ColorResIds
import app.res.DrawableResIds
import app.res.StringResources
import accessibility.TalkbackManager

class PasswordAndSecurityFragment : GeneratedFragment<FragmentPasswordAndSecurityBinding>(FragmentPasswordAndSecurityBinding::inflate) {

    override val viewModel: PasswordAndSecurityViewModel by viewModels()

    @Inject
    lateinit var talkbackManager: TalkbackManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The two-factor option is shown only when it is available for the current environment
        val clientPreferences: ClientPreferences = viewModel.clientPreferences
        val preferences: SharedPreferences = clientPreferences.preferences
        // isProduction() picks which key is read, and a missing key reads as false, so the section
        // stays hidden unless that preference was stored as true.
        val isTwoFactorAvailable = if (clientPreferences.isProduction()) {
            preferences.getBoolean("twoFactorAuthenticationAvailableProd", false)
        } else {
            preferences.getBoolean("twoFactorAuthenticationAvailableTest", false)
        }
        // GONE rather than INVISIBLE, so the hidden row takes no layout space.
        binding.llTwoFactorPermission.visibility = if (isTwoFactorAvailable) View.VISIBLE else View.GONE
        binding.ivGoBack.setOnClickListener(ActionClickListener(16, this))

        // The same watcher class serves all three fields, told apart only by the second argument
        // (0, 1 or 2).
        binding.aetCurrentPassword.addTextChangedListener(PasswordTextWatcher(this, 0))
        binding.aetNewPassword.addTextChangedListener(PasswordTextWatcher(this, 1))
        binding.aetRetypePassword.addTextChangedListener(PasswordTextWatcher(this, 2))

        binding.btnUpdateThePassword.setOnClickListener(PasswordAndSecurityClickListener(this, 0))

        binding.btnVerifyTwoFactor.setOnClickListener(PasswordAndSecurityClickListener(this, 1))

        val checkBoxView = binding.ivCheckBoxTwoFactorPermission
        val permissionTextView = binding.tvTwoFactorPermission
        val isChecked = SwitchCallable(13, this)
        val onToggle = DispatchLambda(12, this)
        // The state is announced once at setup from the same isChecked callable the toggle
        // listener gets; the cast throws if invoke() returns anything but a Boolean.
        announcePermissionState(isChecked.invoke() as Boolean, checkBoxView, permissionTextView)
        checkBoxView.setOnClickListener(
            ToggleClickListener(
                isChecked,
                onToggle,
                this,
                checkBoxView,
                permissionTextView,
                0
            )
        )

        // Observers
        observe(viewModel.pageState, PasswordAndSecurityPageStateHandler(this))
        // This makes accessibility services describe the image view as a checkbox rather than a
        // plain image.
        talkbackManager.setAccessibilityClassName("android.widget.CheckBox", binding.ivCheckBoxTwoFactorPermission)
    }

    companion object {
        const val DEFAULT_POSITION : Int = 0
    }

    fun updateSubmitState(){
        binding.ivCheckBoxTwoFactorPermission.setImageResource(
            if (viewModel.isTwoFactorEnabled) {
                DrawableResIds.ic_check_black
            } else {
                DrawableResIds.ic_uncheck_black
            })

        // For example, saved true and current false differ, so the button is enabled and black;
        // saved and current both true leave it disabled and gray.
        val isEnabled = viewModel.savedTwoFactorEnabled != viewModel.isTwoFactorEnabled
        val colorResId =
            if (isEnabled) ColorResIds.original_black else ColorResIds.gray_color_2
        binding.btnVerifyTwoFactor.apply {
            this.isEnabled = isEnabled
            this.setBackgroundColor(requireContext().getColor(colorResId))
        }

    }

    fun announcePermissionState(isChecked: Boolean, imageView: AppCompatImageView, textView: AppCompatTextView) {
        // The spoken text is the granted or denied string, then ". ", then the label's current
        // text, so the status comes before the label.
        val message =
            if (isChecked) getString(StringResources.permission_granted) + ". " + textView.text
            else getString(StringResources.permission_denied) + ". " + textView.text
        talkbackManager.announce(message, imageView)
    }
}
