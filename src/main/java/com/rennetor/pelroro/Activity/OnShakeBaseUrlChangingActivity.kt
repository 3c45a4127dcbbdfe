/*
 * Developer screen that switches the app between the test, staged and production backends. Each
 * button writes both base URLs into the shared client preferences and then calls restartApp.
 * restartApp resets RestControllerFactory, clears the stored user data and relaunches the main
 * activity with earlier activities removed. setTitle labels the screen with the backend whose
 * maviBaseUrl is stored at that moment.
 */
package com.rennetor.pelroro.Activity

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.R
import com.rennetor.pelroro.cache.ApplicationCacheJava
import com.rennetor.pelroro.custom_view.ApTextView

class OnShakeBaseUrlChangingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_shake_base_url_changing)
        setTitle()

        findViewById<Button>(R.id.btnTest).setOnClickListener {
            MaviApplication.getClientPreferences().maviBaseUrl = "https://test.store.example/"
            MaviApplication.getClientPreferences().pelroroBaseUrl = "https://api.store.example/test/v1/"
            restartApp()
        }

        findViewById<Button>(R.id.btnStaged).setOnClickListener {
            // Staged differs from Test only in maviBaseUrl. Both use the same pelroroBaseUrl.
            MaviApplication.getClientPreferences().maviBaseUrl = "https://staged.store.example/"
            MaviApplication.getClientPreferences().pelroroBaseUrl = "https://api.store.example/test/v1/"
            restartApp()
        }

        findViewById<Button>(R.id.btnProd).setOnClickListener {
            MaviApplication.getClientPreferences().maviBaseUrl = "https://www.store.example/"
            MaviApplication.getClientPreferences().pelroroBaseUrl = "https://api.store.example/prod/v1/"
            restartApp()
        }
    }

    /**
     * An empty stored URL is labelled Prod. A URL that matches none of the three branches leaves
     * the title as the layout set it.
     */
    private fun setTitle() {
        var baseUrl = MaviApplication.getClientPreferences().maviBaseUrl
        if (baseUrl.isEmpty()) baseUrl = "https://www.store.example/"
        when (baseUrl) {
            "https://www.store.example/" -> findViewById<ApTextView>(R.id.tvTitle).text = "Prod"
            "https://staged.store.example/" -> findViewById<ApTextView>(R.id.tvTitle).text = "Staged"
            "https://test.store.example/" -> findViewById<ApTextView>(R.id.tvTitle).text = "Test"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets the application-wide shouldOpenOnShakeActivity flag back to true whenever this
        // screen is destroyed, however it is left.
        MaviApplication.shouldOpenOnShakeActivity = true
    }

    /**
     * Each caller writes the new base URLs before calling this, so the new URLs, the reset factory
     * and the cleared session are all in place when the main activity starts.
     */
    private fun restartApp() {
        RestControllerFactory.resetInstance()
        clearClientPreferences()
        NavigationHelper.getInstance().startMainActivityByKillingActivities(this)
    }

    /**
     * Clears the local session. Credentials, tokens, the user and card models, the current product
     * and the pelroro profile fields are set to null, the cart and favorite counters go to 0, and
     * both pelroro activation flags go to false, so the relaunched app starts with no stored
     * session.
     */
    private fun clearClientPreferences() {
        MaviApplication.getClientPreferences().userMail = null
        MaviApplication.getClientPreferences().userPassword = null
        MaviApplication.getClientPreferences().userToken = null
        MaviApplication.getClientPreferences().userCard = null
        MaviApplication.getClientPreferences().maviUserModel = null
        MaviApplication.getClientPreferences().pelroroCardNumber = null
        MaviApplication.getClientPreferences().pelroroUserModel = null
        MaviApplication.getClientPreferences().pelroroAgreementVersion = null
        MaviApplication.getClientPreferences().pelroroOwnerInfo = null
        MaviApplication.getClientPreferences().pelroroPhoneNumber = null
        MaviApplication.getClientPreferences().pelroroMail = null
        MaviApplication.getClientPreferences().pelroroAccessToken = null
        MaviApplication.getClientPreferences().pelroroAddressModel = null
        MaviApplication.getClientPreferences().currentProductSku = null
        MaviApplication.getClientPreferences().currentProduct = null
        MaviApplication.getClientPreferences().refreshUserCartCount = 0
        MaviApplication.getClientPreferences().favoriteCount = 0
        // The phone and card numbers are also kept in the application cache. When getCache returns
        // null, these two resets are skipped.
        getCache()?.setPhoneNumber("")
        getCache()?.setCardNumber("")
        MaviApplication.getClientPreferences().pelroroUserActive = false
        MaviApplication.getClientPreferences().pelroroActivation = false
    }

    private fun getCache(): ApplicationCacheJava? = MaviApplication.getCache()
}
