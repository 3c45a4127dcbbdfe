package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.text.Html
import android.util.Log
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Adapter.EftRecyclerAdapter
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Interface.OnClickInterface
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.ResponseModel.BanksResponseModel
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel
import com.rennetor.pelroro.Model.ResponseModel.CheckOutAgreementsResponseModel
import com.rennetor.pelroro.Model.ResponseModel.GetInstallmentModel
import com.rennetor.pelroro.Model.ResponseModel.UserModels.BanksItemModel
import com.rennetor.pelroro.Model.ResponseModel.UserModels.InstallmentModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.custom_view.ApTextView
import com.rennetor.pelroro.custom_view.MaviMasterPassCVV
import com.rennetor.pelroro.ui.checkout.UserBasketProductCheckoutAdapter
import com.squareup.picasso.Picasso
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Payment step of checkout. It loads the EFT bank list, then the agreement text, and for a card it
 * loads the installment options, the 3D button state and the bank logo.
 */
class CheckoutPaymentFragment : BaseCheckoutFragmentKotlin() {
    private lateinit var eftRecyclerAdapter: EftRecyclerAdapter
    private var isDebitCard = false
    private var isNeedCVVMasterPass = false
    private var onClickListener: OnClickInterface? = null
    private var selectedBank: BanksItemModel? = null
    private var selectedBankEftCode: String? = null
    private var adapter: UserBasketProductCheckoutAdapter? = null
    private var userCards: UserCardContainerModel? = null
    private var usedPelroroPoint = false
    private var bankName = ""
    private var code = ""
    /**
     * The agreement request starts only after a successful bank response with a body, so the EFT
     * text never shows without the bank list request having succeeded.
     */
    private fun initEftContainer() {
        showLoadingIndicator()
        val objectCall = RestControllerFactory.getInstance().banksFactory.getBanks(MaviApplication.getClientPreferences().getUserToken(), "FULL")
        objectCall.enqueue(object : Callback<BanksResponseModel?> {
            override fun onResponse(call: Call<BanksResponseModel?>, response: Response<BanksResponseModel?>) {
                if (response.isSuccessful) {
                    val baseResponseModel = response.body()
                    if (baseResponseModel != null) {
                        hideLoadingIndicator()
                        getEFTInformations()
                        val eftModelList = baseResponseModel.banks
                        // A null or empty bank list leaves rvEftBanks without an adapter and
                        // onClickListener null.
                        if (eftModelList != null && eftModelList.isNotEmpty()) {
                            // Selecting a bank marks only that one as selected and rebuilds the list
                            onClickListener = OnClickInterface { _, position ->
                                if (eftModelList != null) {
                                    for (activeModel in eftModelList) {
                                        activeModel?.setSelected(false)
                                    }
                                }
                                // The position indexes eftModelList, the same list the adapter was
                                // built from, so the selected row and selectedBank always refer to
                                // one entry.
                                eftModelList?.get(position)?.setSelected(true)
                                eftRecyclerAdapter.notifyDataSetChanged()
                                selectedBankEftCode = eftModelList?.get(position)?.code
                                selectedBank = eftModelList?.get(position)
                                view?.findViewById<RecyclerView>(R.id.rvEftBanks)?.adapter = null
                                eftRecyclerAdapter = EftRecyclerAdapter(context, eftModelList, onClickListener)
                                view?.findViewById<RecyclerView>(R.id.rvEftBanks)?.layoutManager = LinearLayoutManager(context)
                                view?.findViewById<RecyclerView>(R.id.rvEftBanks)?.adapter = eftRecyclerAdapter
                            }
                            eftRecyclerAdapter = EftRecyclerAdapter(context, eftModelList, onClickListener)
                            view?.findViewById<RecyclerView>(R.id.rvEftBanks)?.layoutManager = LinearLayoutManager(context)
                            view?.findViewById<RecyclerView>(R.id.rvEftBanks)?.adapter = eftRecyclerAdapter
                        }
                    }
                }
            }

            override fun onFailure(call: Call<BanksResponseModel?>, t: Throwable) {
                Logger.debugLog("Log 9")
                if (activity != null && isAdded) {
                    // The toast is shown only while the fragment is attached, but the loading
                    // indicator is hidden either way.
                    showToast(if (activity != null && activity!!.resources != null) activity!!.resources.getString(R.string.please_check_connection) else null)
                }
                hideLoadingIndicator()
            }
        })
    }

    private fun getEFTInformations() {
        // The indicator was just hidden before this call, so it is shown again here unless the
        // dialog does not exist yet.
        if (progressDialog != null && !progressDialog!!.isShowing) {
            showLoadingIndicator()
        }
        val responseModelCall = RestControllerFactory.getInstance().getCheckOutAgreements.getCheckOutAgreements(MaviApplication.getClientPreferences().getUserMail(), clientPreferences.getUserCard(), MaviApplication.getClientPreferences().getUserToken())
        responseModelCall.enqueue(object : Callback<CheckOutAgreementsResponseModel?> {
            override fun onResponse(call: Call<CheckOutAgreementsResponseModel?>, response: Response<CheckOutAgreementsResponseModel?>) {
                if (response.isSuccessful) {
                    val baseResponseModel = response.body()
                    if (baseResponseModel != null) {
                        hideLoadingIndicator()
                        // This applies zero points and passes usedPelroroPoint through as the last
                        // argument, so the points state is refreshed without spending any.
                        if (usedPelroroPoint) applyPelroroCardPoint("0.0", true, true) else applyPelroroCardPoint("0.0", true, false)
                        val eftCmsParagraphComponent = baseResponseModel.eftCmsParagraphComponent
                        if (eftCmsParagraphComponent != null) {
                            // Missing or empty EFT content ends checkout and restarts the main
                            // activity. The log tags "1", "2" and "3" tell the causes apart, and
                            // "3" is used for both a null body and a failed response.
                            if (eftCmsParagraphComponent.content != null && eftCmsParagraphComponent.content.length != 0) {
                                view?.findViewById<ApTextView>(R.id.aptEftInformation)?.text = Html.fromHtml(eftCmsParagraphComponent.content)
                            } else {
                                Log.i("CanNotContinue", "1")
                                showToast(getString(R.string.can_not_continue))
                                NavigationHelper.getInstance().startMainActivityByKillingActivities(context)
                            }
                        } else {
                            Log.i("CanNotContinue", "2")
                            showToast(getString(R.string.can_not_continue))
                            NavigationHelper.getInstance().startMainActivityByKillingActivities(context)
                        }
                    } else {
                        hideLoadingIndicator()
                        Log.i("CanNotContinue", "3")
                        showToast(getString(R.string.can_not_continue))
                        NavigationHelper.getInstance().startMainActivityByKillingActivities(context)
                    }
                } else {
                    hideLoadingIndicator()
                    Log.i("CanNotContinue", "3")
                    showToast(getString(R.string.can_not_continue))
                    NavigationHelper.getInstance().startMainActivityByKillingActivities(context)
                }
            }

            override fun onFailure(call: Call<CheckOutAgreementsResponseModel?>, t: Throwable) {
                Logger.debugLog("Log 10")
                if (activity != null && isAdded) {
                    showToast(if (activity != null && activity!!.resources != null) activity!!.resources.getString(R.string.please_check_connection) else null)
                }
                hideLoadingIndicator()
            }
        })
    }

    /**
     * The bank, the debit flag, the installments, the logo and the CVV requirement all come from
     * this response. A failed response falls back to one installment.
     */
    private fun getPaymentInstallment(cardBinNumber: String?, totalPrice: String?, isMasterPass: Boolean, cartId: String?) {
        val objectCall = RestControllerFactory.getInstance().getInstallmentFactory.getInstallmentModel(MaviApplication.getClientPreferences().getUserToken(), "FULL", cardBinNumber, totalPrice, clientPreferences.getUserCard())
        objectCall.enqueue(object : Callback<GetInstallmentModel?> {
            override fun onResponse(call: Call<GetInstallmentModel?>, response: Response<GetInstallmentModel?>) {
                if (response.isSuccessful) {
                    val baseResponseModel = response.body()
                    if (baseResponseModel != null) {
                        hideLoadingIndicator()
                        // bankName becomes "" when the bank is null or empty.
                        bankName = if (baseResponseModel.bank != null && baseResponseModel.bank.length != 0) baseResponseModel.bank else ""
                        isDebitCard = baseResponseModel.isDebitCard
                        if (baseResponseModel.isDebitCard) {
                            if (userCards != null && userCards!!.chargeAmount != null) {
                                // The cutoff is 400.0. A debit card always passes true first, so a
                                // charge of 399.99 gives (true, false) for debit and (false,
                                // false) for credit. If userCards or chargeAmount is null,
                                // init3DButton is not called.
                                if (userCards!!.chargeAmount.value >= 400.0) {
                                    init3DButton(true, true)
                                } else {
                                    init3DButton(true, false)
                                }
                            }
                        } else {
                            if (userCards != null && userCards!!.chargeAmount != null) {
                                if (userCards!!.chargeAmount.value >= 400.0) {
                                    init3DButton(true, true)
                                } else {
                                    init3DButton(false, false)
                                }
                            }
                        }
                        if (baseResponseModel.installments != null) {
                            initMasterPassInstallmentSpinner(baseResponseModel.installments)
                            initCreditCardInstallments(baseResponseModel.installments)
                        }
                        // In MasterPass mode only the MasterPass logo is loaded and
                        // ivCreditCardImage is hidden. Otherwise the logo is loaded into both
                        // views.
                        if (isMasterPass) {
                            initCreditCardMasterPassBankLogo(baseResponseModel.bankLogoUrl)
                            view?.findViewById<ImageView>(R.id.ivCreditCardImage)?.isVisible(false)
                            // The CVV field is shown and required only when the bank is "GARANTI"
                            // or "ISBANK", or the card is a debit card.
                            isNeedCVVMasterPass = if (baseResponseModel.bank == "GARANTI" || baseResponseModel.bank == "ISBANK" || baseResponseModel.isDebitCard) {
                                view?.findViewById<MaviMasterPassCVV>(R.id.aetCVVMasterPass)?.isVisible(true)
                                true
                            } else {
                                view?.findViewById<MaviMasterPassCVV>(R.id.aetCVVMasterPass)?.isVisible(false)
                                false
                            }
                        } else {
                            initCreditCardBankLogo(baseResponseModel.bankLogoUrl)
                            initCreditCardMasterPassBankLogo(baseResponseModel.bankLogoUrl)
                        }
                    }
                } else {
                    hideLoadingIndicator()
                    // Without installment data, fall back to a single payment of the total price
                    val allInstallments = ArrayList<InstallmentModel>()
                    // Example: a totalPrice of "250.00" gives one row with count 1, payment 250.00
                    // and total 250.00.
                    val lastInstallmentModel = InstallmentModel()
                    lastInstallmentModel.setCount(1)
                    lastInstallmentModel.setTotalPayment(totalPrice)
                    lastInstallmentModel.setPayment(totalPrice)
                    allInstallments.add(lastInstallmentModel)
                    initMasterPassInstallmentSpinner(allInstallments)
                    initCreditCardInstallments(allInstallments)
                    if (isMasterPass) {
                        initMasterPassInstallmentSpinner(allInstallments)
                        // Hides the logo view that does not belong to the current mode.
                        view?.findViewById<ImageView>(R.id.ivCreditCardImage)?.isVisible(false)
                    } else {
                        initCreditCardInstallments(allInstallments)
                        view?.findViewById<ImageView>(R.id.ivCreditCardMasterPassImage)?.isVisible(false)
                    }
                    view?.findViewById<MaviMasterPassCVV>(R.id.aetCVVMasterPass)?.isVisible(false)
                    // The fallback never asks for a MasterPass CVV.
                    isNeedCVVMasterPass = false
                    // With no response data, the card is treated as non-debit, so a charge of 400
                    // or more gives (true, true) and anything lower gives (false, false).
                    if (userCards != null && userCards!!.chargeAmount != null) {
                        if (userCards!!.chargeAmount.value >= 400.0) {
                            init3DButton(true, true)
                        } else {
                            init3DButton(false, false)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<GetInstallmentModel?>, t: Throwable) {
                Logger.debugLog("Log 11")
                if (activity != null && isAdded) {
                    showToast(if (activity != null && activity!!.resources != null) activity!!.resources.getString(R.string.please_check_connection) else null)
                }
                hideLoadingIndicator()
            }
        })
    }

    private fun initCreditCardBankLogo(bankLogoUrl: String?) {
        if (bankLogoUrl != null && bankLogoUrl.length != 0) {
            Picasso.get().load("http:$bankLogoUrl").into(view?.findViewById<ImageView>(R.id.ivCreditCardImage), object : com.squareup.picasso.Callback {
                override fun onSuccess() {
                    // Once the logo loads, the visible logo moves to ivCreditCardMasterPassImage.
                    // Lookups go through view?, so nothing changes after the view is destroyed.
                    view?.findViewById<ImageView>(R.id.ivCreditCardImage)?.isVisible(false)
                    view?.findViewById<ImageView>(R.id.ivCreditCardMasterPassImage)?.isVisible(true)
                }

                override fun onError(e: Exception) {
                    view?.findViewById<ImageView>(R.id.ivCreditCardImage)?.isVisible(false)
                }
            })
        }
    }

    private fun initCreditCardMasterPassBankLogo(bankLogoUrl: String?) {
        // Nothing is loaded if the MasterPass image view cannot be found.
        if (bankLogoUrl != null && bankLogoUrl.length != 0 && view?.findViewById<ImageView>(R.id.ivCreditCardMasterPassImage) != null) {
            Picasso.get().load("http:$bankLogoUrl").into(view?.findViewById<ImageView>(R.id.ivCreditCardMasterPassImage), object : com.squareup.picasso.Callback {
                override fun onSuccess() {
                    view?.findViewById<ImageView>(R.id.ivCreditCardMasterPassImage)?.isVisible(true)
                }

                override fun onError(e: Exception) {
                    view?.findViewById<ImageView>(R.id.ivCreditCardMasterPassImage)?.isVisible(false)
                }
            })
        }
    }
}
