/*
 * Gathers helpers used by analytics, checkout and membership code, plus one piece of shared state.
 * The `items` list holds item Bundles keyed by "item_id"; addItem and removeOrDecrementItem find
 * an entry through indexOfItem and then merge or lower its Long "quantity", so every Bundle passed
 * to them needs that key stored as a Long. The other members each work on their own: date stamps,
 * price difference, MD5 hex, query parsing, site addresses, the Wi-Fi address, card masking, a
 * file-held unique ID and the membership check. Several one-line members are aliases that send
 * Java or screen callers to a single implementation.
 */
package app.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.model.CheckoutPaymentType
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteItemUiModel

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.net.InetAddress
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

/**
 * As a Kotlin object this is a single instance, so `items` and `lastScreen` are shared by every
 * caller in the process.
 */
object AnalyticsHelper {
	var lastScreen: String? = null

	/**
	 * Maps styled letter forms (script, circled, small caps and others) to plain letters, one
	 * string key per styled character. Keys outside the basic plane are written as surrogate
	 * pairs, so a lookup has to use the full two-char string, not a single Char.
	 */
	val fancyCharMap = mapOf(
		// Script Fonts
		"𝒶" to "a", "𝒷" to "b", "𝒸" to "c", "𝒹" to "d", "ℯ" to "e", "𝒻" to "f", "ℊ" to "g", "𝒽" to "h",
		"𝒾" to "i", "𝒿" to "j", "𝓀" to "k", "𝓁" to "l", "𝓂" to "m", "𝓃" to "n", "ℴ" to "o", "𝓅" to "p",
		"𝓆" to "q", "𝓇" to "r", "𝓈" to "s", "𝓉" to "t", "𝓊" to "u", "𝓋" to "v", "𝓌" to "w", "𝓍" to "x",
		"𝓎" to "y", "𝓏" to "z",
		"𝒜" to "A", "ℬ" to "B", "𝒞" to "C", "𝒟" to "D", "ℰ" to "E", "ℱ" to "F", "𝒢" to "G", "ℋ" to "H",
		"ℐ" to "I", "𝒥" to "J", "𝒦" to "K", "ℒ" to "L", "ℳ" to "M", "𝒩" to "N", "𝒪" to "O", "𝒫" to "P",
		"𝒬" to "Q", "ℛ" to "R", "𝒮" to "S", "𝒯" to "T", "𝒰" to "U", "𝒱" to "V", "𝒲" to "W", "𝒳" to "X",
		"𝒴" to "Y", "𝒵" to "Z",

		// Circled Characters
		"ⓐ" to "a", "ⓑ" to "b", "ⓒ" to "c", "ⓓ" to "d", "ⓔ" to "e", "ⓕ" to "f", "ⓖ" to "g", "ⓗ" to "h",
		"ⓘ" to "i", "ⓙ" to "j", "ⓚ" to "k", "ⓛ" to "l", "ⓜ" to "m", "ⓝ" to "n", "ⓞ" to "o", "ⓟ" to "p",
		"ⓠ" to "q", "ⓡ" to "r", "ⓢ" to "s", "ⓣ" to "t", "ⓤ" to "u", "ⓥ" to "v", "ⓦ" to "w", "ⓧ" to "x",
		"ⓨ" to "y", "ⓩ" to "z",
		"Ⓐ" to "A", "Ⓑ" to "B", "Ⓒ" to "C", "Ⓓ" to "D", "Ⓔ" to "E", "Ⓕ" to "F", "Ⓖ" to "G", "Ⓗ" to "H",
		"Ⓘ" to "I", "Ⓙ" to "J", "Ⓚ" to "K", "Ⓛ" to "L", "Ⓜ" to "M", "Ⓝ" to "N", "Ⓞ" to "O", "Ⓟ" to "P",
		"Ⓠ" to "Q", "Ⓡ" to "R", "Ⓢ" to "S", "Ⓣ" to "T", "Ⓤ" to "U", "Ⓥ" to "V", "Ⓦ" to "W", "Ⓧ" to "X",
		"Ⓨ" to "Y", "Ⓩ" to "Z",

		// Small Caps (Approximations)
		"ᴀ" to "A", "ʙ" to "B", "ᴄ" to "C", "ᴅ" to "D", "ᴇ" to "E", "ғ" to "F", "ɢ" to "G", "ʜ" to "H",
		"ɪ" to "I", "ᴊ" to "J", "ᴋ" to "K", "ʟ" to "L", "ᴍ" to "M", "ɴ" to "N", "ᴏ" to "O", "ᴘ" to "P",
		"ꞯ" to "Q", "ʀ" to "R", "ᴛ" to "T", "ᴜ" to "U", "ᴠ" to "V", "ᴡ" to "W", "ʏ" to "Y", "ᴢ" to "Z",

		// Negative circled letters
		"\uD83C\uDD50" to "a", "\uD83C\uDD51" to "b", "\uD83C\uDD52" to "c", "\uD83C\uDD53" to "d",
		"\uD83C\uDD54" to "e", "\uD83C\uDD55" to "f", "\uD83C\uDD56" to "g", "\uD83C\uDD57" to "h",
		"\uD83C\uDD58" to "i", "\uD83C\uDD59" to "j", "\uD83C\uDD5A" to "k", "\uD83C\uDD5B" to "l",
		"\uD83C\uDD5C" to "m", "\uD83C\uDD5D" to "n", "\uD83C\uDD5E" to "o", "\uD83C\uDD5F" to "p",
		"\uD83C\uDD60" to "q", "\uD83C\uDD61" to "r", "\uD83C\uDD62" to "s", "\uD83C\uDD63" to "t",
		"\uD83C\uDD64" to "u", "\uD83C\uDD65" to "v", "\uD83C\uDD66" to "w", "\uD83C\uDD67" to "x",
		"\uD83C\uDD68" to "y", "\uD83C\uDD69" to "z",

		// Negative squared letters
		"\uD83C\uDD70" to "A", "\uD83C\uDD71" to "B", "\uD83C\uDD72" to "C", "\uD83C\uDD73" to "D",
		"\uD83C\uDD74" to "E", "\uD83C\uDD75" to "F", "\uD83C\uDD76" to "G", "\uD83C\uDD77" to "H",
		"\uD83C\uDD78" to "I", "\uD83C\uDD79" to "J", "\uD83C\uDD7A" to "K", "\uD83C\uDD7B" to "L",
		"\uD83C\uDD7C" to "M", "\uD83C\uDD7D" to "N", "\uD83C\uDD7E" to "O", "\uD83C\uDD7F" to "P",
		"\uD83C\uDD80" to "Q", "\uD83C\uDD81" to "R", "\uD83C\uDD82" to "S", "\uD83C\uDD83" to "T",
		"\uD83C\uDD84" to "U", "\uD83C\uDD85" to "V", "\uD83C\uDD86" to "W", "\uD83C\uDD87" to "X",
		"\uD83C\uDD88" to "Y", "\uD83C\uDD89" to "Z",

		// Turkish Characters
		"ğ" to "ğ", "Ğ" to "Ğ", "ş" to "ş", "Ş" to "Ş", "ö" to "ö", "Ö" to "Ö",
		"ç" to "ç", "Ç" to "Ç", "ı" to "ı", "İ" to "İ", "ü" to "ü", "Ü" to "Ü"
	)


	/**
	 * Cart-like list in insertion order; each Bundle's "item_id" is unique here, because addItem
	 * merges duplicates instead of appending.
	 */
	val items = ArrayList<Bundle>()

	/**
	 * Local time with no zone or offset, to whole seconds, in ISO-like form with a literal 'T'
	 * between date and time.
	 */
	@JvmStatic fun nowTimestamp(): String {
		val now = LocalDateTime.now()

		val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
		return now.format(formatter)
	}

	/**
	 * Copies element by element into a new nullable array of the same size; an empty list gives an
	 * empty array.
	 */
	@JvmStatic fun toStringArray(arrayList: ArrayList<String>): Array<String?> {
		val stringArray = arrayOfNulls<String>(arrayList.size)
		var index = 0
		val SIZE = arrayList.size
		while (index < SIZE) {
			stringArray[index] = arrayList[index]
			index++
		}
		return stringArray
	}

	fun formatPriceDifference(
		promotionPrice: String?,
		originalPrice: String?
	): String {
		return try {
			val orig = originalPrice?.toDoubleOrNull()
			val promo = promotionPrice?.toDoubleOrNull()

			// Both prices must parse, the original must be above zero and the promotion not
			// negative; otherwise the result is "0". For example, "79.5" and "100" give 20.5,
			// formatted as "20.50".
			if (orig != null && promo != null && orig > 0 && promo >= 0) {
				val diff = orig - promo
				if (diff > 0) {
					"%.2f".format(Locale.US, diff)
				} else "0"
			} else "0"
		} catch (e: Exception) {
			"0"
		}
	}

	/**
	 * A new item_id is appended as the same Bundle instance; a known one keeps the stored Bundle
	 * and only adds the quantities, e.g. stored 2 plus added 3 gives 5.
	 */
	fun addItem(eventBundle: Bundle) {
		val index = indexOfItem(eventBundle)

		if (index < 0) {
			items.add(eventBundle)
		} else {
			// Both Bundles must hold "quantity" as a Long; the casts throw for any other type.
			val oldQuantity = items[index].get("quantity") as Long
			val addedQuantity = eventBundle.get("quantity") as Long
			val newQuantity = oldQuantity + addedQuantity

			items[index].putLong("quantity", newQuantity)
		}
	}

	/**
	 * An unknown item_id is ignored. For example, stored 3 minus 2 leaves 1, while stored 3 minus
	 * 3 or more drops the entry.
	 */
	fun removeOrDecrementItem(eventBundle: Bundle) {
		val index = indexOfItem(eventBundle)

		if (index < 0) return

		val currentQuantity = items[index].get("quantity") as Long
		val removeQuantity = eventBundle.get("quantity") as Long

		when {
			// An amount equal to or above the stored quantity removes the entry. A smaller amount lowers the stored quantity.
			currentQuantity <= removeQuantity -> {
				items.removeAt(index)
			}
			else -> {
				val newQuantity = currentQuantity - removeQuantity
				items[index].putLong("quantity", newQuantity)
			}
		}
	}

	/**
	 * Returns the stored Bundle itself, so changes to it change the list entry.
	 */
	fun findItemBundle(itemId: String): Bundle? {
		for (index in items.indices) {
			if (items[index].get("item_id") as? String == itemId) {
				return items[index]
			}
		}
		return null
	}

	fun indexOfItem(eventBundle: Bundle): Int {
		for (index in items.indices) {
			val bundleItemId = items[index].get("item_id") as? String
			val eventItemId = eventBundle.get("item_id") as? String

			// The comparison is on nullable strings, so a Bundle with no string "item_id" matches
			// the first stored entry that also lacks one.
			if (bundleItemId == eventItemId) return index
		}
		return -1
	}

	/** md5 under the name the tracker hashes the customer code by. */
	fun hashCustomerCode(str: String): String = md5(str)

	/**
	 * Hashes the UTF-8 bytes and writes each byte as two lowercase hex digits, giving 32
	 * characters. The empty string is returned only if MD5 is unavailable.
	 */
	fun md5(str: String): String {
		try {
			val md = MessageDigest.getInstance("MD5")
			val array = md.digest(str.toByteArray(Charsets.UTF_8))
			val sb = StringBuilder()
			for (b in array) {
				// The mask turns a negative byte into 0..255, e.g. -1 becomes "ff", and the loop
				// pads a value such as 10 from "a" to "0a".
				var hex = Integer.toHexString(b.toInt() and 0xFF)
				while (hex.length < 2) hex = "0$hex"
				sb.append(hex)
			}
			return sb.toString()
		} catch (e: NoSuchAlgorithmException) {
			e.printStackTrace()
		}
		return ""
	}

	/**
	 * "a=1&b=2" gives {a=1, b=2} in input order; a repeated name keeps its last value, and a null
	 * query gives null.
	 */
	fun parseQueryString(query: String?): LinkedHashMap<String, String>? {
		return query?.split("&")?.associateTo(LinkedHashMap()) {
			// Each pair must contain "=", or destructuring throws; in "a=b=c" only the first two
			// parts are used, so the value is "b".
			val (name, value) = it.split("=")
			name to value
		}
	}

	/**
	 * A web call gets the bare page path; any other call gets "?isMobile=true" appended, e.g.
	 * "help" becomes ".../help?isMobile=true".
	 */
	fun buildSiteUrl(
		name: String,
		isWeb: Boolean
	): String {
		return "https://www.shop.example/$name${if (isWeb) "" else "?isMobile=true"}"
	}

	/** A page of the site (the same address as [buildSiteUrl]). */
	fun buildWebUrl(name: String, isWeb: Boolean): String = buildSiteUrl(name, isWeb)

	/** A page of the site under the name the account and young card screens call ([buildSiteUrl]). */
	fun buildMaviUrl(name: String, isWeb: Boolean): String = buildSiteUrl(name, isWeb)

	/** A page of the site for Java callers ([buildSiteUrl]). */
	@JvmStatic fun buildPageUrl(name: String, isWeb: Boolean): String = buildSiteUrl(name, isWeb)

	/** The helper itself, for Java callers that read it before a static call. */
	@JvmField val instance = this

	/** When a form is approved: now, as [nowTimestamp] gives it. */
	@JvmStatic fun getCurrentDate(): String = nowTimestamp()

	/** The device address sent with an approved form ([getIpAddress2]). */
	@JvmStatic fun getDeviceInfo(context: Context): String? = getIpAddress2(context)

	/** The same address, under the name the register agreement screen calls. */
	@JvmStatic fun getIpAddress(context: Context): String? = getIpAddress2(context)

	/** Whether the customer record holds a customer. */
	@JvmStatic fun hasCustomerInfo(model: GetCustomerUiModel?): Boolean = model?.customer != null

	/** [hasCustomerInfo] under the name the register code check calls. */
	@JvmStatic fun hasCustomer(model: GetCustomerUiModel?): Boolean = hasCustomerInfo(model)

	/**
	 * Computed on every read and printed to standard output; the month abbreviation follows the
	 * default locale.
	 */
	val todayDate: String
		@JvmStatic
		get() {
			val currentTime = Calendar.getInstance().time
			println("Current time => $currentTime")
			val df = SimpleDateFormat("dd-MMM-yyyy")
			return df.format(currentTime)
		}

	@SuppressLint("MissingPermission")
	@JvmStatic fun getIpAddress2(context: Context): String? {
		try {

			// Any failure in this block, such as a missing service, returns null instead of
			// throwing.
			val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
			val wifiInfo = wifiManager.connectionInfo
			val ip = wifiInfo.ipAddress

			val byteArray = ByteArray(4)
			for (i in 0..3) {
				byteArray[i] = (ip shr  i * 8 and 0xFF).toByte()
			}

			val ipAddress: InetAddress = InetAddress.getByAddress(byteArray)

			return ipAddress.hostAddress

		} catch (e: Exception) {
			return null
		}
	}

	/**
	 * True when every member property of [data] holds `true`.
	 */
	@Suppress("UNCHECKED_CAST")
	@JvmStatic fun allFlagsSet(data: Any): Boolean {
		// Reflection reads every member property; the cast lets each getter be called on `data`.
		val flags = data::class.memberProperties as Collection<KProperty1<Any, *>>
		return flags.all { flag ->
			val value = flag.get(data)
			// A non-Boolean property makes the result false, and a class with no properties gives
			// true.
			value is Boolean && value
		}
	}

	/**
	 * If some attribute's name equals `type`, the first match's value is returned ("" when that
	 * value is null). Otherwise "bedenBel" is combined with an optional "/bedenBoy", e.g. "30" and
	 * "32" give "30/32". With neither, or with null attributes, the result is "".
	 */
	@JvmStatic fun getVariantValue(itemModel: SearchAutoCompleteItemUiModel,
											type: String
	): String {
		return itemModel.attributes?.filter { type == it.name }?.takeIf { it.isNotEmpty() }
			?.let {
				itemModel.attributes?.filter { type == it.name }?.firstOrNull()?.value ?: ""
			} ?: run {
			itemModel.attributes?.filter { "bedenBel" == it.name }?.takeIf { it.isNotEmpty() }
					?.let {
						val bedenBel = itemModel.attributes?.find { it.name == "bedenBel" }?.value

						val bedenBoy = itemModel.attributes?.filter { "bedenBoy" == it.name }?.takeIf { it.isNotEmpty() }
								?.let {
									"/" + itemModel.attributes?.find { it.name == "bedenBoy" }?.value
								} ?: ""

						bedenBel + bedenBoy
					} ?: ""
		}
	}

	/**
	 * Masks a 15 or 16 digit card number, keeping its first six and last two digits.
	 *
	 * @param cardNumber Raw card number string
	 * @param originalPaymentType Compared with [transformedPaymentType]
	 * @param transformedPaymentType Compared with [originalPaymentType]
	 * @param logError Invoked when the number can't be masked and the two payment types differ
	 * @return Masked card number or empty string
	 */
	fun maskCardNumber(
		cardNumber: String?,
		originalPaymentType: CheckoutPaymentType?,
		transformedPaymentType: CheckoutPaymentType?,
		logError: () -> Unit
	): String {
		// Null or empty input returns "", logging only when the two payment types differ;
		// simpleMaskCardNumber passes two nulls, so it never logs.
		if (cardNumber.isNullOrEmpty()) {
			if (originalPaymentType != transformedPaymentType) {
				logError()
			}
			return ""
		}

		val blankString: String
		val firstFourDigits: String
		val remainingDigits: String
		val lastTwoDigits: String

		// Only lengths 15 and 16 are masked, and the characters are not checked for being digits.
		when (cardNumber.length) {
			15 -> {
				firstFourDigits = cardNumber.substring(0, 4)
				remainingDigits = cardNumber.substring(4, 6)
				lastTwoDigits = cardNumber.substring(13, 15)
				blankString = "** **** *"
			}
			16 -> {
				firstFourDigits = cardNumber.substring(0, 4)
				remainingDigits = cardNumber.substring(4, 6)
				lastTwoDigits = cardNumber.substring(14, 16)
				blankString = "** **** **"
			}
			else -> {
				if (originalPaymentType != transformedPaymentType) {
					logError()
				}
				return ""
			}
		}

		// Keeps the first six and last two characters: "1234567812345678" gives "1234 56** ****
		// **78", and a 15-character number ends in "*45"-style with one less star.
		return "$firstFourDigits $remainingDigits$blankString$lastTwoDigits"
	}

	fun simpleMaskCardNumber(cardNumber: String?): String =
		maskCardNumber(cardNumber, null, null) {}

	/**
	 * Member extension of the object, so callers need AnalyticsHelper in scope as a receiver to
	 * use it on a Context.
	 */
	fun Context.hideKeyboard(targetView: View) {
		val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		imm.hideSoftInputFromWindow(targetView.windowToken, 0)
	}

	/**
	 * True only for a SUCCESS result; any other status, such as an outdated or missing service,
	 * gives false.
	 */
	fun Context.isPlayServicesAvailable(): Boolean {
		return GoogleApiAvailability.getInstance()
			.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
	}

	@Throws(IOException::class)
	fun readFileAsString(file: File): String {
		// Reads the whole file into one buffer sized from its length and decodes it as UTF-8; the
		// file is closed even on failure.
		return RandomAccessFile(file, "r").use { reader ->
			val fileData = ByteArray(reader.length().toInt())
			reader.readFully(fileData)
			String(fileData)
		}
	}

	// Create a new unique ID and save it to the file
	@Throws(IOException::class)
	fun writeUniqueId(file: File) {
		// Overwrites the file with a random UUID's 36-character text, which readFileAsString
		// returns unchanged.
		FileOutputStream(file).use { out ->
			val uuid = UUID.randomUUID().toString()
			out.write(uuid.toByteArray())
		}
	}

	/**
	 * "Android" followed by date, time to milliseconds and the zone offset in the default locale
	 * and zone.
	 */
	fun buildDeviceStamp() =
		"Android" + SimpleDateFormat("dd-MM-yyyy-HH:mm:ss.SSSZ", Locale.getDefault()).format(Date())

	/** isMembershipComplete in the call form ValidateOtpFragment uses. */
	@JvmName("isMembershipCompleteOf") fun isMembershipComplete(model: GetCustomerUiModel?): Boolean = model.isMembershipComplete

	/**
	 * Null model, null customer, a formStatus other than 2, any required agreement not true, or a
	 * null form list all give false.
	 */
	val GetCustomerUiModel?.isMembershipComplete: Boolean
		@JvmStatic get() {
			return this?.let {
				val customer = it.customer ?: return false

				val isFlowComplete = customer.formStatus == 2
				if (!isFlowComplete) return false

				// Customers who are both Pelroro and web members need five up-to-date agreements;
				// all others need three. Null counts as not agreed.
				val areAgreementsComplete = if (customer.isPelroroMember == true
					&& customer.isWebMember == true
				) {
					arrayOf(
						it.upToDateClarificationAgreement,
						it.upToDateExpressConsentPelroroAgreement,
						it.upToDateExpressConsentAgreement,
						it.upToDateMembershipAgreement,
						it.upToDatePelroroAgreement
					).all { agreement -> agreement == true }
				} else {
					arrayOf(
						it.upToDateClarificationAgreement,
						it.upToDateExpressConsentPelroroAgreement,
						it.upToDatePelroroAgreement
					).all { agreement -> agreement == true }
				}
				if (!areAgreementsComplete) return false

				// Every membership form needs a non-null version; an empty form list passes.
				val areFormVersionsComplete =
					customer.customerMembershipForms?.all { form -> form.formVersion != null }
						?: false
				if (!areFormVersionsComplete) return false

				true
			} ?: false
		}
}
