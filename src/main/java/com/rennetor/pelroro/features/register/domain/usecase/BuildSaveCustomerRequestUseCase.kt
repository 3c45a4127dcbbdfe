/*
 * Builds the full save-customer request body by merging caller-supplied values with a fetched
 * customer profile and device data. For most profile fields a non-null value in params wins, the
 * stored customer value is the fallback, and a few fields get fixed defaults instead. Other fields
 * pass through from params unchanged. Device fields missing from params are read from the app
 * package, the Wi-Fi manager, the network interfaces and Build. The constructor's provider must be
 * a DeviceInfoProvider, since both its context and its device ID are read through a cast.
 */
package com.rennetor.pelroro.features.register.domain.usecase

import app.analytics.AnalyticsHelper
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDtoBody
import device.id.DeviceIdProvider as DeviceInfoProvider
import identity.IdProvider
import java.net.InetAddress
import java.net.NetworkInterface

class BuildSaveCustomerRequestUseCase(
    private val systemInfoProvider: IdProvider,
) {
    /**
     * With getCustomer null, every stored-profile fallback is null, so only params, the fixed
     * defaults and the device lookups fill the body.
     */
    fun invoke(
        getCustomer: GetCustomerUiModel? = null,
        params: SaveCustomerRequestDtoBody
    ): SaveCustomerRequestDtoBody {
        val logDate = AnalyticsHelper.buildDeviceStamp()
        // This pattern repeats for each profile field below: a non-null param wins, then the
        // stored customer's value, then null.
        val customerCode = params.customerCode ?: getCustomer?.customer?.customerCode
        // Store code never consults the stored profile; when params lacks it, the fixed code is
        // used.
        val storeCode = params.storeCode ?: "0950"
        val firstName = params.firstName ?: getCustomer?.customer?.firstName
        val lastName = params.lastName ?: getCustomer?.customer?.lastName
        val mobilePhone = params.mobilePhone ?: getCustomer?.customer?.mobilePhone
        // Email falls back to the top-level getCustomer email rather than the nested customer, and
        // finally to an empty string, so it is never null.
        val email = params.email ?: getCustomer?.email ?: ""
        // Example: with the param null and a stored card number present the result is false; with
        // no card number, or no getCustomer, it is true.
        val giveVirtualCard =
            params.giveVirtualCard ?: (getCustomer?.customer?.cardNumber?.let { false } ?: true)
        // Throws ClassCastException unless the provider is a DeviceInfoProvider.
        val context = (systemInfoProvider as DeviceInfoProvider).context
        // A missing package yields a null app version rather than failing the whole build.
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val deviceId = (systemInfoProvider as DeviceInfoProvider).getDeviceId()
        val cardNumber = params.cardNumber ?: getCustomer?.customer?.cardNumber
        val gender = params.gender ?: getCustomer?.customer?.gender
        val birthDate = params.birthDate ?: getCustomer?.customer?.birthDate
        // From here these fields come only from params, with no stored-profile fallback.
        val city = params.city
        val country = params.country
        val emailPermitted =
            params.emailPermitted ?: getCustomer?.customer?.emailPermitted
        val smsPermitted = params.smsPermitted ?:  getCustomer?.customer?.smsPermitted
        val dataPermitted =
            params.dataPermitted ?: getCustomer?.customer?.dataPermitted
        val webFormApproved = params.webFormApproved
        val webFormVersion = params.webFormVersion
        val webFormApproveDate = params.webFormApproveDate
        val webFormApproveIP = params.webFormApproveIP
        val pelroroFormVersion = params.pelroroFormVersion
        val hybrisCustomerId = params.hybrisCustomerId
        // Missing counts default to 0.
        val twitterFollowerCount = params.twitterFollowerCount ?: 0
        val tweetCount = params.tweetCount ?: 0
        val phoneModel = params.phoneModel ?: Build.MODEL
        val phoneBrand = params.phoneBrand ?: Build.MANUFACTURER
        // Built from the OS release string with an Android- prefix.
        val operatingSystem = params.operatingSystem ?: "Android-${Build.VERSION.RELEASE}"
        //User IP
        var userIp = params.userIP
        // The IP is read from the current Wi-Fi connection only when params lacks it.
        if (userIp == null) {
            userIp = try {
                val wm =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val ip = wm.connectionInfo.ipAddress
                // The address int is little-endian: lowest byte first
                val bytes = ByteArray(4)
                for (i in 0 until 4) {
                    // Example: ip 0x0100A8C0 yields the bytes C0, A8, 00, 01, which getByAddress
                    // renders as 192.168.0.1.
                    bytes[i] = ((ip shr (i * 8)) and 0xff).toByte()
                }
                InetAddress.getByAddress(bytes).hostAddress
            } catch (e: Exception) {
                null
            }
        }
        //Wifi MAC address
        var wifiMacAddress = params.wifiMacAddress
        if (wifiMacAddress == null) {
            wifiMacAddress = try {
                // Scans every interface for one named wlan0, ignoring case; if none matches or it
                // has no hardware address, the result is null.
                NetworkInterface.getNetworkInterfaces()
                    .toList()
                    .find { networkInterface ->
                        networkInterface.name.equals("wlan0", ignoreCase = true)
                    }?.hardwareAddress?.joinToString(separator = ":") {
                        // Each byte becomes two uppercase hex digits, so the bytes 0x0A and 0x1B
                        // give 0A:1B.
                        String.format("%02X", it)
                    }
            } catch (e: Exception) {
                // Unlike the IP lookup, a failure here yields an empty string, not null.
                e.printStackTrace()
                ""
            }
        }
        //Bluetooth MAC address
        val bluetoothMacAddress = params.bluetoothMacAddress
        val otpVerified = params.otpVerified
        val customerMembershipForms = params.customerMembershipForms
        val waitingHybrisRelation = params.waitingHybrisRelation
        val appMember = params.isAppMember
        val subChannel = params.subChannel
        // The default is whole seconds since the epoch as a string; for example, 5999 ms becomes
        // "5".
        val timeStamp = params.timeStamp ?: (System.currentTimeMillis() / 1000).toString()
        // A missing flag means not encrypted.
        val isEncrypted = params.isEncrypted ?: false
        val tckn = params.tckn
        val youthApplication = params.isYouthApplication
        // The stored phone is sent whenever params.mobilePhone is given and differs from it.
        val newPhone =
            if (params.mobilePhone != null && params.mobilePhone != getCustomer?.customer?.mobilePhone) getCustomer?.customer?.mobilePhone else null
        // channel is always 3, and appVersion is null when the package lookup failed.
        return SaveCustomerRequestDtoBody(
            requestId = logDate,
            channel = 3,
            customerCode = customerCode,
            storeCode = storeCode,
            firstName = firstName,
            lastName = lastName,
            mobilePhone = mobilePhone,
            email = email,
            cardNumber = cardNumber,
            giveVirtualCard = giveVirtualCard,
            gender = gender,
            birthDate = birthDate,
            city = city,
            country = country,
            emailPermitted = emailPermitted,
            smsPermitted = smsPermitted,
            dataPermitted = dataPermitted,
            webFormApproved = webFormApproved,
            webFormVersion = webFormVersion,
            webFormApproveDate = webFormApproveDate,
            webFormApproveIP = webFormApproveIP,
            pelroroFormVersion = pelroroFormVersion,
            hybrisCustomerId = hybrisCustomerId,
            twitterFollowerCount = twitterFollowerCount,
            tweetCount = tweetCount,
            phoneModel = phoneModel,
            phoneBrand = phoneBrand,
            appVersion = versionName,
            deviceID = deviceId,
            operatingSystem = operatingSystem,
            userIP = userIp,
            wifiMacAddress = wifiMacAddress,
            bluetoothMacAddress = bluetoothMacAddress,
            otpVerified = otpVerified,
            customerMembershipForms = customerMembershipForms,
            waitingHybrisRelation = waitingHybrisRelation,
            isAppMember = appMember,
            subChannel = subChannel,
            timeStamp = timeStamp,
            isEncrypted = isEncrypted,
            tckn = tckn,
            isYouthApplication = youthApplication,
            oldMobilePhone = newPhone
        )
    }
}
