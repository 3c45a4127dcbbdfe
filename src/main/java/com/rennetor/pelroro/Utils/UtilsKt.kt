/*
 * Builds request models for customer lookup, OTP sending and checking, and phone-existence checks.
 * Each model gets a request id, channel and store code from Utils, and a phone number and a
 * seconds timestamp encrypted by encryptMessageByRSA with the public key held in client
 * preferences. The file also clears saved address and delivery preferences and turns a date string
 * into whole days remaining. It keeps an in-memory list of product Bundles keyed by "item_id",
 * whose Long "quantity" values are merged on add and reduced on remove. That list lives in the
 * companion object, so all callers share it, and addProduct and removeProduct both find entries
 * through checkExistingProduct.
 */
package com.rennetor.pelroro.Utils

import android.os.Build
import android.os.Bundle
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.CustomerRequestModel.CustomerRequestModel
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.CustomerRequestModel.MobilePhoneExistsRequestModel.MobilePhoneExistsRequestModel
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.SendOtp.SendOtpRequest
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.ValidateOtp.ValidateOtpRequest
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher

class UtilsKt {
    companion object {

        /**
         * Get CustomerRequestModel
         */
        fun createGetCustomerRequestModel(mobilePhone : String?) : CustomerRequestModel {
            // Every request builder stamps the same three identifiers from Utils; only the phone
            // number and the timestamp go through encryptMessageByRSA.
            val customerRequestModel = CustomerRequestModel()
            customerRequestModel.requestId = Utils.getRequestId()
            customerRequestModel.channel = Utils.getChannel()
            customerRequestModel.storeCode = Utils.getStoreCode()
            customerRequestModel.mobilePhone = encryptMessageByRSA(mobilePhone)
            // The timestamp is in seconds, so 12345678 ms becomes "12345" before it is encrypted.
            customerRequestModel.timeStamp = encryptMessageByRSA((System.currentTimeMillis() / 1000).toString())
            return customerRequestModel
        }

        fun createVeriparSmsOtpRequestModel(phoneNumber : String?) : SendOtpRequest? {
            val veriparSmsOtpRequest = SendOtpRequest()
            veriparSmsOtpRequest.channel = Utils.getChannel()
            veriparSmsOtpRequest.storeCode = Utils.getStoreCode()
            veriparSmsOtpRequest.requestId = Utils.getRequestId()
            veriparSmsOtpRequest.mobilePhone = encryptMessageByRSA(phoneNumber)
            veriparSmsOtpRequest.otpType = 2
            veriparSmsOtpRequest.timeStamp = encryptMessageByRSA((System.currentTimeMillis() / 1000).toString())
            return veriparSmsOtpRequest
        }

        fun createValidateOtpRequestModel(mobilePhone : String?, otpCode : String?) : ValidateOtpRequest {
            val validateOtpRequest = ValidateOtpRequest()
            validateOtpRequest.requestId = Utils.getRequestId()
            validateOtpRequest.channel = Utils.getChannel()
            validateOtpRequest.storeCode = Utils.getStoreCode()
            validateOtpRequest.mobilePhone = encryptMessageByRSA(mobilePhone)
            // The OTP code is stored as given, unlike the phone number and timestamp beside it,
            // which are encrypted.
            validateOtpRequest.otpCode = otpCode
            validateOtpRequest.timeStamp = encryptMessageByRSA((System.currentTimeMillis() / 1000).toString())
            return validateOtpRequest
        }

        /**
         * Create MobilePhoneExistsRequestModel
         */
        fun createMobilePhoneExistsRequest(userPhoneNumber : String?) : MobilePhoneExistsRequestModel {
            val mobilePhoneExistsRequestModel = MobilePhoneExistsRequestModel()
            mobilePhoneExistsRequestModel.mobilePhone = encryptMessageByRSA(userPhoneNumber)
            mobilePhoneExistsRequestModel.channel = Utils.getChannel()
            mobilePhoneExistsRequestModel.storeCode = Utils.getStoreCode()
            mobilePhoneExistsRequestModel.requestId = Utils.getRequestId()
            mobilePhoneExistsRequestModel.timeStamp = encryptMessageByRSA((System.currentTimeMillis() / 1000).toString())
            return mobilePhoneExistsRequestModel
        }

        /**
         * Reset Saved Shared Preference Datas
         */
        fun resetSavedSharedPreferenceData(){
            // Blanks every location and express-delivery field and turns fast delivery off, all
            // through the shared client preferences object.
            MaviApplication.getClientPreferences().provinceName = ""
            MaviApplication.getClientPreferences().districtName = ""
            MaviApplication.getClientPreferences().neighborhoodName = ""
            MaviApplication.getClientPreferences().provinceCode = ""
            MaviApplication.getClientPreferences().districtCode = ""
            MaviApplication.getClientPreferences().neighborhoodCode = ""
            MaviApplication.getClientPreferences().expressDeliveryNeighborhood = ""
            MaviApplication.getClientPreferences().expressDeliveryStore = ""
            MaviApplication.getClientPreferences().setIsFastDeliveryActive(false)
        }

        /**
         * Check kartuş expiration date
         * return days left until expiration
         */
        fun validatePelroroExpirationDate(pelroroExpirationDate : String) : Long {
            // The pattern has no zone field, so the string is read in the device's default time
            // zone; the English locale keeps parsing independent of the user's locale.
            val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("en"))
            // A string that does not match the pattern makes parse throw a ParseException. The
            // result is the target time minus now in milliseconds, and it turns negative once the
            // date has passed.
            val expireDate : Long = formatter.parse(pelroroExpirationDate)?.time?.minus(Date().time) ?: 0
            // convert truncates toward zero, so 36 hours left gives 1, and 12 hours past gives 0,
            // the same as a date 12 hours ahead.
            return TimeUnit.DAYS.convert(expireDate,TimeUnit.MILLISECONDS)
        }


        /**
         * Because this list sits in the companion object, one instance is shared by every caller
         * for the life of the process.
         */
        private var productItems = ArrayList<Bundle>()
        fun addProduct(product : Bundle){
            val hasProduct = checkExistingProduct(product)
            if (hasProduct < 0) { // There is no product for this ID. We add it to the cart
                productItems.add(product)
            } else {	// There is already products for this ID. We merge only the quantity
                // Both Bundles must hold "quantity" as a Long, or the cast throws. For example,
                // stored 2 plus added 3 writes 5 into the stored Bundle, and the passed Bundle is
                // not kept.
                val quantity = (productItems[hasProduct].get("quantity") as Long) + (product.get("quantity") as Long)
                productItems[hasProduct].putLong("quantity", quantity)
            }
        }

        fun removeProduct(product : Bundle){
            val hasProduct = checkExistingProduct(product)
            if (hasProduct < 0) { // There is no product for this ID.
                return
            } else {
                // The entry is removed only when the two quantities are exactly equal; otherwise
                // the difference is written back, so stored 5 minus 2 leaves 3.
                if ((productItems[hasProduct].get("quantity") as Long) == product.get("quantity") as Long) {
                    productItems.removeAt(hasProduct)
                } else {
                    val quantity = (productItems[hasProduct].get("quantity") as Long) - (product.get("quantity") as Long)
                    productItems[hasProduct].putLong("quantity", quantity)
                }
            }
        }

        fun getProduct(code : String) : Bundle? {
            val cartSize = productItems.size
            if (cartSize > 0) {
                for (i in 0 until cartSize) {
                    // Returns the stored Bundle object of the first match, so changes made to it
                    // also change the cart entry.
                    if (productItems[i].get("item_id") as? String == code)
                        return productItems[i]
                }
            }
            return null
        }

        private fun checkExistingProduct(product : Bundle) : Int{
            val cartSize = productItems.size
            if (cartSize > 0) {
                for (i in 0 until cartSize) {
                    // The as? casts turn a missing or non-String item_id into null, so two
                    // products that both lack one count as the same product.
                    if (productItems[i].get("item_id") as? String == product.get("item_id") as? String) {
                        // Product found in the cart. We'll have to merge them
                        return i
                    }
                }
            }
            return -1
        }

        /**
         * Encrypt plain text message
         * return encrypted message
         */
        fun encryptMessageByRSA(plainText : String?) : String {
            return try{
                // PKCS#1 v1.5 padding limits plaintext to the key size minus 11 bytes, for example
                // 245 bytes for a 2048-bit key; longer input throws and ends up in the catch.
                val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                val publicBytes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Base64.getDecoder().decode(MaviApplication.getClientPreferences().publicKey)
                } else {
                    TODO("VERSION.SDK_INT < O")
                }
                // The stored publicKey must be Base64 of an X.509 SubjectPublicKeyInfo structure,
                // or the RSA KeyFactory rejects it.
                val keySpec = X509EncodedKeySpec(publicBytes)
                cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(keySpec))
                // The ciphertext is as long as the key modulus and is returned as standard Base64.
                // PKCS#1 padding is randomized, so the same input encrypts differently on each
                // call.
                Base64.getEncoder().encodeToString(cipher.doFinal(plainText?.toByteArray()))
            }catch (ex : Exception){
                // Any Exception is printed and an empty string is returned instead, so the request
                // builders still return a model.
                ex.printStackTrace()
                ""
            }
        }
    }
}
