package app.ui3

/** Told by the new-address form (CustomCreateNewAddress) that a valid address is to be saved. */
fun interface CustomerNewAddressListener {
    fun onAddressSave(accessToken: String?, userMail: String?)
}
