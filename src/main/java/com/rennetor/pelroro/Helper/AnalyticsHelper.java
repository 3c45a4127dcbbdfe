/*
 * Gathers the app's analytics calls in one eagerly built singleton. It turns screen, product,
 * cart, checkout, search, login and profile actions into events for Criteo's EventService,
 * Firebase Analytics and the Insider SDK, and also calls the app's RTBHelper,
 * PersonalizationHelper and AdjustHelper. The private constructor configures the Criteo service
 * and fetches the Firebase instance once, and the methods share those two fields and the fixed
 * currency code. Many Firebase senders first call screenViewAndUserProperty and then build item
 * Bundles from ProductModel fields. Shared helpers derive category paths (getTaxonomy,
 * getNewTaxonomy, filterTaxonomy) and discount groups (getSaleRate), and cart events read stored
 * list context back through UtilsKt.Companion.getProduct.
 */
package com.rennetor.pelroro.Helper;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.criteo.events.AppLaunchEvent;
import com.criteo.events.BasketViewEvent;
import com.criteo.events.DeeplinkEvent;
import com.criteo.events.EventService;
import com.criteo.events.HomeViewEvent;
import com.criteo.events.ProductListViewEvent;
import com.criteo.events.ProductViewEvent;
import com.criteo.events.TransactionConfirmationEvent;
import com.criteo.events.product.BasketProduct;
import com.criteo.events.product.Product;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.rennetor.pelroro.Enums.PageType;
import com.rennetor.pelroro.Enums.WidgetType;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.PersonalizationModels.PersonalizationProductModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.EntryModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderDetailsModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.VariantOptionQualifiers;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.FacetsModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.Utils.UtilsKt;
import com.pelteno.insider.ContentOptimizerDataType;
import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderIdentifiers;
import com.pelteno.insider.InsiderProduct;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The single instance is built while the class initialises, so the constructor runs on the first
 * access to AnalyticsHelper. MaviApplication.getInstance() must already return the application
 * object at that moment, because both trackers are bound to it.
 */
public class AnalyticsHelper {

    /**
     * Created by the static initialiser, so the JVM guarantees one construction even when several
     * threads touch the class first.
     */
    private static final AnalyticsHelper ourInstance = new AnalyticsHelper();
    /**
     * A public alias of ourInstance. Reading this field or calling getInstance() yields the same
     * object, so callers may use either.
     */
    public static final AnalyticsHelper instance = ourInstance;

    /**
     * The only way to reach the helper, because the constructor is private.
     */
    public static AnalyticsHelper getInstance() {
        return ourInstance;
    }

    /**
     * Assigned once in the constructor and then used by every Firebase logEvent, setCurrentScreen
     * and setUserProperty call in this class.
     */
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Configured in the constructor with country, language and account name. Every Criteo event in
     * this class, from app launch to transaction confirmation, goes through this one service.
     */
    EventService criteoEventService;
    /**
     * ISO 4217 code read by Currency.getInstance for Criteo events and written into Firebase
     * bundles and most Insider products. Nothing in the class reassigns it. productViewEvent and
     * clickSmartRecommendationProductEvent pass the literal "TRY" instead of reading this field.
     */
    private String currency = "TRY";


    /**
     * Criteo setup sits inside try/catch so that a failure there is only logged and the Firebase
     * lookup below still runs. The Firebase instance is fetched last, outside the try.
     */
    private AnalyticsHelper() {
        // Criteo'yu initialize ediyoruz.
        try {
            // The application object is the Context for the service, so the service outlives any
            // single Activity.
            criteoEventService = new EventService(MaviApplication.getInstance());
            criteoEventService.setCountry("TR");
            criteoEventService.setLanguage("tr");
            criteoEventService.setAccountName("com.rennetor.pelroro");
        } catch (Exception e) {
            // The log tag and message only describe the failure. Setup is not retried, and later
            // sends use whatever state the field was left in.
            Log.i("Criteo Error", e.getLocalizedMessage());
        }

        //Firebase
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(MaviApplication.getInstance());
    }

    /**
     * Uygulama açılışını loglar.(Criteo Methodu)
     */
    public void openAppEvent() {
        // A new AppLaunchEvent is built on every call, so calling this twice reports two launches.
        AppLaunchEvent openAppEvent = new AppLaunchEvent();
        criteoEventService.send(openAppEvent);
    }

    /**
     * Uygulama bir deep link ile açıldığında loglanmalı.(Criteo Methodu)
     */
    public void deepLinkEvent(String deepLink) {
        // The deep link string goes into the event unchanged. Nothing here parses it or checks it
        // for null.
        DeeplinkEvent deeplinkEvent = new DeeplinkEvent(deepLink);
        criteoEventService.send(deeplinkEvent);
    }

    /**
     * Kullanıcı uygulamanın ana sayfasını görüntülediğinde çağırılacak.(Criteo Methodu)
     */
    public void homeScreenEvent() {
        // A new HomeViewEvent is built per call and sent before the RTBHouse event that follows.
        HomeViewEvent homeViewEvent = new HomeViewEvent();
        criteoEventService.send(homeViewEvent);
        // RTBHouse gets its own home event right after Criteo, so one call to this method feeds
        // both trackers.
        RTBHelper.getInstance().homeEvent();
    }

    /**
     * Ürün detay görüntüleme eventini gönderir.
     * Personalization, Insider, Criteo, RTBHouse
     */
    public void productViewEvent(Activity activity, String pageName, ProductModel productModel) {
        // A null model skips everything, including the Firebase screen and user-property update.
        if (productModel != null) {

            // Screen name and user properties are sent to Firebase before any of the four tracker
            // blocks run, so they are updated even when every block below fails.
            screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());

            //Personalization Ürün Detay Yolla
            try {
                // Three states: null when the model has no stock object, false at stock level 0 or
                // below, and true above 0. For example, level 3 gives true, level 0 gives false,
                // and level -1 also gives false.
                Boolean stockAvailable = null;
                if (productModel.getStock() != null) {
                    if (productModel.getStock().getStockLevel() <= 0)
                        stockAvailable = false;
                    else
                        stockAvailable = true;
                }
                // Personalization gets the product code and the possibly null stock flag. This
                // call has its own try/catch, so a failure here does not stop the Insider, Criteo
                // or RTBHouse blocks.
                PersonalizationHelper.getInstance().productViewEvent(productModel.getCode(),
                        stockAvailable);
            } catch (Exception e) {
                Logger.debugLog("ANALYTIC HELPER: PERSONALIZATION PRODUCT VIEW ERROR");
            }

            //Insider
            try {
                // Each tracker block has its own try/catch. An error here, such as an empty
                // category list making get(0) throw, skips the rest of the Insider block, but
                // Criteo and RTBHouse still run.
                String category = "";
                // Only the first main category is used, and only when it and its name are
                // non-null. Otherwise an empty string is sent.
                if (productModel.getMainCategories() != null && productModel.getMainCategories().get(0) != null
                        && productModel.getMainCategories().get(0).getName() != null) {
                    category = productModel.getMainCategories().get(0).getName();
                }
                String subcategory = "";
                if (productModel.getSubCategories() != null && productModel.getSubCategories().get(0) != null
                        && productModel.getSubCategories().get(0).getName() != null) {
                    subcategory = productModel.getSubCategories().get(0).getName();
                }
                // The fit name is sent under product_fit. itemAddToFavorite sends a size string
                // under the same key.
                String productFit = "";
                if (productModel.getFit() != null && productModel.getFit().getName() != null) {
                    productFit = productModel.getFit().getName();
                }
                // The three derived names are sent with the product name and code. Any of them
                // that was missing goes out as "".
                Insider.Instance.tagEvent("product_visited")
                        .addParameterWithString("product_name", productModel.getName())
                        .addParameterWithString("product_id", productModel.getCode())
                        .addParameterWithString("product_fit", productFit)
                        .addParameterWithString("product_subcategory", subcategory)
                        .addParameterWithString("product_category", category)
                        .build();

                // The product record combines the getTaxonomy path, the first image URL after
                // Utils.controlHttps, and the list price in TRY. It needs a non-empty image list
                // and a price, or the block's catch skips the detail-page visit.
                InsiderProduct product = Insider.Instance.createNewProduct(productModel.getCode(), productModel.getName(),
                        getTaxonomy(productModel), Utils.controlHttps(productModel.getImages().get(0).getUrl()),
                        productModel.getPrice().getValue(), "TRY");
                // The sale price is set only when the model has one, so Insider otherwise knows
                // only the list price.
                if (productModel.getSalePrice() != null) {
                    product.setSalePrice(productModel.getSalePrice().getValue());
                }
                // Reported after the sale price is set, so the visit carries the final price pair.
                Insider.Instance.visitProductDetailPage(product);
            }
            catch (Exception ex) {
                Log.i("INSIDER PARAMETERS",ex.getMessage());
            }

            //Criteo
            try {
                // Criteo receives the list price, not the sale price, together with the product
                // code.
                ProductViewEvent productViewEvent = new ProductViewEvent(productModel.getCode(), productModel.getPrice().getValue());
                // The field currency is used here, unlike the Insider product above, which passes
                // "TRY" directly.
                productViewEvent.setCurrency(Currency.getInstance(currency));
                criteoEventService.send(productViewEvent);
            } catch (Exception e) {
                Logger.debugLog("ANALYTIC HELPER: CRITEO PRODUCT VIEW ERROR");
            }
            //RTBHouse
            try {
                // RTBHouse gets only the product code. It is called last and in its own try/catch,
                // so earlier failures cannot block it.
                RTBHelper.getInstance().productPageEvent(productModel.getCode());
            } catch (Exception e) {
                Logger.debugLog("ANALYTIC HELPER: RTBHOUSE PRODUCT VIEW ERROR");
            }
        }

    }

    /**
     * index and price arrive as strings and are parsed here. A non-numeric value throws
     * NumberFormatException, which the catch logs, and no click is recorded. For example, index
     * "2" and price "199.99" report position 2 with a price of 199.99.
     */
    public void clickSmartRecommendationProductEvent(String index, String Id, String name, String[] category, String url, String price) {
        try {
            // category is passed through as the product's category path array, in the same form
            // getTaxonomy produces elsewhere.
            InsiderProduct product = Insider.Instance.createNewProduct(Id, name, category, url,
                    Double.parseDouble(price), "TRY");

            // The parsed position tells Insider which slot of the recommendation list was clicked.
            Insider.Instance.clickSmartRecommendationProduct(Integer.parseInt(index), product);
        } catch (Exception e) {
            Log.e("SmartRecoEventError", e.getMessage());
        }
    }

    /**
     * Updates the last-favourited user attributes first, then tags item_add_to_fav. A null model
     * does nothing.
     */
    public void itemAddToFavorite(ProductModel productModel) {
        if (productModel != null) {

            try {
                // setUserAttributesLastAddedToFavorite catches its own errors, so a failure there
                // does not stop the tag below.
                setUserAttributesLastAddedToFavorite(productModel);
                String category = "";
                if (productModel.getMainCategories() != null && productModel.getMainCategories().get(0) != null
                        && productModel.getMainCategories().get(0).getName() != null) {
                    category = productModel.getMainCategories().get(0).getName();
                }
                String subcategory = "";
                if (productModel.getSubCategories() != null && productModel.getSubCategories().get(0) != null
                        && productModel.getSubCategories().get(0).getName() != null) {
                    subcategory = productModel.getSubCategories().get(0).getName();
                }
                // The size string is qualifier 0, a slash, then qualifier 2. For example, "32" and
                // "34" give "32/34". A null qualifier 0 leaves just the qualifier 2 value, and a
                // list shorter than three throws, so the catch skips the event.
                String size = "";
                if (productModel.getBaseOptions() != null && productModel.getBaseOptions().get(0) != null && productModel.getBaseOptions().get(0).getSelected() != null
                        && productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers() != null) {
                    List<VariantOptionQualifiers> qualifierList = productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers();
                    if (qualifierList.get(0).getValue() != null) {
                        size = qualifierList.get(0).getValue() + "/";
                    }
                    if (qualifierList.get(2).getValue() != null) {
                        size += qualifierList.get(2).getValue();
                    }
                }
                // The size string is sent under product_fit, while productViewEvent and addToCart
                // send the fit name under that key.
                Insider.Instance.tagEvent("item_add_to_fav")
                        .addParameterWithString("product_name", productModel.getName())
                        .addParameterWithString("product_id", productModel.getCode())
                        .addParameterWithString("product_fit", size)
                        .addParameterWithString("product_subcategory", subcategory)
                        .addParameterWithString("product_category", category)
                        .build();
            } catch (Exception ex) {
                Logger.debugLog("INSIDER PARAMETERS : ITEM ADD TO FAVORITE ERROR");
            }


        }
    }

    /**
     * The keyword is sent as given, with no trimming or null check. There is no try/catch, so an
     * SDK exception reaches the caller.
     */
    public void searchProduct(String name) {
        Insider.Instance.tagEvent("search")
                .addParameterWithString("keyword", name).build();
    }

    /**
     * Tags coupon_used with the code exactly as the caller passes it. The method is meant for
     * successful redemptions.
     */
    public void successfullyUsedCouponCode(String name) {
        Insider.Instance.tagEvent("coupon_used")
                .addParameterWithString("coupon_code", name).build();
    }

    /**
     * setUserAttributes calls this on each run where maviComLogin is true, so the login tag can
     * fire more than once per session.
     */
    public void userLoginEvent() {
        Insider.Instance.tagEvent("login").build();
    }

    /**
     * logout calls this before it sets the mavi_logout attribute.
     */
    public void userLogoutEvent() {
        Insider.Instance.tagEvent("logout").build();
    }

    public void userRegisterEvent() {
        Insider.Instance.tagEvent("register").build();
    }

    public void recommendationEngineClickEvent() {
        Insider.Instance.tagEvent("recommendation_click").build();
    }

    /**
     * Collects the names of the selected values of ten known facets into one list per facet and
     * sends them together as array parameters of one filtered_product event. Facets with other
     * names are ignored, and a known facet with nothing selected gives an empty array.
     */
    public void filterEvent(ArrayList<FacetsModel> list) {
        try {

            ArrayList<String> gender = new ArrayList<>();
            ArrayList<String> category = new ArrayList<>();
            ArrayList<String> subCategory = new ArrayList<>();
            ArrayList<String> theme = new ArrayList<>();
            ArrayList<String> fit = new ArrayList<>();
            ArrayList<String> waist = new ArrayList<>();
            ArrayList<String> sizeEvent = new ArrayList<>();
            ArrayList<String> length = new ArrayList<>();
            ArrayList<String> colour = new ArrayList<>();
            ArrayList<String> price = new ArrayList<>();
            // The outer loop walks the facets and the inner loop walks that facet's values. The
            // switch is evaluated once per value, so its case decides which list the selected
            // value goes into.
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < list.get(i).getValues().size(); j++) {
                    // A switch on a null String throws NullPointerException. The catch then logs
                    // it, and no event is sent for the whole filter set.
                    switch (list.get(i).getName()) {

                        // Each case adds the value's display name only when it is selected. For
                        // example, a size facet with 30 selected and 31 unselected adds just "30".
                        case "gender":
                            if (list.get(i).getValues().get(j).isSelected())
                                gender.add(list.get(i).getValues().get(j).getName());

                            break;
                        case "categoryValue":
                            if (list.get(i).getValues().get(j).isSelected())
                                category.add(list.get(i).getValues().get(j).getName());

                            break;
                        case "subCategoryValue":
                            if (list.get(i).getValues().get(j).isSelected())
                                subCategory.add(list.get(i).getValues().get(j).getName());

                            break;
                        case "categoryTheme":
                            if (list.get(i).getValues().get(j).isSelected())
                                theme.add(list.get(i).getValues().get(j).getName());

                            break;
                        case "fit":
                            if (list.get(i).getValues().get(j).isSelected())

                                fit.add(list.get(i).getValues().get(j).getName());

                            break;
                        case "waist":
                            if (list.get(i).getValues().get(j).isSelected())

                                waist.add(list.get(i).getValues().get(j).getName());

                            break;
                        case "size":
                            if (list.get(i).getValues().get(j).isSelected())

                                sizeEvent.add(list.get(i).getValues().get(j).getName());

                            break;
                        case "length":
                            if (list.get(i).getValues().get(j).isSelected())

                                length.add(list.get(i).getValues().get(j).getName());

                            break;
                        case "swatchColor":
                            if (list.get(i).getValues().get(j).isSelected())

                                colour.add(list.get(i).getValues().get(j).getName());

                            break;
                        case "priceOrSalePrice":
                            if (list.get(i).getValues().get(j).isSelected())

                                price.add(list.get(i).getValues().get(j).getName());

                            break;
                    }

                }
            }
            // Each list becomes a String array through Utils.arrayListToStringArray. All ten
            // arrays are passed, including empty ones, and the key names must match the event
            // definition on the Insider side.
            Insider.Instance.tagEvent("filtered_product")
                    .addParameterWithArray("produt_gender", Utils.arrayListToStringArray(gender))
                    .addParameterWithArray("category", Utils.arrayListToStringArray(category))
                    .addParameterWithArray("sub_category", Utils.arrayListToStringArray(subCategory))
                    .addParameterWithArray("tema", Utils.arrayListToStringArray(theme))
                    .addParameterWithArray("fit", Utils.arrayListToStringArray(fit))
                    .addParameterWithArray("waist", Utils.arrayListToStringArray(waist))
                    .addParameterWithArray("size", Utils.arrayListToStringArray(sizeEvent))
                    .addParameterWithArray("lenght", Utils.arrayListToStringArray(length))
                    .addParameterWithArray("colour", Utils.arrayListToStringArray(colour))
                    .addParameterWithArray("price", Utils.arrayListToStringArray(price))

                    .build();
        } catch (Exception ex) {
            Log.e("TAG", ex.getMessage());
        }
    }

    /**
     * Maps the ids "1" to "4" to fixed category names. Any other id sends an empty category_name
     * together with the id as given.
     */
    public void superCategoryVisitedEvent(String categoryId) {
        String categoryName = "";

        // A null id becomes "" before the switch, because a switch on a null String throws
        // NullPointerException. The event then carries an empty id and an empty name.
        if (categoryId == null)
            categoryId = "";
        // Matching is exact, so " 1" or "01" falls through to the empty name.
        switch (categoryId) {
            case "1":
                categoryName = "Kadın";
                break;
            case "2":
                categoryName = "Erkek";
                break;
            case "3":
                categoryName = "Çocuk";
                break;
            case "4":
                categoryName = "Outlet";
                break;

        }
        // Only the Insider call is guarded. A failure is logged under a generic message shared by
        // the three category methods.
        try {
            Insider.Instance.tagEvent("super_category_visited")
                    .addParameterWithString("category_name", categoryName)
                    .addParameterWithString("category_id", categoryId).build();
        } catch (Exception ex) {
            Log.i("Insider Error", "Category Visited Error");
        }
    }

    /**
     * Only the id is defaulted to "". categoryName is passed through as given and may be null.
     */
    public void categoryVisitedEvent(String categoryName, String categoryId) {

        try {

            if (categoryId == null)
                categoryId = "";

            Insider.Instance.tagEvent("category_visited")
                    .addParameterWithString("category_name", categoryName)
                    .addParameterWithString("category_id", categoryId).build();
        } catch (Exception ex) {
            Log.i("Insider Error", "Category Visited Error");
        }
    }

    /**
     * Same pattern as categoryVisitedEvent, with sub_category keys. A null id is sent as "".
     */
    public void subCategoryVisitedEvent(String subCategoryName, String subCategoryId) {
        try {
            if (subCategoryId == null)
                subCategoryId = "";

            Insider.Instance.tagEvent("sub_category_visited")
                    .addParameterWithString("sub_category_name", subCategoryName)
                    .addParameterWithString("sub_category_id", subCategoryId).build();
        } catch (Exception ex) {
            Log.i("Insider Error", "Category Visited Error");
        }
    }

    /**
     * Sends one list view to four places. Criteo gets each product's code and list price, Insider
     * gets a listing taxonomy built from the first product and the filter URL, RTBHouse gets the
     * codes, and Firebase logs view_category.
     */
    public void productListEvent(Activity activity, List<ProductModel> productList, String filterUrl, String genderPath) {

        ArrayList<String> productIds = new ArrayList<>();
        List<Product> productList1 = new ArrayList<>();
        //Criteo
        for (ProductModel model : productList) {
            try {
                // The code is added before the Criteo Product is built, so a product whose price
                // read throws still reaches RTBHouse but not Criteo.
                productIds.add(model.getCode());
                Product product = new Product(model.getCode(), model.getPrice().getValue());
                productList1.add(product);
            } catch (Exception e) {
                Logger.debugLog("ANALYTIC HELPER: CRITEO PRODUCT LIST ERROR");
            }
        }


        // Sent even when every product failed, in which case the event carries an empty list.
        ProductListViewEvent productViewEvent = new ProductListViewEvent(productList1);
        productViewEvent.setCurrency(Currency.getInstance(currency));
        criteoEventService.send(productViewEvent);
        // Insider needs at least one product to read the gender from, so an empty list skips
        // visitListingPage.
        if (productList != null && productList.size() != 0) {
            ProductModel productModel = new ProductModel();
            productModel = productList.get(0);
            // getNewTaxonomy also rewrites the stored last gender, which filterTaxonomy reads
            // later. Running this listing event therefore changes the result of later filter
            // calls.
            Insider.Instance.visitListingPage(getNewTaxonomy(productModel, filterUrl, genderPath));
        }
        //RTBHouse
        RTBHelper.getInstance().listingEvent(productIds);
        // The Firebase view_category event comes last and carries no product data.
        viewCategoryForFirebase(activity);
    }

    /**
     * Builds a path of gender, main category and sub category from the filter URL and genderPath,
     * leaving out the empty parts. It also stores the chosen gender in client preferences for
     * filterTaxonomy.
     */
    private String[] getNewTaxonomy(ProductModel productModel, String filterUrl, String genderPath) {
        String gender;
        String mainCategory;
        String subCategory;
        ArrayList<String> taxonomyList = new ArrayList<>();
        // The stored gender is cleared first, so a listing without a gender does not keep the one
        // from an earlier list.
        MaviApplication.getClientPreferences().setGenderFromProductList(""); //last gender bilgisi ilk boş olarak set ediliyor
        // The URL is read as colon-separated tokens, where the value follows its key. For example,
        // ":categoryValue:Jean:subCategoryValue:Skinny" splits into "", "categoryValue", "Jean",
        // "subCategoryValue", "Skinny".
        String[] filterArray = filterUrl.split(":");
        // indexOf finds only the first categoryValue key. Later repetitions are handled by the
        // check below.
        int mainCategoryIndex = Arrays.asList(filterArray).indexOf("categoryValue");
        if (mainCategoryIndex == -1) {
            mainCategory = "";
        } else if (filterArray.length > mainCategoryIndex + 1) {
            mainCategory = filterArray[mainCategoryIndex + 1];


            // Removing twice at the same index drops the key and its value. If another
            // categoryValue key remains, more than one category is selected and none is reported.
            // For example, "categoryValue:A:categoryValue:B" gives "".
            List list = new ArrayList<>(Arrays.asList(filterArray));
            list.remove(mainCategoryIndex);
            list.remove(mainCategoryIndex);
            if (list.contains("categoryValue"))
                mainCategory = "";

        } else {
            mainCategory = "";
        }
        // Same rules for the sub category: first key only, it needs a following value, and a
        // repeated key gives "".
        int subCategoryIndex = Arrays.asList(filterArray).indexOf("subCategoryValue");
        if (subCategoryIndex == -1) {
            subCategory = "";
        } else if (filterArray.length > subCategoryIndex + 1) {
            subCategory = filterArray[subCategoryIndex + 1];
            List list = new ArrayList<>(Arrays.asList(filterArray));
            list.remove(subCategoryIndex);
            list.remove(subCategoryIndex);
            if (list.contains("subCategoryValue"))
                subCategory = "";

        } else {
            subCategory = "";
        }

        // genderPath "0" adds no gender, and "3" adds the fixed name Çocuk. Any other non-null
        // value takes the first product's gender name. A null genderPath adds nothing and leaves
        // the stored gender empty.
        if (genderPath != null) {
            if (genderPath.equals("0") ||
                    genderPath.equals("3")) {
                if (genderPath.equals("3")) {
                    gender = "Çocuk";
                    // Stored so that filterTaxonomy can fall back to it when a later filter URL
                    // has no gender key.
                    MaviApplication.getClientPreferences().setGenderFromProductList(gender); //last gender bilgisi kaydediliyor
                    taxonomyList.add(gender);
                }
            } else {
                gender = productModel.getGender().getName();
                MaviApplication.getClientPreferences().setGenderFromProductList(gender); //last gender bilgisi kaydediliyor
                taxonomyList.add(gender);
            }
        }


        // Empty parts are skipped, so the array has zero to three elements and a missing main
        // category moves the sub category forward.
        if (!mainCategory.equals(""))
            taxonomyList.add(mainCategory);
        if (!subCategory.equals(""))
            taxonomyList.add(subCategory);

        // Example: the filter ":categoryValue:Jean:subCategoryValue:Skinny" with genderPath "1"
        // and a first product whose gender is Kadın returns [Kadın, Jean, Skinny]. With genderPath
        // "0" it returns [Jean, Skinny].
        return taxonomyList.toArray(new String[taxonomyList.size()]);
    }

    /**
     * Parses a filter URL with the same key-then-value rules as getNewTaxonomy and adds a gender
     * key. When the URL has no usable gender, the gender last stored by getNewTaxonomy is used.
     */
    public String[] filterTaxonomy(String url) {
        String gender = "";
        String mainCategory;
        String subCategory;
        ArrayList<String> taxonomyList = new ArrayList<>();
        // Falls back to the gender saved by the most recent productListEvent, so the result
        // depends on which listing ran last.
        gender = MaviApplication.getClientPreferences().getGenderFromProductList(); //son kaydedilen gender bilgisi okunuyor
        String[] filterArray = url.split(":");
        // A gender key in the URL takes precedence over the stored gender.
        int genderIndex = Arrays.asList(filterArray).indexOf("gender");
        if (genderIndex == -1) {
            if (gender.equals(""))
                gender = "";
        } else if (filterArray.length > genderIndex + 1) {
            // A gender key that appears twice clears the gender to "", dropping both the URL
            // values and the stored one.
            gender = filterArray[genderIndex + 1];
            List list = new ArrayList<>(Arrays.asList(filterArray));
            list.remove(genderIndex);
            list.remove(genderIndex);
            if (!list.contains("gender")) {
            } else
                gender = "";

        } else {
            if (gender.equals(""))
                gender = "";
        }

        // Main and sub category follow exactly the same rules as in getNewTaxonomy.
        int mainCategoryIndex = Arrays.asList(filterArray).indexOf("categoryValue");
        if (mainCategoryIndex == -1) {
            mainCategory = "";
        } else if (filterArray.length > mainCategoryIndex + 1) {
            mainCategory = filterArray[mainCategoryIndex + 1];


            List list = new ArrayList<>(Arrays.asList(filterArray));
            list.remove(mainCategoryIndex);
            list.remove(mainCategoryIndex);
            if (list.contains("categoryValue"))
                mainCategory = "";

        } else {
            mainCategory = "";
        }
        int subCategoryIndex = Arrays.asList(filterArray).indexOf("subCategoryValue");
        if (subCategoryIndex == -1) {
            subCategory = "";
        } else if (filterArray.length > subCategoryIndex + 1) {
            subCategory = filterArray[subCategoryIndex + 1];
            List list = new ArrayList<>(Arrays.asList(filterArray));
            list.remove(subCategoryIndex);
            list.remove(subCategoryIndex);
            if (list.contains("subCategoryValue"))
                subCategory = "";

        } else {
            subCategory = "";
        }

        // Example: with stored gender Erkek, ":categoryValue:Jean" returns [Erkek, Jean], and
        // ":gender:Kadın:categoryValue:Jean" returns [Kadın, Jean].
        if (!gender.isEmpty())
            taxonomyList.add(gender);
        if (!mainCategory.equals(""))
            taxonomyList.add(mainCategory);
        if (!subCategory.equals(""))
            taxonomyList.add(subCategory);

        return taxonomyList.toArray(new String[taxonomyList.size()]);
    }

    /**
     * Returns up to three names in the order gender, first main category, first sub category,
     * skipping each one that is missing. A null model gives an empty array. The array is the
     * category path handed to Insider.createNewProduct.
     */
    private String[] getTaxonomy(ProductModel productModel) {
        String gender;
        String mainCategory;
        String subCategory;
        ArrayList<String> taxonomyList = new ArrayList<>();
        if (productModel != null) {
            // Gender is added only when both the gender object and its name are non-null.
            if (productModel.getGender() != null && productModel.getGender().getName() != null) {
                gender = productModel.getGender().getName();
                taxonomyList.add(gender);
            }

            if (productModel.getMainCategories() != null && productModel.getMainCategories().get(0) != null
                    && productModel.getMainCategories().get(0).getName() != null) {
                mainCategory = productModel.getMainCategories().get(0).getName();
                taxonomyList.add(mainCategory);
            }
            if (productModel.getSubCategories() != null && productModel.getSubCategories().get(0) != null
                    && productModel.getSubCategories().get(0).getName() != null) {
                subCategory = productModel.getSubCategories().get(0).getName();
                taxonomyList.add(subCategory);
            }
        }
        // The names keep their insertion order, so element 0 is the gender when present and the
        // main category otherwise. For example, a product with no gender but categories Jean and
        // Skinny gives [Jean, Skinny].
        return taxonomyList.toArray(new String[taxonomyList.size()]);
    }

    public void carouselBannerClicked(Activity activity, String action, int label) {
        Bundle bundle = new Bundle();
        bundle.putString(
                "item_category",
                "App-navigation");
        bundle.putString(
                "item_action",
                action);
        bundle.putInt(
                "item_label",
                label);
    }

    /**
     * Kullanıcının sepetini görüntülediğini Criteo ve RTBHouse'a bildirir.
     */
    public void basketViewEvent(List<EntryModel> displayedProducts) {
        // Codes are added before the BasketProduct is built, so an entry whose base price or
        // quantity read throws still reaches RTBHouse but not Criteo.
        ArrayList<String> productIds = new ArrayList<>();
        List<BasketProduct> productList1 = new ArrayList<>();
        //Criteo
        for (EntryModel model : displayedProducts) {
            try {
                productIds.add(model.getProduct().getCode());
                // Criteo gets the product code, the entry's base price and its quantity. For
                // example, two units at 199.9 become one BasketProduct with quantity 2, not two
                // separate products.
                BasketProduct product = new BasketProduct(model.getProduct().getCode(), model.getBasePrice().getValue(), model.getQuantity());
                productList1.add(product);
            } catch (Exception e) {
                Logger.debugLog("ANALYTIC HELPER: CRITEO BASKET VIEW ERROR");
            }
        }


        // Sent even for an empty basket or when every entry failed, with whatever products were
        // built.
        BasketViewEvent basketViewEvent = new BasketViewEvent(productList1);
        basketViewEvent.setCurrency(Currency.getInstance(currency));
        criteoEventService.send(basketViewEvent);
        //RTBHouse
        RTBHelper.getInstance().basketEvent(productIds);
    }

    /**
     * Forwards code, page type and widget type unchanged to PersonalizationHelper.
     */
    public void suggestedProductClickEvent(String productCode, PageType pageType, WidgetType widgetType) {
        PersonalizationHelper.getInstance().suggestedProductClickEvent(productCode, pageType, widgetType);
    }


    /**
     * Spreads one add-to-cart over several trackers in a fixed order: Firebase screen,
     * Personalization addToCart, the Insider cart reminder item, the last-added user attributes,
     * the add_to_cart tag, and then a Personalization cart refresh.
     */
    public void addToCart(Activity activity, String pageName, ProductModel productModel, String sizeStr, boolean PersonalizationFlag) {
        screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());
        //Personalization Ürün Sepete Yolla
        try {
            // The "addToCart" label is a fixed action name. This call has its own try, so a
            // personalization failure does not stop the Insider calls that follow.
            PersonalizationHelper.getInstance().addToCartEvent(productModel.getCode(), "addToCart");
        } catch (Exception e) {
            Logger.debugLog("ANALYTIC HELPER: PERSONALIZATION ADD TO CART ERROR");
        }
        //Card Reminder Tracking
        itemAddToCartForCartReminder(productModel);

        //User attributes for last added to cart
        setUserAttributesLastAddedToCart(productModel);
        String category = "";
        String subcategory = "";
        // size here holds the fit name and is sent as product_fit. The caller's sizeStr is sent
        // separately as product_size.
        String size = "";
        try {
            if (productModel != null) {
                if (productModel.getMainCategories() != null && productModel.getMainCategories().get(0) != null
                        && productModel.getMainCategories().get(0).getName() != null) {
                    category = productModel.getMainCategories().get(0).getName();
                }
                if (productModel.getSubCategories() != null && productModel.getSubCategories().get(0) != null
                        && productModel.getSubCategories().get(0).getName() != null) {
                    subcategory = productModel.getSubCategories().get(0).getName();
                }
                if (productModel.getFit() != null && productModel.getFit().getName() != null) {
                    size = productModel.getFit().getName();
                }
            }
            // Inside the same try as the category lookup, so any failure there skips only this
            // tag, not the cart refresh below.
            Insider.Instance.tagEvent("add_to_cart")
                    .addParameterWithString("product_name", productModel.getName())
                    .addParameterWithString("product_id", productModel.getCode())
                    .addParameterWithString("product_fit", size)
                    .addParameterWithString("product_size", sizeStr)
                    .addParameterWithString("product_subcategory", subcategory)
                    .addParameterWithString("product_category", category)
                    .build();
        }
        catch (Exception ex) {
            Log.i("INSIDER PARAMETERS",ex.getMessage());
        }

        // The flag pair (true, false) marks the product as added. removeProductEventForInbound
        // sends the reverse pair, (false, true), for removals. PersonalizationFlag is passed
        // through from the caller.
        PersonalizationProductModel personalizationProductModel = new PersonalizationProductModel(productModel.getCode(), true, false);
        PersonalizationHelper.getInstance().cartRefreshEvent(new ArrayList<PersonalizationProductModel>(Arrays.asList(personalizationProductModel)), PersonalizationFlag);
    }

    public void sendPelroroCardAttribute(String number) {

    }

    /**
     * The e-mail is sent only as the hash from Utils.convertToMd5. The card id and the other login
     * code are sent as given under pelroro_login and mavi_login.
     */
    public void pelroroInformationForInsiderEvent(String user_id, String card_id, String maviComCode, String phone, String mail, String kullanici) {
        try {
            Insider.Instance.tagEvent("pelroro_information")
                    .addParameterWithString("pelroro_login", card_id)
                    .addParameterWithString("mavi_login", maviComCode)
                    .addParameterWithString("email", Utils.convertToMd5(mail))
                    .build();


        } catch (Exception ex) {
            Log.i("INSIDER PELRORO",ex.getMessage());
        }
    }

    /**
     * Builds one InsiderProduct per cart entry from its base product code, taxonomy, first image
     * and list price, then reports them together with visitCartPage. One try covers the whole
     * loop, so an entry without images or a price drops the entire cart report.
     */
    public void getCart(UserCardContainerModel userCardContainerModel) {
        ArrayList<InsiderProduct> insiderProductList = new ArrayList<>();
        try {
            for (int i = 0; i < userCardContainerModel.getEntries().size(); i++) {
                ProductModel productModel = userCardContainerModel.getEntries().get(i).getProduct();
                // The base product code identifies the item here, while productViewEvent uses
                // getCode() for the same product.
                InsiderProduct product = Insider.Instance.createNewProduct(productModel.getBaseProduct(), productModel.getName(),
                        getTaxonomy(productModel), Utils.controlHttps(productModel.getImages().get(0).getUrl()),
                        productModel.getPrice().getValue(), currency);
                insiderProductList.add(product);
                String size = "";
                if (productModel.getBaseOptions() != null && productModel.getBaseOptions().get(0).getSelected() != null
                        && productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers() != null) {
                    List<VariantOptionQualifiers> qualifierList = productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers();
                    if (!qualifierList.isEmpty() && qualifierList.get(0).getValue() != null) {
                        size = qualifierList.get(0).getValue() + "/";
                    }
                    if (qualifierList.size() > 2 && qualifierList.get(2).getValue() != null) {
                        size += qualifierList.get(2).getValue();
                    }
                }
            }
            // visitCartPage takes an array, so the list is copied into one of the same size in the
            // same order.
            InsiderProduct[] insiderProductsArray = new InsiderProduct[insiderProductList.size()];

            for (int i = 0; i < insiderProductList.size(); i++) {
                insiderProductsArray[i] = insiderProductList.get(i);
            }
            // Called once after all entries are built, never per entry.
            Insider.Instance.visitCartPage(insiderProductsArray);
        } catch (Exception ex) {
            Log.i("INSIDER PARAMETERS",ex.getMessage());
        }
    }

    /**
     * Logs Firebase view_cart with one item bundle per entry and the cart total with tax as the
     * value. List context comes from UtilsKt.Companion.getProduct, keyed by base product code.
     * addProductEventForInbound stores its item bundles through UtilsKt.Companion.addProduct.
     */
    public void viewCart(UserCardContainerModel userCardContainerModel) {
        ArrayList<Bundle> viewProductList = new ArrayList<>();
        Bundle listBundle = new Bundle();
        String stockLevel = "";
        String themes = "";
        double discount = 0;
        try {
            for (int i = 0; i < userCardContainerModel.getEntries().size(); i++) {
                ProductModel productModel = userCardContainerModel.getEntries().get(i).getProduct();
                Bundle bundle = new Bundle();
                // Reset for each entry so that one product's themes and discount do not carry over
                // to the next.
                themes = "";
                discount = 0;
                // May return null when no bundle is stored for this base product. Every
                // list-context field below then falls back to "" or the loop index.
                Bundle productBundle = UtilsKt.Companion.getProduct(productModel.getBaseProduct());
                if (productModel.getThemes() != null) {
                    // Theme names are joined with underscores, for example Basic and Summer give
                    // "Basic_Summer". The separator is added only between names, so there is no
                    // trailing underscore.
                    for (int j = 0; j < productModel.getThemes().size(); j++) {
                        themes = themes.concat(productModel.getThemes().get(j).getName());
                        if (j < productModel.getThemes().size() - 1) {
                            themes = themes.concat("_");
                        }
                    }
                }

                if (productModel.getStock() != null) {
                    stockLevel = String.valueOf(productModel.getStock().getStockLevel());
                }

                if (productModel.getPrice() != null && productModel.getSalePrice() != null) {
                    // discount is the list price minus the sale price, for example 299.99 - 199.99
                    // = 100.0. It stays 0 unless both prices exist.
                    discount = productModel.getPrice().getValue() - productModel.getSalePrice().getValue();
                }


                bundle.putString("item_id", productModel.getCode() != null ? productModel.getCode() : "");
                bundle.putString("item_name", productModel.getName() != null ? productModel.getName() : "");
                // The gender name fills both item_category and item_category2, so the main
                // category moves to item_category3.
                bundle.putString("item_category", productModel.getGender() != null ? productModel.getGender().getName() : "");
                bundle.putString("item_category2", productModel.getGender() != null ? productModel.getGender().getName() : "");
                bundle.putString("item_category3", productModel.getMainCategories() != null ? productModel.getMainCategories().get(0).getName() : "");
                bundle.putString("item_category4", productModel.getSubCategories() != null ? productModel.getSubCategories().get(0).getName() : "");
                bundle.putString("item_category5", themes);
                bundle.putString("item_brand", "Mavi");
                bundle.putString("item_variant", productBundle != null ? productBundle.getString("item_variant") : "");

                bundle.putDouble("price", productModel.getPrice() != null ? productModel.getPrice().getValue() : 0);
                bundle.putDouble("discount", discount);
                // Always 1 here, whatever quantity the entry holds. addShippingInfo sends the
                // entry's real quantity.
                bundle.putLong("quantity", 1);
                // Without a stored bundle the entry's position is used. Bundle.getLong returns 0
                // when the stored bundle has no index key.
                bundle.putLong("index", (productBundle != null ? productBundle.getLong("index") : i));
                bundle.putString("item_list_id", productBundle != null ? productBundle.getString("item_list_id") : "");
                bundle.putString("item_list_name", productBundle != null ? productBundle.getString("item_list_name") : "");
                bundle.putString("item_list_location", productBundle != null ? productBundle.getString("item_list_location") : "");
                bundle.putString("stock_status", stockLevel);
                // The sale price is sent as text, for example "199.99", or "0.0" when missing.
                bundle.putString("item_last_price", productModel.getSalePrice() != null ? productModel.getSalePrice().getValue() + "" : "0.0");
                bundle.putString("item_length", productBundle != null ? productBundle.getString("item_length") : "");
                viewProductList.add(bundle);

            }
            listBundle.putParcelableArrayList("items", viewProductList);
            listBundle.putString("currency",currency);
            // The event value is the cart's total with tax, not the sum of the item prices.
            listBundle.putDouble("value", userCardContainerModel.getTotalPriceWithTax().getValue());
            mFirebaseAnalytics.logEvent("view_cart", listBundle);
        } catch (Exception ex) {
            Log.i("INSIDER PARAMETERS",ex.getMessage());
        }
    }

    /**
     * Logs the same bundle under two event names back to back, so one call counts as both a select
     * and a view. creative_slot joins id and name with an underscore, so id 12 and name Summer
     * give "12_Summer".
     */
    public void selectAndViewPromotion(String promotionId, String promotionName) {
        Bundle bundle = new Bundle();
        bundle.putString("creative_name", promotionId);
        bundle.putString("creative_slot", promotionId + "_" + promotionName);
        mFirebaseAnalytics.logEvent("select_promotion", bundle);
        mFirebaseAnalytics.logEvent("view_promotion", bundle);
    }

    /**
     * Logs add_shipping_info for the cart. The item fields match viewCart, plus sale_rate and the
     * entry's real quantity, and the caller's login preference is sent as shipping_tier.
     */
    public void addShippingInfo(UserCardContainerModel userCardContainerModel, String loginPref) {
        ArrayList<Bundle> bundleArrayList = new ArrayList<>();
        Bundle bundle = new Bundle();
        String variant = "";
        String themes = "";
        double discount = 0;
        long quantity;
        long index;
        String listId;
        String listName;
        String listLocation;
        try {

            for (int i = 0; i < userCardContainerModel.getEntries().size(); i++) {

                ProductModel productModel = userCardContainerModel.getEntries().get(i).getProduct();

                Bundle provenBundle = UtilsKt.Companion.getProduct(productModel.getBaseProduct());

                // The real entry quantity is used here, unlike viewCart, which sends 1.
                quantity = userCardContainerModel.getEntries().get(i).getQuantity();

                Bundle bundle1 = new Bundle();
                themes = "";
                discount = 0;

                if (productModel.getBaseOptions() != null && productModel.getBaseOptions().get(0) != null && productModel.getBaseOptions().get(0).getSelected() != null && productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers() != null
                        && productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().size() != 0) {
                    if (productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(1) != null && !productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(1).getValue().isEmpty())
                        variant = productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(1).getValue();
                    if (productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0) != null && !productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue().isEmpty()) {
                        if (!variant.isEmpty()) variant += "/" + productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue();
                        else variant = productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue();
                    }
                }
                if (productModel.getThemes() != null) {
                    for (int j = 0; j < productModel.getThemes().size(); j++) {
                        themes = themes.concat(productModel.getThemes().get(j).getName());
                        if (j < productModel.getThemes().size() - 1) {
                            themes = themes.concat("_");
                        }
                    }
                }

                // getSaleRate returns "" for a null rate, so no separate null check is needed
                // before this call.
                String sale_rate = getSaleRate(productModel.getDiscountRate());


                if (productModel.getPrice() != null && productModel.getSalePrice() != null) {
                    discount = productModel.getPrice().getValue() - productModel.getSalePrice().getValue();
                }
                // item_id is the base product code here, while viewCart and addPaymentInfo send
                // getCode().
                bundle1.putString("item_id", productModel.getBaseProduct() != null ? productModel.getBaseProduct() : "");
                bundle1.putString("item_name", productModel.getName() != null ? productModel.getName() : "");
                bundle1.putString("item_category", productModel.getGender() != null ? productModel.getGender().getName() : "");
                bundle1.putString("item_category2", productModel.getGender() != null ? productModel.getGender().getName() : "");
                bundle1.putString("item_category3", productModel.getMainCategories() != null ? productModel.getMainCategories().get(0).getName() : "");
                bundle1.putString("item_category4", productModel.getSubCategories() != null ? productModel.getSubCategories().get(0).getName() : "");
                bundle1.putString("item_category5", themes);
                bundle1.putString("item_variant", provenBundle != null ? provenBundle.getString("item_variant") : "");
                bundle1.putString("item_brand", "Mavi");
                bundle1.putDouble("price", productModel.getPrice() != null ? productModel.getPrice().getValue() : 0);
                bundle1.putDouble("discount", discount);
                bundle1.putLong("quantity", quantity);
                index = provenBundle != null ? provenBundle.getLong("index") : i;
                bundle1.putLong("index", index);
                listId = provenBundle != null ? provenBundle.getString("item_list_id") : "";
                bundle1.putString("item_list_id", listId);
                listName = provenBundle != null ? provenBundle.getString("item_list_name") : "";
                bundle1.putString("item_list_name", listName);
                listLocation = provenBundle != null ? provenBundle.getString("item_list_location") : "";
                bundle1.putString("item_list_location", listLocation);
                bundle1.putString("item_last_price", productModel.getSalePrice() != null ? productModel.getSalePrice().getValue() + "" : "0.0");
                // stock_status defaults to "0" here, but to "" in addPaymentInfo and viewCart.
                bundle1.putString("stock_status", productModel.getStock() != null ? productModel.getStock().getStockLevel() + "" : "0");
                bundle1.putString("sale_rate", sale_rate);
                bundle1.putString("item_length", provenBundle != null ? provenBundle.getString("item_length") : "");
                bundleArrayList.add(bundle1);
            }
            bundle.putParcelableArrayList("items", bundleArrayList);
            bundle.putString("currency", currency);
            // Falls back to 0 when the cart has no total with tax. viewCart reads that total
            // without this fallback.
            bundle.putDouble("value", userCardContainerModel.getTotalPriceWithTax() != null ? userCardContainerModel.getTotalPriceWithTax().getValue() : 0);
            bundle.putString("coupon", userCardContainerModel.getOrderVoucherCode() != null ? String.valueOf(userCardContainerModel.getOrderVoucherCode()) : "");
            // A null loginPref is sent as "".
            bundle.putString("shipping_tier", loginPref == null ? "" : loginPref);
            mFirebaseAnalytics.logEvent("add_shipping_info", bundle);

        } catch (Exception ex) {
            Log.i("INSIDER PARAMETERS",ex.getMessage());
        }
    }

    /**
     * Same item layout as addShippingInfo, with payment_type from the caller in place of
     * shipping_tier.
     */
    public void addPaymentInfo(UserCardContainerModel userCardContainerModel, String paymentMode) {
        ArrayList<Bundle> bundleArrayList = new ArrayList<>();
        Bundle bundle = new Bundle();
        String themes = "";
        String sale_rate = "";
        double discount = 0;
        long quantity;
        long index;
        String listId;
        String listName;
        String listLocation;
        try {

            for (int i = 0; i < userCardContainerModel.getEntries().size(); i++) {

                // themes, sale_rate and discount are reset for each entry so that values do not
                // leak from the previous product.
                themes = "";
                sale_rate = "";
                discount = 0;
                ProductModel productModel = userCardContainerModel.getEntries().get(i).getProduct();
                quantity = userCardContainerModel.getEntries().get(i).getQuantity();
                Bundle productBundle = UtilsKt.Companion.getProduct(productModel.getBaseProduct());
                if (productModel != null) {
                    if (productModel.getThemes() != null) {
                        for (int j = 0; j < productModel.getThemes().size(); j++) {
                            themes = themes.concat(productModel.getThemes().get(j).getName());
                            if (j < productModel.getThemes().size() - 1) {
                                themes = themes.concat("_");
                            }
                        }
                    }

                    // sale_rate stays "" when there is no rate. It becomes a group "1" to "5"
                    // otherwise, or "" for rates that fit no group.
                    if (productModel.getDiscountRate() != null) {
                        sale_rate = getSaleRate(productModel.getDiscountRate());
                    }

                    if (productModel.getPrice() != null && productModel.getSalePrice() != null) {
                        discount = productModel.getPrice().getValue() - productModel.getSalePrice().getValue();
                    }

                }
                Bundle bundle1 = new Bundle();

                bundle1.putString("item_id", productModel.getCode() != null ? productModel.getCode() : "");
                bundle1.putString("item_name", productModel.getName() != null ? productModel.getName() : "");
                bundle1.putString("item_category", productModel.getGender() != null ? productModel.getGender().getName() : "");
                bundle1.putString("item_category2", productModel.getGender() != null ? productModel.getGender().getName() : "");
                // These two also check for empty lists, so an entry with an empty category list
                // sends "" instead of failing.
                bundle1.putString("item_category3", productModel.getMainCategories() != null && !productModel.getMainCategories().isEmpty() ? productModel.getMainCategories().get(0).getName() : "");
                bundle1.putString("item_category4", productModel.getSubCategories() != null && !productModel.getSubCategories().isEmpty() ? productModel.getSubCategories().get(0).getName() : "");
                bundle1.putString("item_category5", themes);
                bundle1.putString("item_brand", "Mavi");
                bundle1.putString("item_variant", productBundle != null ? productBundle.getString("item_variant") : "");
                bundle1.putDouble("price", productModel.getPrice() != null ? productModel.getPrice().getValue() : 0);
                bundle1.putDouble("discount", discount);
                bundle1.putLong("quantity", quantity);
                index = (productBundle != null ? productBundle.getLong("index") : i);
                bundle1.putLong("index", index);
                listId = productBundle != null ? productBundle.getString("item_list_id") : "";
                bundle1.putString("item_list_id", listId);
                listName = productBundle != null ? productBundle.getString("item_list_name") : "";
                bundle1.putString("item_list_name", listName);
                listLocation = productBundle != null ? productBundle.getString("item_list_location") : "";
                bundle1.putString("item_list_location", listLocation);
                bundle1.putString("item_last_price", productModel.getSalePrice() != null ? productModel.getSalePrice().getValue() + "" : "0.0");
                // stock_status is sent as text, for example "12", or "" when the product has no
                // stock object.
                bundle1.putString("stock_status", productModel.getStock() != null ? productModel.getStock().getStockLevel() + "" : "");
                bundle1.putString("sale_rate", sale_rate);
                bundle1.putString("item_length", productBundle != null ? productBundle.getString("item_length") : "");
                bundleArrayList.add(bundle1);
            }
            bundle.putParcelableArrayList("items", bundleArrayList);
            bundle.putString("currency", currency);
            bundle.putDouble("value", userCardContainerModel.getTotalPriceWithTax() != null ? userCardContainerModel.getTotalPriceWithTax().getValue() : 0);
            bundle.putString("coupon", userCardContainerModel.getOrderVoucherCode() != null ? String.valueOf(userCardContainerModel.getOrderVoucherCode()) : "");
            // A null paymentMode is sent as "".
            bundle.putString("payment_type", paymentMode != null ? paymentMode : "");
            mFirebaseAnalytics.logEvent("add_payment_info", bundle);
        } catch (Exception ex) {
            Log.i("INSIDER PARAMETERS",ex.getMessage());
        }
    }

    /**
     * Tags one Insider order_start event per cart entry. Each carries the product name, base code,
     * fit, combined size and the entry quantity. A null container, null entry list or empty cart
     * sends nothing.
     */
    public void orderStarted(UserCardContainerModel userCardContainerModel) {
        try {
            if (userCardContainerModel != null && userCardContainerModel.getEntries() != null && userCardContainerModel.getEntries().size() > 0) {
                for (int i = 0; i < userCardContainerModel.getEntries().size(); i++) {
                    ProductModel productModel = userCardContainerModel.getEntries().get(i).getProduct();
                    String category = "";
                    String subcategory = "";
                    String size = "";
                    String productFit = "";
                    // Each field defaults to "" when the product or its part is missing.
                    if (productModel != null) {
                        if (productModel.getMainCategories() != null && productModel.getMainCategories().get(0) != null
                                && productModel.getMainCategories().get(0).getName() != null) {
                            category = productModel.getMainCategories().get(0).getName();
                        }

                        if (productModel.getSubCategories() != null && productModel.getSubCategories().get(0) != null
                                && productModel.getSubCategories().get(0).getName() != null) {
                            subcategory = productModel.getSubCategories().get(0).getName();
                        }
                        // Here size is qualifier 2, then qualifier 0 after a slash: "34" and "32"
                        // give "34/32". That is the reverse of the order itemAddToFavorite uses.
                        // A null value shows up as the text "null".
                        if (productModel.getBaseOptions() != null && productModel.getBaseOptions().get(0) != null && productModel.getBaseOptions().get(0).getSelected() != null
                                && productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers() != null && productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().size() != 0) {
                            if (productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().size() > 2 && productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(2) != null) {
                                size = productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(2).getValue();
                            }
                            if (productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0) != null) {

                                if (!size.isEmpty()) size += "/" + productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue();
                                else size = productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue();
                            }
                        }
                        // The fit is used only when Utils.isNotNullAndNotEmpty accepts its name,
                        // so an empty fit name is sent as "".
                        if (productModel.getFit() != null && Utils.isNotNullAndNotEmpty(productModel.getFit().getName())) {
                            productFit = productModel.getFit().getName();
                        }
                    }
                    // product_id is the base product code here. item_quantity is the entry's
                    // quantity as an int, so two units of a product produce one event with 2.
                    Insider.Instance.tagEvent("order_start")
                            .addParameterWithString("product_name", productModel.getName())
                            .addParameterWithString("product_id", productModel.getBaseProduct())
                            .addParameterWithString("product_fit", productFit)
                            .addParameterWithString("product_size", size)
                            .addParameterWithString("product_subcategory", subcategory)
                            .addParameterWithString("product_category", category)
                            .addParameterWithInt("item_quantity", userCardContainerModel.getEntries().get(i).getQuantity())
                            .build();
                }
            }
        }
        catch (Exception ex) {
            Log.i("INSIDER PARAMETERS",ex.getMessage());
        }
    }

    /**
     * Forwards the order id and the personalization product list unchanged.
     */
    public void purchasesEvent(Activity activity, String id, List<PersonalizationProductModel> personalizationProductList) {
        PersonalizationHelper.getInstance().purchasesEvent(id, personalizationProductList);
    }


    /**
     * Ids "1" to "4" each trigger one Insider main_page tag, and any other id triggers none.
     * RTBHelper.categoryEvent still receives every non-null id. A null id throws from the switch
     * before RTBHouse is called.
     */
    public void mainPageCategoryEvent(Activity activity, String categoryID) {

        switch (categoryID) {
            case "1":
                mainPageKadinEvent(activity);
                break;
            case "2":
                mainPageErkekEvent(activity);
                break;
            case "3":
                mainPageCocukEvent(activity);
                break;
            case "4":
                mainPageOutletEvent(activity);
                break;
        }
        //RTBHouse
        RTBHelper.getInstance().categoryEvent(categoryID);
    }


    /**
     * Reached through mainPageCategoryEvent for id "1". Its three siblings follow the same one-tag
     * pattern for ids "2" to "4".
     */
    public void mainPageKadinEvent(Activity activity) {
        Insider.Instance.tagEvent("main_page_kadin").build();
    }

    public void mainPageErkekEvent(Activity activity) {
        Insider.Instance.tagEvent("main_page_erkek").build();
    }

    public void mainPageCocukEvent(Activity activity) {
        Insider.Instance.tagEvent("main_page_cocuk").build();
    }

    public void mainPageOutletEvent(Activity activity) {
        Insider.Instance.tagEvent("main_page_outlet").build();
    }


    /**
     * Matches the display name exactly, including the Turkish letters. A different case, spacing
     * or spelling sends no event, and a null name throws from the switch.
     */
    public void hamburgerMenuCategoryEvent(Activity activity, String categoryName) {
        switch (categoryName) {
            case "Kadın":
                hamburgerPageKadinEvent(activity);
                break;
            case "Erkek":
                hamburgerPageErkekEvent(activity);
                break;
            case "Çocuk":
                hamburgerPageCocukEvent(activity);
                break;
            case "Outlet":
                hamburgerPageOutletEvent(activity);
                break;
        }
    }

    /**
     * Only RTBHouse is notified here. Insider's order_start events come from orderStarted.
     */
    public void orderStartEvent(Activity activity) {
        //RTBHouse
        RTBHelper.getInstance().orderStartEvent();
    }


    /**
     * Reached through hamburgerMenuCategoryEvent for Kadın. The next three methods cover Erkek,
     * Çocuk and Outlet the same way.
     */
    public void hamburgerPageKadinEvent(Activity activity) {
        Insider.Instance.tagEvent("hamburger_page_kadin").build();
    }

    public void hamburgerPageErkekEvent(Activity activity) {
        Insider.Instance.tagEvent("hamburger_page_erkek").build();
    }

    public void hamburgerPageCocukEvent(Activity activity) {
        Insider.Instance.tagEvent("hamburger_page_cocuk").build();
    }

    public void hamburgerPageOutletEvent(Activity activity) {
        Insider.Instance.tagEvent("hamburger_page_outlet").build();
    }

    public void pelroroDevamEtEvent(Activity activity) {
        Insider.Instance.tagEvent("pelroro_devam_et").build();

    }

    public void maviRegisterButtonClickEvent(Activity activity) {
        Insider.Instance.tagEvent("mavi_register_button_click").build();

    }

    public void maviRegisterButtonDevamEtClickEvent(Activity activity) {
        Insider.Instance.tagEvent("mavi_register_button_devamet_click").build();

    }

    public void maviRegisterSuccessEvent(Activity activity) {
        Insider.Instance.tagEvent("mavi_register_success").build();

    }

    public void pelroroClickEvent(Activity activity) {
        Insider.Instance.tagEvent("pelroro_click").build();
    }

    public void voiceSearchEvent(Activity activity) {
        Insider.Instance.tagEvent("voice_search").build();

    }

    public void barcodeOpenEvent(Activity activity, Boolean success) {
        // The Boolean is handed to the builder as the success parameter. barcodeSearchEvent
        // reports its outcome under the same key.
        Insider.Instance.tagEvent("barkod_open")
                .addParameterWithBoolean("success", success).build();

    }

    public void barcodeSearchEvent(Activity activity, Boolean success) {
        Insider.Instance.tagEvent("barkod_search")
                .addParameterWithBoolean("success", success).build();
    }

    /**
     * Only the part before the first colon is sent. For example, "jean:relevance" sends "jean", a
     * name with no colon is sent whole, and a null name throws NullPointerException.
     */
    public void productSearchEvent(Activity activity, String name) {
        String[] nameSplit = name.split(":");
        Insider.Instance.tagEvent("product_search")
                .addParameterWithString("name", nameSplit[0]).build();

    }

    public void storyClickEvent(Activity activity) {
        Insider.Instance.tagEvent("story_click").build();
    }

    public void homepageLastOrderCloseEvent(Activity activity) {
        Insider.Instance.tagEvent("order_statu_close_hp").build();
    }

    public void homepageLastOrderOpenEvent() {
        Insider.Instance.tagEvent("OrderDetailsHp").build();
    }

    public void findStoreEvent(Activity activity) {
        Insider.Instance.tagEvent("find_store").build();
    }

    public void visitedStoreEvent(Activity activity) {
        Insider.Instance.tagEvent("visited_store").build();
    }

    public void callStoreEvent(Activity activity) {
        Insider.Instance.tagEvent("call_store").build();
    }

    /**
     * Tags find_on_store with the product's categories, its own fit name, and a size built from
     * the caller's values. A null model sends nothing.
     */
    public void findOnStoreEvent(Activity activity, ProductModel productModel, String productSize, String productFit) {
        if (productModel != null) {
            String category = "";
            if (productModel.getMainCategories() != null && productModel.getMainCategories().get(0) != null
                    && productModel.getMainCategories().get(0).getName() != null) {
                category = productModel.getMainCategories().get(0).getName();
            }
            String subcategory = "";
            if (productModel.getSubCategories() != null && productModel.getSubCategories().get(0) != null
                    && productModel.getSubCategories().get(0).getName() != null) {
                subcategory = productModel.getSubCategories().get(0).getName();
            }
            // Joins the caller's size and fit with a slash. For example, "32" and "34" give
            // "32/34", a null size gives "/34", and a null fit leaves "32".
            String size = productSize == null ? "" : productSize;
            if (productFit != null)
                size = size + "/" + productFit;
            String productFit2 = "";
            // product_fit carries the model's own fit name, which can differ from the productFit
            // argument merged into size above.
            if (productModel.getFit() != null) {
                productFit2 = productModel.getFit().getName();
            }
            Insider.Instance.tagEvent("find_on_store")
                    .addParameterWithString("product_name", productModel.getName())
                    .addParameterWithString("product_id", productModel.getCode())
                    .addParameterWithString("product_fit", productFit2)
                    .addParameterWithString("product_size", size)
                    .addParameterWithString("product_subcategory", subcategory)
                    .addParameterWithString("product_category", category)
                    .build();
        }
    }

    public void notfoundOnStoreEvent(Activity activity) {
        Insider.Instance.tagEvent("not_found_on_store").build();
    }

    public void pelroroBarcodeYanClickEvent(Activity activity) {
        Insider.Instance.tagEvent("pelroro_barkod_yan").build();
    }

    public void pelroroBarcodeClickEvent(Activity activity) {
        Insider.Instance.tagEvent("pelroro_barkod_click").build();
    }

    public void pelroroUyelikDevamEtClickEvent(Activity activity) {
        Insider.Instance.tagEvent("pelroro_uyelik_devam_et").build();
    }

    /**
     * Tags logout through userLogoutEvent, then sets the mavi_logout attribute on the current
     * Insider user. setUserAttributes later overwrites the login flags on the next login.
     */
    public void logout() {
        getInstance().userLogoutEvent();
        Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("mavi_logout", true);
    }


    /**
     * Sends profile data to the current Insider user and the e-mail to Criteo, then logs the user
     * in with the identifiers collected. For an existing account, Firebase login events and Adjust
     * calls follow.
     */
    public void setUserAttributes(Activity activity, String firstName, String lastName, String mail, String phoneNumber, boolean maviComLogin, boolean pelroroLogin, String cardNumber, boolean newMaviRegistered, boolean newPelroroRegistered, int emailOpt, int smsOpt, String birthDate, String lastMaviLogin) {
        HashMap<String, Object> customAttrs = new HashMap<>();
        InsiderIdentifiers identifiers = new InsiderIdentifiers();
        if (Utils.isNotNullAndNotEmpty(firstName)) {
            Insider.Instance.getCurrentUser().setName(firstName);
        }
        if (Utils.isNotNullAndNotEmpty(lastName)) {
            Insider.Instance.getCurrentUser().setSurname(lastName);
        }
        // Criteo gets the plain e-mail as the customer id and its MD5 hash as the hashed e-mail,
        // even when identification is off. Only the Insider identifier depends on that preference.
        if (Utils.isNotNullAndNotEmpty(mail)) {
            if (MaviApplication.getClientPreferences().getIdentification())
                identifiers.addEmail(mail);
            criteoEventService.setCustomerId(mail);
            criteoEventService.setEmail(Utils.convertToMd5(mail), EventService.EmailType.HASHED_MD5);
        }
        // The +90 country prefix is put in front of the stored number, so the number is expected
        // to be stored without a prefix. It becomes an identifier only when identification is on.
        if (Utils.isNotNullAndNotEmpty(phoneNumber))
            if (MaviApplication.getClientPreferences().getIdentification())
                identifiers.addPhoneNumber("+90" + phoneNumber);
        // A true maviComLogin also fires userLoginEvent on each call. A false value explicitly
        // resets the mavi_login attribute rather than leaving the old one.
        if (maviComLogin) {
            getInstance().userLoginEvent();
            Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("mavi_login", true);
        } else {
            Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("mavi_login", false);
        }
        // The Insider attribute is set to true or false explicitly, so a user switching accounts
        // does not keep a stale value.
        if (pelroroLogin) {
            customAttrs.put("pelroro_login", 1);
            Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("pelroro_login", true);
        } else {
            customAttrs.put("pelroro_login", 0);
            Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("pelroro_login", false);
        }

        // The customer code stored for Insider becomes the user id identifier whenever it is
        // non-empty, regardless of the identification preference.
        String maviCustomerId = MaviApplication.getClientPreferences().getVeriparkCustomerCodeForInsider();
        if (Utils.isNotNullAndNotEmpty(maviCustomerId)) {
            identifiers.addUserID(maviCustomerId);
        }
        // Both registration flags are written on each call, true or false, so they describe only
        // the latest call.
        if (newMaviRegistered) {
            Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("new_mavi_registered", true);
        } else {
            Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("new_mavi_registered", false);
        }
        if (newPelroroRegistered) {
            Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("new_pelroro_registered", true);
        } else {
            Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("new_pelroro_registered", false);

        }


        // Opt-ins arrive as ints. Only 1 means opted in, and any other value such as 0, -1 or 2
        // sets the opt-in to false.
        if (emailOpt == 1) {
            Insider.Instance.getCurrentUser().setEmailOptin(true);
        } else {
            Insider.Instance.getCurrentUser().setEmailOptin(false);
        }

        if (smsOpt == 1) {
            Insider.Instance.getCurrentUser().setSMSOptin(true);
        } else {
            Insider.Instance.getCurrentUser().setSMSOptin(false);
        }

        if (Utils.isNotNullAndNotEmpty(birthDate)) {
            Date date = new SimpleDateFormat("MM/dd/yyyy").parse(birthDate, new ParsePosition(5));
            Insider.Instance.getCurrentUser().setBirthday(date);
            Insider.Instance.getCurrentUser().setCustomAttributeWithInt("birthyear", date.getYear());
        }

        //Set attributes into insider
        Insider.Instance.getCurrentUser().login(identifiers);
        // Firebase login events and Adjust login calls are sent only for an existing account, so a
        // fresh registration does not also count as a login. The screen name is fixed to Giriş
        // Yap.
        if (maviComLogin && !newMaviRegistered) {
            loginForInbounds(activity, "Giriş Yap", "mavi_login");
            new AdjustHelper().mavicomAdjust();
        }
        // The check is independent of the one above, so a user logged in both ways produces two
        // login events.
        if (pelroroLogin && !newPelroroRegistered) {
            loginForInbounds(activity, "Giriş Yap", "pelroro_login");
            new AdjustHelper().pelroroLoginAdjust();
        }

    }


    /**
     * Reads an Insider content-optimizer boolean by name, passing true as the fallback value, so
     * the element stays visible unless the remote value says otherwise.
     */
    public boolean shouldShowProductDetailsColorSizeButtonsView() {
        return Insider.Instance.getContentBoolWithName("shouldShowProductDetailsColorSizeButtonsView", true, ContentOptimizerDataType.ELEMENT);
    }


    /**
     * Same lookup pattern, with true as the fallback for the full-screen agreement view.
     */
    public boolean shouldShowGiftCardOtpAgreementFullScreenWebView() {
        return Insider.Instance.getContentBoolWithName("shouldShowGiftCardOtpAgreementFullScreenWebView", true, ContentOptimizerDataType.ELEMENT);

    }

    /**
     * The key read is plpAddToCartIcon, which does not match the method name. A change to the
     * remote key has to be made here.
     */
    public boolean showBasketButtonInProductList() {
        return Insider.Instance.getContentBoolWithName("plpAddToCartIcon", true, ContentOptimizerDataType.ELEMENT);

    }

    /**
     * Logs the current Insider user in again with the stored customer code as the only identifier.
     */
    public void setUserValues(String lastAddedToCart, String newMaviRegistered, String newPelroroRegistered, String lastAddedToCartFit,
                              String version, String branchCode, String lastVisitedProduct) {
        InsiderIdentifiers identifiers = new InsiderIdentifiers();
        String maviCustomerId = MaviApplication.getClientPreferences().getVeriparkCustomerCodeForInsider();
        if (Utils.isNotNullAndNotEmpty(maviCustomerId)) {
            identifiers.addUserID(maviCustomerId);
        }
        // Login runs even with an empty identifier set when no customer code is stored.
        Insider.Instance.getCurrentUser().login(identifiers);

    }

    public void setProfileUpdated(String lastMaviUpdated, String lastPelroroUpdated, String lastVisitedCategoryID) {
        HashMap<String, Object> customAttrs = new HashMap<>();

        if (Utils.isNotNullAndNotEmpty(lastMaviUpdated)) {
            customAttrs.put("last_mavi_updated", lastMaviUpdated);
        }
        if (Utils.isNotNullAndNotEmpty(lastPelroroUpdated)) {
            customAttrs.put("last_pelroro_updated", lastPelroroUpdated);
        }

        Utils.isNotNullAndNotEmpty(lastVisitedCategoryID);
    }

    public void setLogoutDate(String lastMaviLogut, String lastPelroroLogout, String phoneNumber) {
        InsiderIdentifiers identifiers = new InsiderIdentifiers();
        if (Utils.isNotNullAndNotEmpty(lastMaviLogut)) {
            Date date = new SimpleDateFormat("MM/dd/yyyy").parse(lastMaviLogut, new ParsePosition(5));
            Insider.Instance.getCurrentUser().setCustomAttributeWithDate("last_mavi_logout", date);
        }
        Utils.isNotNullAndNotEmpty(lastPelroroLogout);
        if (Utils.isNotNullAndNotEmpty(phoneNumber)) {
            if (MaviApplication.getClientPreferences().getIdentification())
                identifiers.addPhoneNumber("+90" + phoneNumber);
        }
    }

    /**
     * Each non-empty value becomes its own string attribute on the current Insider user. Empty or
     * null values make no call, so the attribute keeps its earlier value rather than being
     * cleared.
     */
    public void setLastVisitedProduct(String lastVisitedProductName, String lastVisitedProductID, String lastVisitedSuperCategory,
                                      String lastVisitedCategory, String lastVisitedSubCategory, String lastVisitedFit) {
        HashMap<String, Object> customAttrs = new HashMap<>();

        Utils.isNotNullAndNotEmpty(lastVisitedProductName);
        if (Utils.isNotNullAndNotEmpty(lastVisitedProductID)) {
            // Prefixing with "" makes the value a String, even if the string form of the id is
            // what gets sent.
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_visited_product_id", "" + lastVisitedProductID);
        }

        if (Utils.isNotNullAndNotEmpty(lastVisitedSuperCategory)) {
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_visited_super_category", lastVisitedSuperCategory);
        }
        if (Utils.isNotNullAndNotEmpty(lastVisitedCategory)) {
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_visited_category", lastVisitedCategory);
        }
        if (Utils.isNotNullAndNotEmpty(lastVisitedSubCategory)) {
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_visited_sub_category", lastVisitedSubCategory);
        }
        if (Utils.isNotNullAndNotEmpty(lastVisitedFit)) {
            customAttrs.put("last_visited_fit", lastVisitedFit);
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_visited_fit", lastVisitedFit);
        }
    }


    /**
     * An empty or null name makes no call, so the previous last_added_to_cart value stays in
     * place.
     */
    public void setLastAddedToCart(String lastproductName) {
        if (Utils.isNotNullAndNotEmpty(lastproductName))
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_added_to_cart", lastproductName);
    }

    /**
     * Same rule: only a non-empty store id overwrites last_visited_store.
     */
    public void setLastVisitedStore(String storeId) {
        if (Utils.isNotNullAndNotEmpty(storeId))
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_visited_store", storeId);
    }

    /**
     * The attribute key is product_search, and an empty search term leaves the previous value
     * untouched.
     */
    public void setLastProductSearch(String productSearchName) {
        if (Utils.isNotNullAndNotEmpty(productSearchName))
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("product_search", productSearchName);

    }

    /**
     * Writes each purchase field as a user attribute only when it carries a value. Strings must be
     * non-empty and numbers non-zero, so a missing field never clears an earlier one.
     */
    public void setUserAttributesForPurchase(String lastPurchasedProduct, String lastUsedPelroro, String lastPurchaseJeanSize, String lastPurchaseTopSize,
                                             String lastPurchaseJeanLenght, String usedCuponCode, double lastPelroroUsedScore, double cuponAmount,
                                             String lastCombinedProduct, String lastPurchasedSubCategory, String lastPurchasedCategory, String lastPurchasedFit,
                                             double lastPurchaseAmount) {
        if (Utils.isNotNullAndNotEmpty(lastPurchasedProduct))
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_purchased_product", lastPurchasedProduct);
        if (Utils.isNotNullAndNotEmpty(lastPurchasedSubCategory))
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_purchased_sub_category", lastPurchasedSubCategory);
        if (Utils.isNotNullAndNotEmpty(lastPurchasedCategory))
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_purchased_category", lastPurchasedCategory);
        if (Utils.isNotNullAndNotEmpty(lastPurchasedFit))
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_purchased_fit", lastPurchasedFit);
        if (Utils.isNotNullAndNotEmpty(lastUsedPelroro)) {
            // Parsed from the start of the string with pattern dd-MMM-yyyy. No Locale is given, so
            // the month abbreviation is matched in the device's default locale.
            Date date = new SimpleDateFormat("dd-MMM-yyyy").parse(lastUsedPelroro, new ParsePosition(0));
            Insider.Instance.getCurrentUser().setCustomAttributeWithDate("last_pelroro_used", date);
        }
        if (Utils.isNotNullAndNotEmpty(lastPurchaseJeanSize)) {
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_purchased_jean_size", lastPurchaseJeanSize);
        }
        if (Utils.isNotNullAndNotEmpty(lastPurchaseTopSize)) {
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_purchased_top_size", lastPurchaseTopSize);
        }
        if (Utils.isNotNullAndNotEmpty(lastPurchaseJeanLenght)) {
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_purchased_jean_length", lastPurchaseJeanLenght);
        }
        if (Utils.isNotNullAndNotEmpty(usedCuponCode))
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("cupon_code_used", usedCuponCode);

        if (lastPelroroUsedScore != 0) {
            // The double is truncated by the cast, so 149.75 points are stored as 149 and 0.5
            // would be stored as 0.
            Insider.Instance.getCurrentUser().setCustomAttributeWithInt("last_pelroro_score_used", (int) lastPelroroUsedScore);
        }
        Utils.isNotNullAndNotEmpty(lastCombinedProduct);
        if (lastPurchaseAmount != 0) {
            // Also truncated, so an amount of 1299.90 is stored as 1299.
            Insider.Instance.getCurrentUser().setCustomAttributeWithInt("last_purchase_amount", (int) lastPurchaseAmount);
        }

    }

    /**
     * Stores the product name and a size string built from qualifiers 0 and 2, but only for
     * products whose first main category name contains "Jean". Other products leave both
     * attributes as they were.
     */
    public void setUserAttributesLastAddedToCart(ProductModel productModel) {
        if (productModel != null)
            try {
                String productFit = "";
                if (productModel.getBaseOptions() != null && productModel.getBaseOptions().get(0) != null && productModel.getBaseOptions().get(0).getSelected() != null
                        && productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers() != null) {
                    List<VariantOptionQualifiers> qualifierList = productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers();
                    // Builds for example "32/34" from qualifiers 0 and 2. A list with fewer than
                    // three qualifiers throws, and the catch skips both attributes.
                    if (qualifierList.get(0).getValue() != null) {
                        productFit = qualifierList.get(0).getValue() + "/";
                    }
                    if (qualifierList.get(2).getValue() != null) {
                        productFit += qualifierList.get(2).getValue();
                    }
                }
                // contains is case-sensitive, so "Jeans" matches and "jean" does not.
                if (productModel.getMainCategories() != null && productModel.getMainCategories().get(0) != null
                        && productModel.getMainCategories().get(0).getName() != null && productModel.getMainCategories().get(0).getName().contains("Jean")) {
                    Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_added_to_cart", productModel.getName());
                    Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_added_to_cart_fit", productFit);
                }

            } catch (Exception e) {
                Log.i("INSIDER ERROR", "ERROR LAST ADDED TO CART");
            }
    }

    /**
     * Builds the same size string as the cart version, but writes the attributes for every
     * product, with no category filter.
     */
    public void setUserAttributesLastAddedToFavorite(ProductModel productModel) {
        if (productModel != null)
            try {
                String productFit = "";
                if (productModel.getBaseOptions() != null && productModel.getBaseOptions().get(0) != null && productModel.getBaseOptions().get(0).getSelected() != null
                        && productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers() != null) {
                    List<VariantOptionQualifiers> qualifierList = productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers();
                    if (qualifierList.get(0).getValue() != null) {
                        productFit = qualifierList.get(0).getValue() + "/";
                    }
                    if (qualifierList.get(2).getValue() != null) {
                        productFit += qualifierList.get(2).getValue();
                    }
                }
                // Both attributes are written together, so the fit always belongs to the named
                // product, even when it is "".
                Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_favorited_product", productModel.getName());
                Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_favorited_fit", productFit);
            } catch (Exception e) {
                Log.i("INSIDER ERROR", "ERROR LAST ADDED TO FAVORITE");
            }
    }

    /**
     * A non-empty coupon code overwrites cupon_code_try. An empty one leaves the old value.
     */
    public void setUserAttributesForCheckoutCuponCode(String cuponCode, double usableCuponAmount) {
        if (Utils.isNotNullAndNotEmpty(cuponCode))
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("cupon_code_try", cuponCode);
        // Stored as a double under last_pelroro_usable_score, and only when non-zero.
        if (usableCuponAmount != 0) {
            Insider.Instance.getCurrentUser().setCustomAttributeWithDouble("last_pelroro_usable_score", usableCuponAmount);
        }
    }

    /**
     * The point total is always written, even 0. The update time is written only when it is
     * non-empty.
     */
    public void setUserAttributesForPelroro(int brineRo, String pelroroLastUpdated) {
        Insider.Instance.getCurrentUser().setCustomAttributeWithInt("last_pelroro_point", brineRo);
        if (Utils.isNotNullAndNotEmpty(pelroroLastUpdated)) {
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_pelroro_point_update_time", pelroroLastUpdated);
        }
    }


    /**
     * Satın alınan tüm kalemleri takip etmemizi sağlayacak. Kullanıcı satın aldıktan sonra onay sayfasına yönlendirildiği için bu metot o sayfada çağrılır.
     */
    public void trackPurchasedItems(Activity activity, String pageName, OrderDetailsModel orderDetailsModel) {
        // Loops over the order entries once. For each entry it sends an Insider itemPurchased and
        // collects a Criteo basket product and a Firebase item bundle, then sends one Criteo
        // transaction and one Firebase purchase event for the whole order.
        List<BasketProduct> orderedProductList1 = new ArrayList<>();
        List<String> productIds1 = new ArrayList<>();
        Bundle bundleList = new Bundle();
        // The Firebase screen and user properties are updated before any entry is read, so they
        // are recorded even if the order data is unusable.
        screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());
        ArrayList<Bundle> productList1 = new ArrayList<>();
        String themes = "";
        String baseWebCode = "";
        String name = "";
        String gender = "";
        String category = "";
        String subCategory = "";
        String variant = "";
        String salePriceForLastPrice = "";
        String stockLevel = "";
        String sale_rate = "";
        double pelroroDiscount = 0;
        double price = 0;
        double discount = 0;
        // Each entry has its own try. A failure skips that entry from the failing step on, while
        // the other entries still reach every tracker.
        for (int i = 0; i < orderDetailsModel.getEntries().size(); i++) {
            try {
                EntryModel orderEntry = orderDetailsModel.getEntries().get(i);
                themes = "";
                discount = 0;
                ProductModel productModel = orderDetailsModel.getEntries().get(i).getProduct();

                // Looked up by base product code. A null result makes the list-context fields of
                // this item fall back to "" or the loop index.
                Bundle provenBundle = UtilsKt.Companion.getProduct(productModel.getBaseProduct());

                if (productModel != null) {
                    if (Utils.isNotNullAndNotEmpty(productModel.getBaseProduct())) {
                        baseWebCode = productModel.getBaseProduct();
                    }
                    if (Utils.isNotNullAndNotEmpty(productModel.getName())) {
                        name = productModel.getName();
                    }
                    if (productModel.getGender() != null) {
                        if (Utils.isNotNullAndNotEmpty(productModel.getGender().getName()))
                            gender = productModel.getGender().getName();
                    }
                    if (productModel.getMainCategories() != null) {
                        if (productModel.getMainCategories().get(0) != null) {
                            if (Utils.isNotNullAndNotEmpty(productModel.getMainCategories().get(0).getName())) {
                                category = productModel.getMainCategories().get(0).getName();
                            }
                        }
                    }
                    if (productModel.getSubCategories() != null) {
                        if (productModel.getSubCategories().get(0) != null && productModel.getSubCategories().get(0).getName() != null) {
                            subCategory = productModel.getSubCategories().get(0).getName();
                        }

                    }
                    // Themes are joined with underscores, as in viewCart. themes is reset at the
                    // top of each iteration.
                    if (productModel.getThemes() != null) {
                        for (int j = 0; j < productModel.getThemes().size(); j++) {
                            themes = themes.concat(productModel.getThemes().get(j).getName());
                            if (j < productModel.getThemes().size() - 1) {
                                themes = themes.concat("_");
                            }
                        }
                    }

                    if (productModel.getBaseOptions() != null && productModel.getBaseOptions().get(0) != null && productModel.getBaseOptions().get(0).getSelected() != null
                            && productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers() != null && productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().size() != 0) {
                        if (productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0) != null) {
                            variant = productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue();

                        }
                        if (productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0) != null) {

                            if (!variant.isEmpty())
                                variant += "/" + productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue();
                            else
                                variant = productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue();
                        }
                    }

                    if (productModel.getPrice() != null) {
                        price = productModel.getPrice().getValue();
                    }
                    if (productModel.getSalePrice() != null) {
                        salePriceForLastPrice = String.valueOf(productModel.getSalePrice().getValue());
                    }
                    if (productModel.getStock() != null) {
                        stockLevel = String.valueOf(productModel.getStock().getStockLevel());
                    }
                    sale_rate = getSaleRate(productModel.getDiscountRate());

                    // Same list-minus-sale discount as elsewhere, reset to 0 for each entry before
                    // this check.
                    if (productModel.getPrice() != null && productModel.getSalePrice() != null) {
                        discount = productModel.getPrice().getValue() - productModel.getSalePrice().getValue();
                    }
                    // Read from the order rather than the entry, so every entry writes the same
                    // value. It stays 0 when the order has no amount paid by Pelroro or that amount
                    // is 0.
                    if (orderDetailsModel.getAmountPaidByPelroro() != null) {
                        if (orderDetailsModel.getAmountPaidByPelroro().getValue() != 0)
                            pelroroDiscount = orderDetailsModel.getAmountPaidByPelroro().getValue();
                    }
                }

                //Insider
                if (productModel.getPrice().getValue() == productModel.getSalePrice().getValue()) {
                    // Insider gets the list price when the two values compare equal, and the sale
                    // price otherwise. This comparison reads both prices, so an entry reaches
                    // Insider, Criteo and Firebase only when it has both a list and a sale price.
                    InsiderProduct product = Insider.Instance.createNewProduct(productModel.getBaseProduct(), productModel.getName(),
                            getTaxonomy(productModel), Utils.controlHttps(productModel.getImages().get(0).getUrl()),
                            productModel.getPrice().getValue(), currency);
                    // Each item is reported under the order code, which ties all items of one
                    // order together on the Insider side.
                    Insider.Instance.itemPurchased(orderDetailsModel.getCode(), product);
                } else {
                    InsiderProduct product = Insider.Instance.createNewProduct(productModel.getBaseProduct(), productModel.getName(),
                            getTaxonomy(productModel), Utils.controlHttps(productModel.getImages().get(0).getUrl()),
                            productModel.getSalePrice().getValue(), currency);
                    Insider.Instance.itemPurchased(orderDetailsModel.getCode(), product);
                }

                //Criteo
                BasketProduct orderedProduct2 = new BasketProduct(productModel.getCode(), productModel.getPrice().getValue(), orderEntry.getQuantity());
                // Criteo gets getCode() with the list price and the entry quantity, while Insider
                // and Firebase use the base product code.
                orderedProductList1.add(orderedProduct2);
                productIds1.add(productModel.getCode());

                //Firebase
                Bundle itemBundle = new Bundle();
                itemBundle.putString("item_id", baseWebCode);
                itemBundle.putString("item_name", name);
                itemBundle.putString("item_category", gender);
                itemBundle.putString("item_category2", gender);
                itemBundle.putString("item_category3", category);
                itemBundle.putString("item_category4", subCategory);
                itemBundle.putString("item_category5", themes);
                itemBundle.putString("item_variant", provenBundle != null ? provenBundle.getString("item_variant") : "");
                itemBundle.putString("item_brand", "Mavi");
                itemBundle.putDouble("price", price);
                itemBundle.putDouble("discount", discount);
                // The real entry quantity is sent, not 1.
                itemBundle.putLong("quantity", orderEntry.getQuantity());
                long index = provenBundle != null ? provenBundle.getLong("index") : i;
                itemBundle.putLong("index", index);
                String item_list_id = provenBundle != null ? provenBundle.getString("item_list_id") : "";
                itemBundle.putString("item_list_id", item_list_id);
                String item_list_name = provenBundle != null ? provenBundle.getString("item_list_name") : "";
                itemBundle.putString("item_list_name", item_list_name);
                String item_list_location = provenBundle != null ? provenBundle.getString("item_list_location") : "";
                itemBundle.putString("item_list_location", item_list_location);
                itemBundle.putString("item_last_price", salePriceForLastPrice);
                itemBundle.putString("stock_status", stockLevel);
                itemBundle.putString("sale_rate", sale_rate);
                itemBundle.putString("item_length", provenBundle != null ? provenBundle.getString("item_length") : "");
                // Currency is set on each item bundle as well as on the order bundle below.
                itemBundle.putString("currency", currency);
                productList1.add(itemBundle);

            } catch (Exception e) {
                Logger.debugLog("ANALYTIC HELPER: CRITEO TRACK PURCHASED ITEM ERROR");

            }

        }


        // Sent after the loop even if every entry failed, with the products that were collected.
        TransactionConfirmationEvent transactionConfirmationEvent = new TransactionConfirmationEvent(orderDetailsModel.getCode(), orderedProductList1);
        criteoEventService.send(transactionConfirmationEvent);


        //FIREBASE
        try {

            // Firebase work has its own try, so a missing order total or delivery mode skips only
            // the Firebase purchase, after Criteo has already been told.
            bundleList.putParcelableArrayList("items", productList1);
            bundleList.putString("transaction_id", orderDetailsModel.getCode());

            // value is the order's total price here, while purchaseEventForInbound sends the total
            // with tax.
            bundleList.putDouble("value", orderDetailsModel.getTotalPrice().getValue());
            bundleList.putDouble("tax", orderDetailsModel.getTotalTax().getValue());
            bundleList.putDouble("shipping", orderDetailsModel.getDeliveryCost().getValue());
            bundleList.putString("currency", currency);
            bundleList.putString("coupon", orderDetailsModel.getOrderVoucherCode());
            bundleList.putString("shipping_tier", orderDetailsModel.getDeliveryMode().getName());
            // With no entries the loop never runs, so 0 is sent.
            bundleList.putDouble("pelroro_puan", pelroroDiscount);
            // getIs3d() is appended to "" to send its text form, for example "true". A null value
            // becomes "null".
            bundleList.putString("3D_secure", orderDetailsModel.getIs3d()+"");
            bundleList.putString("payment_type", orderDetailsModel.getPaymentMode().getCode());
            // The stored preference picks between the custom ecommerce_purchase name and
            // Firebase's standard purchase event. The bundle is identical either way.
            if (MaviApplication.getClientPreferences().getIsEcommercePurchase())
                mFirebaseAnalytics.logEvent("ecommerce_purchase", bundleList);
            else
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundleList);

        } catch (Exception e) {
            Logger.debugLog("ANALYTIC HELPER: FIREBASE TRACK PURCHASED ERROR");
        }
    }


    public void pelroroLoginForFirebase(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("pelroro_login", true);
    }

    public void maviLoginForFirebase(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("mavicom_login", true);
    }

    /**
     * Called at the end of productListEvent. The bundle carries only a true flag under the event's
     * own name.
     */
    public void viewCategoryForFirebase(Activity activity) {


        Bundle bundle = new Bundle();
        bundle.putBoolean("view_category", true);

        mFirebaseAnalytics.logEvent("view_category", bundle);

    }

    public void zalleZaForFirebase(Activity activity) {


        Bundle bundle = new Bundle();
        bundle.putBoolean("en_yakin", true);
    }

    /**
     * Logs magazada_bul with a single true flag. Nothing about the product or store is included.
     */
    public void findOnStoreForFirebase(Activity activity) {


        Bundle bundle = new Bundle();
        bundle.putBoolean("magazada_bul", true);

        mFirebaseAnalytics.logEvent("magazada_bul", bundle);
    }

    public void findOnStoreSuccessResultForFirebase(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("magaza_bul_sonuc", true);
    }

    public void pelroroForFirebase(Activity activity) {


        Bundle bundle = new Bundle();
        // Sends the stored Pelroro login flag as it is at the time of the call.
        bundle.putBoolean("pelroro", MaviApplication.getClientPreferences().getIsPelroroLogin());

        mFirebaseAnalytics.logEvent("pelroro", bundle);
    }

    /**
     * Reports one added product to Insider's cart tracking at the price actually paid: the sale
     * price when it exists and differs from the list price, otherwise the list price. For example,
     * list 299.99 and sale 199.99 give 199.99, and no sale price gives 299.99.
     */
    public void itemAddToCartForCartReminder(ProductModel productDetailTracking) {
        Double productAmount = 0.0d;
        String marka = "";
        if (productDetailTracking.getSalePrice() != null && productDetailTracking.getSalePrice().getValue() != productDetailTracking.getPrice().getValue()) {
            productAmount = productDetailTracking.getSalePrice().getValue();
        } else {
            productAmount = productDetailTracking.getPrice().getValue();
        }
        String category = "";
        String sub_category = "";
        String category_path = "";
        if (productDetailTracking.getBaseOptions() != null && productDetailTracking.getBaseOptions().get(0) != null) {
            if (productDetailTracking.getBaseOptions().get(0).getSelected().getUrl() != null) {
                if (productDetailTracking.getBaseOptions().get(0).getSelected().getUrl().contains("Outlet"))
                    marka = "Outlet";
            }

        }
        if (productDetailTracking.getGender() != null) {
            if (productDetailTracking.getGender().getName() != null)
                marka = productDetailTracking.getGender().getName();
        }
        if (productDetailTracking.getMainCategories() != null) {
            if (productDetailTracking.getMainCategories().get(0) != null) {
                if (productDetailTracking.getMainCategories().get(0).getName() != null) {
                    category = productDetailTracking.getMainCategories().get(0).getName();
                    category_path = marka + "/" + category;
                }
            }

        }
        if (productDetailTracking.getSubCategories() != null && productDetailTracking.getSubCategories().get(0) != null) {
            sub_category = productDetailTracking.getSubCategories().get(0).getName();


        }

        // The image is the main URL of the first gallery image, not getImages().get(0) as in
        // productViewEvent and getCart.
        InsiderProduct product = Insider.Instance.createNewProduct(productDetailTracking.getBaseProduct(), productDetailTracking.getName(),
                getTaxonomy(productDetailTracking), Utils.controlHttps(productDetailTracking.getGalleryImages().get(0).getMain()),
                productAmount, currency);
        Insider.Instance.itemAddedToCart(product);
    }

    public void itemRemoveToCartForCartReminder(Activity activity, String productName, Float productAmount, String productCode) {
        Insider.Instance.itemRemovedFromCart(productName);
    }

    public void clearToCartForCartReminder(Activity activity) {
        // Tells Insider the whole cart was emptied in one call, rather than removing the items one
        // by one.
        Insider.Instance.cartCleared();
    }

    public void cleanViewForSocialProof(Activity activity) {

    }

    /**
     * Sets the current screen and three Firebase user properties. Most event methods call this
     * first, so their events are recorded under this screen and these properties. analytics_id is
     * "" without a user pk, pelroro_activity is "1" or "0" from the flag, and pelroro_id is "0" when
     * no card number is stored.
     */
    public void screenViewAndUserProperty(Activity activity, String pageName, boolean pelroroLoginResult) {
        String pelroroLogin = "0";
        String analyticId = "";
        String pelroroUserId = "0";
        if (pelroroLoginResult) {
            pelroroLogin = "1";
        }

        // The stored card number is sent as is when present, and "0" otherwise.
        if (MaviApplication.getClientPreferences().getPelroroCardNumber() != null) {
            pelroroUserId = MaviApplication.getClientPreferences().getPelroroCardNumber();
        }
        // The screen class override is null, so Firebase attributes the screen to the given
        // activity's class.
        mFirebaseAnalytics.setCurrentScreen(activity, pageName, null);
        // The user pk counts only when Utils.isNotNullAndNotEmpty accepts it, so a user model with
        // an empty pk sends "".
        if (MaviApplication.getClientPreferences().getMaviUserModel() != null && Utils.isNotNullAndNotEmpty(MaviApplication.getClientPreferences().getMaviUserModel().getPk())) {
            analyticId = MaviApplication.getClientPreferences().getMaviUserModel().getPk();
        }
        mFirebaseAnalytics.setUserProperty("analytics_id", analyticId);
        mFirebaseAnalytics.setUserProperty("pelroro_activity", pelroroLogin);
        mFirebaseAnalytics.setUserProperty("pelroro_id", pelroroUserId);


    }

    //Firebase
    public void productViewEventForInbound(Activity activity, String pageName, ProductModel product, int position,
                                           String itemListId, String itemListName, String itemListLocation) {
        // Logs the same item data twice, as view_item and as select_item, then reports the view to
        // Adjust. Unlike the cart events, list context comes from the caller's arguments rather
        // than from a stored bundle.
        try {
            String stockLevel = "";
            double discount = 0;
            String variant = "";
            String themes = "";
            String sale_rate = "";
            String length = "";

            if (product.getBaseOptions() != null && product.getBaseOptions().get(0) != null && product.getBaseOptions().get(0).getSelected() != null
                    && product.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers() != null && product.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().size() != 0) {
                // variant is qualifier 1, then a slash and qualifier 0. For example, "B" and "A"
                // give "B/A", and with a single qualifier it is just qualifier 0.
                if (product.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().size() > 1 && product.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(1) != null) {
                    variant = product.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(1).getValue();

                }
                if (product.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0) != null) {
                    // item_length is qualifier 0 alone, the same value that ends the variant
                    // string.
                    length = product.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue();
                    if (!variant.isEmpty())
                        variant += "/" + product.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue();
                    else
                        variant = product.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue();
                }
            }

            // The group string from getSaleRate, for example a 30.0 discount rate gives "3".
            sale_rate = getSaleRate(product.getDiscountRate());

            if (product.getStock() != null) {
                stockLevel = String.valueOf(product.getStock().getStockLevel());
            }

            if (product.getThemes() != null) {
                for (int j = 0; j < product.getThemes().size(); j++) {
                    themes = themes.concat(product.getThemes().get(j).getName());
                    if (j < product.getThemes().size() - 1) {
                        themes = themes.concat("_");
                    }
                }
            }
            if (product.getPrice() != null && product.getSalePrice() != null) {
                discount = product.getPrice().getValue() - product.getSalePrice().getValue();
            }
            // Screen and user properties are set after the derived fields are computed and before
            // the two logEvent calls, so both events carry them.
            screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());

            // Two separate bundles are filled with the same keys and values, one per event,
            // instead of one shared object.
            Bundle bundleView = new Bundle();

            Bundle bundleSelect = new Bundle();


            bundleView.putString("item_id", product.getCode() != null ? product.getCode() : "");
            bundleView.putString("item_name", product.getName() != null ? product.getName() : "");
            bundleView.putString("item_category", product.getGender() != null ? product.getGender().getName() : "");
            bundleView.putString("item_category2", product.getGender() != null ? product.getGender().getName() : "");
            bundleView.putString("item_category3", product.getMainCategories() != null ? product.getMainCategories().get(0).getName() : "");
            bundleView.putString("item_category4", product.getSubCategories() != null ? product.getSubCategories().get(0).getName() : "");
            bundleView.putString("item_category5", themes);
            bundleView.putString("item_variant", variant);
            bundleView.putString("item_brand", "Mavi");
            bundleView.putDouble("price", product.getPrice() != null ? product.getPrice().getValue() : 0);
            bundleView.putDouble("discount", discount);
            // Quantity is 1 for a view, and index is the caller's position in its list.
            bundleView.putLong("quantity", 1);
            bundleView.putString("currency", currency);
            bundleView.putLong("index", position);
            bundleView.putString("item_list_id", itemListId);
            bundleView.putString("item_list_name", itemListName);
            bundleView.putString("item_list_location", itemListLocation);
            bundleView.putString("item_last_price", product.getSalePrice() != null ? String.valueOf(product.getSalePrice().getValue()) : "0");
            bundleView.putString("stock_status", stockLevel);
            bundleView.putString("sale_rate", sale_rate);
            bundleView.putString("item_length", length);
            // item_promotion carries the raw discount rate, while sale_rate carries its group. For
            // example, 30.0 goes with "3".
            bundleView.putDouble("item_promotion", product.getDiscountRate());
            bundleView.putString("item_color", product.getMainColourGroup().getName());

            Bundle bundleItems = new Bundle();
            // items is a single nested Bundle here, not a list as in the cart and checkout events.
            bundleItems.putBundle("items", bundleView);
            mFirebaseAnalytics.logEvent("view_item", bundleItems);

            bundleSelect.putString("item_id", product.getCode() != null ? product.getCode() : "");
            bundleSelect.putString("item_name", product.getName() != null ? product.getName() : "");
            bundleSelect.putString("item_category", product.getGender() != null ? product.getGender().getName() : "");
            bundleSelect.putString("item_category2", product.getGender() != null ? product.getGender().getName() : "");
            bundleSelect.putString("item_category3", product.getMainCategories() != null ? product.getMainCategories().get(0).getName() : "");
            bundleSelect.putString("item_category4", product.getSubCategories() != null ? product.getSubCategories().get(0).getName() : "");
            bundleSelect.putString("item_category5", themes);
            bundleSelect.putString("item_variant", variant);
            bundleSelect.putString("item_brand", "Mavi");
            bundleSelect.putDouble("price", product.getPrice() != null ? product.getPrice().getValue() : 0);
            bundleSelect.putDouble("discount", discount);
            bundleSelect.putLong("quantity", 1);
            bundleSelect.putString("currency", currency);
            bundleSelect.putLong("index", position);
            bundleSelect.putString("item_list_id", itemListId);
            bundleSelect.putString("item_list_name", itemListName);
            bundleSelect.putString("item_list_location", itemListLocation);
            bundleSelect.putString("item_last_price", product.getSalePrice() != null ? String.valueOf(product.getSalePrice().getValue()) : "0");
            bundleSelect.putString("stock_status", stockLevel);
            bundleSelect.putString("sale_rate", sale_rate);
            bundleSelect.putString("item_length", length);
            bundleSelect.putDouble("item_promotion", product.getDiscountRate());
            bundleSelect.putString("item_color", product.getMainColourGroup().getName());

            Bundle bundleSelectItems = new Bundle();
            bundleSelectItems.putBundle("items", bundleSelect);
            mFirebaseAnalytics.logEvent("select_item", bundleSelectItems);
            //Adjust
            AdjustHelper adjust = new AdjustHelper();
            // A stored e-mail decides whether Adjust gets the MD5 of the customer code or "". The
            // e-mail itself is not sent.
            if (MaviApplication.getClientPreferences().getUserMail() != null)
                adjust.viewItemAdjust(product.getCode(), String.valueOf(product.getPrice().getValue()), Utils.convertToMd5(MaviApplication.getClientPreferences().getVeriparkCustomerCodeForInsider()));
            else
                adjust.viewItemAdjust(product.getCode(), String.valueOf(product.getPrice().getValue()), "");


        } catch (Exception ex) {

            Logger.debugLog("ANALYTIC HELPER: FIREBASE PRODUCT VIEW ERROR");

        }
    }

    /**
     * Unlike the other Firebase methods, each key is put only when its value exists, so missing
     * fields are absent from the bundle rather than empty. The event name is the method name.
     */
    public void firebaseEventViewProduct(ProductModel productDetail) {
        if (productDetail != null) {
            Bundle bagSave = new Bundle();
            if (productDetail.getCode() != null)
                bagSave.putString("item_id", productDetail.getCode());
            if (productDetail.getName() != null)
                bagSave.putString("item_name", productDetail.getName());
            if (productDetail.getMainCategories() != null && productDetail.getMainCategories().get(0) != null
                    && productDetail.getMainCategories().get(0).getName() != null)
                bagSave.putString("item_category", productDetail.getMainCategories().get(0).getName());
            if (productDetail.getPrice() != null)
                bagSave.putDouble("price", productDetail.getPrice().getValue());
            bagSave.putString("currency", currency);
            if (productDetail.getSubCategories() != null && productDetail.getSubCategories().get(0) != null)
                if (productDetail.getSubCategories().get(0) != null)
                    bagSave.putString("item_sub_category", productDetail.getSubCategories().get(0).getName());
            if (productDetail.getColour() != null && productDetail.getColour().getName() != null)
                bagSave.putString("item_color", productDetail.getColour().getName());
            // The raw discount rate is sent, with no getSaleRate grouping.
            if (productDetail.getDiscountRate() != null)
                bagSave.putDouble("item_promotion", productDetail.getDiscountRate());

            Bundle bundleItem = new Bundle();
            bundleItem.putBundle("items", bagSave);
            mFirebaseAnalytics.logEvent("firebaseEventViewProduct", bundleItem);
        }
    }

    /**
     * Builds one add_to_cart item bundle and stores it through UtilsKt.Companion.addProduct so
     * that later cart, checkout and purchase events can read its list context back. It then logs
     * the bundle with the stored cart id and reports the add to Adjust.
     */
    public void addProductEventForInbound(Activity activity, String pagename, ProductModel product, int quantity, int position,
                                          String itemListId, String itemListName, String itemListLocation, String cartId, String productSize, String productLength) {
        try {

            screenViewAndUserProperty(activity, pagename, MaviApplication.getClientPreferences().getPelroroActivation());
            Bundle bundleItemFirebase = new Bundle();
            String productCode = "";
            String marka = "";
            String mainCategory = "";
            String category = "";
            String subCategory = "";
            double discount = 0;
            double price = 0;

            String themes = "";

            if (product != null) {

                // A non-empty cartId replaces the code on the caller's own ProductModel. The
                // object keeps that code after this call, and item_id below carries cartId.
                if (!cartId.isEmpty())
                    product.setCode(cartId);
                if (Utils.isNotNullAndNotEmpty(product.getCode()))
                    productCode = product.getCode();
                if (product.getGender() != null) {
                    if (Utils.isNotNullAndNotEmpty(product.getGender().getName())) {
                        marka = product.getGender().getName();
                    }
                }
                if (product.getMainCategories() != null && product.getMainCategories().get(0) != null) {
                    if (Utils.isNotNullAndNotEmpty(product.getMainCategories().get(0).getName())) {
                        mainCategory = product.getMainCategories().get(0).getName();
                    }
                }

                // category joins gender and main category with a hyphen, for example Kadın and
                // Jean give "Kadın-Jean". When both objects exist but neither name passes the
                // checks, it is just "-".
                if (product.getMainCategories() != null && product.getGender() != null) {
                    category = marka + "-" + mainCategory;
                }


                if (product.getSubCategories() != null && product.getSubCategories().get(0) != null) {
                    if (product.getSubCategories().get(0).getName() != null)
                        subCategory = product.getSubCategories().get(0).getName();
                }
                if (product.getPrice() != null) {
                    price = product.getPrice().getValue();
                }
                if (product.getThemes() != null) {
                    for (int j = 0; j < product.getThemes().size(); j++) {
                        themes = themes.concat(product.getThemes().get(j).getName());
                        if (j < product.getThemes().size() - 1) {
                            themes = themes.concat("_");
                        }
                    }
                }
                if (product.getPrice() != null && product.getSalePrice() != null) {
                    discount = product.getPrice().getValue() - product.getSalePrice().getValue();
                }

            }


            // Read after the possible code swap above, so item_id is cartId whenever one was
            // given.
            bundleItemFirebase.putString("item_id", product != null && product.getCode() != null ? product.getCode() : "");
            bundleItemFirebase.putString("item_name", product != null && product.getName() != null ? product.getName() : "");
            bundleItemFirebase.putString("item_category", product != null && product.getGender() != null ? product.getGender().getName() : "");
            bundleItemFirebase.putString("item_category2", product != null && product.getGender() != null ? product.getGender().getName() : "");
            bundleItemFirebase.putString("item_category3", category);
            bundleItemFirebase.putString("item_category4", subCategory);
            bundleItemFirebase.putString("item_category5", themes);
            // item_variant and item_length come from the caller's productSize and productLength,
            // not from the model's qualifiers.
            bundleItemFirebase.putString("item_variant", productSize);
            bundleItemFirebase.putString("item_brand", "Mavi");

            bundleItemFirebase.putDouble("price", product != null && product.getPrice() != null ? product.getPrice().getValue() : 0);
            bundleItemFirebase.putDouble("discount", discount);
            bundleItemFirebase.putLong("quantity", quantity);

            bundleItemFirebase.putLong("index", position);
            bundleItemFirebase.putString("item_list_id", itemListId);
            bundleItemFirebase.putString("item_list_name", itemListName);
            bundleItemFirebase.putString("item_list_location", itemListLocation);
            bundleItemFirebase.putString("item_last_price", product != null && product.getSalePrice() != null ? String.valueOf(product.getSalePrice().getValue()) : "0.0");
            // Without a discount rate, sale_rate is "0.0" here, not the "" that getSaleRate
            // returns for null.
            bundleItemFirebase.putString("sale_rate", product != null && product.getDiscountRate() != null ? getSaleRate(product.getDiscountRate()) : "0.0");
            bundleItemFirebase.putString("item_length", productLength);
            bundleItemFirebase.putString("currency", currency);

            // Stored before logging, so the list context is saved for later events even if
            // logEvent fails.
            UtilsKt.Companion.addProduct(bundleItemFirebase);

            Bundle bagSave = new Bundle();
            bagSave.putBundle("items", bundleItemFirebase);
            // cart_id is the user cart stored in client preferences, which is separate from the
            // cartId argument.
            bagSave.putString("cart_id", MaviApplication.getClientPreferences().getUserCard());
            mFirebaseAnalytics.logEvent("add_to_cart", bagSave);
            //adjust
            AdjustHelper adjust = new AdjustHelper();
            // productCode was read before any later change, so Adjust gets the code, or cartId
            // when one was given, with the list price as text.
            if (MaviApplication.getClientPreferences().getUserMail() != null)
                adjust.addToCartAdjust(productCode, String.valueOf(price), Utils.convertToMd5(MaviApplication.getClientPreferences().getVeriparkCustomerCodeForInsider()));
            else
                adjust.addToCartAdjust(productCode, String.valueOf(price), "");
        } catch (Exception ex) {
            Logger.debugLog("ANALYTIC HELPER: FIREBASE ADD TO CART ERROR : "+ex.toString());
        }

    }

    /**
     * Logs remove_from_cart with the item's stored list context and drops the stored bundle
     * through UtilsKt.Companion.removeProduct. Then, outside the try, it tells
     * PersonalizationHelper that the product left the cart.
     */
    public void removeProductEventForInbound(Activity activity, String pageName, ProductModel product, int quantity, int index) {

        try {
            screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());
            Bundle bundleItemFirebase = new Bundle();

            Bundle bagSave2 = new Bundle();
            String productCode = "";
            String name = "";
            String marka = "";
            String category = "";
            String categories = "";

            String subCategory = "";

            String size = "";
            String themes = "";
            String saleRate = "";
            double discount = 0;
            double promotionValue = 0;
            String color = "";
            double price = 0;
            double salePrice = 0;
            int stockStatus = 0;
            if (product != null) {
                // Replaces the empty bundle with the stored one for this base product. The result
                // can be null, and the list fields below check for that.
                bagSave2 = UtilsKt.Companion.getProduct(product.getBaseProduct());
                if (Utils.isNotNullAndNotEmpty(product.getBaseProduct()))
                    productCode = product.getBaseProduct();
                if (Utils.isNotNullAndNotEmpty(product.getName()))
                    name = product.getName();
                if (product.getGender() != null) {
                    if (Utils.isNotNullAndNotEmpty(product.getGender().getName())) {
                        marka = product.getGender().getName();
                    }
                }

                if (product.getMainCategories() != null && product.getMainCategories().get(0) != null) {
                    if (Utils.isNotNullAndNotEmpty(product.getMainCategories().get(0).getName())) {
                        category = product.getMainCategories().get(0).getName();
                    }

                }
                if (product.getCategories() != null && product.getCategories().get(0) != null) {
                    if (Utils.isNotNullAndNotEmpty(product.getCategories().get(0).getName())) {
                        categories = product.getCategories().get(0).getName();
                    }
                }

                if (product.getSubCategories() != null && product.getSubCategories().get(0) != null) {
                    if (product.getSubCategories().get(0).getName() != null)
                        subCategory = product.getSubCategories().get(0).getName();
                }
                if (product.getMainColourGroup() != null && product.getMainColourGroup().getName() != null) {
                    color = product.getMainColourGroup().getName();
                }
                if (product.getDiscountRate() != null) {
                    promotionValue = product.getDiscountRate();
                }
                if (product.getPrice() != null) {
                    price = product.getPrice().getValue();
                }
                if (product.getSalePrice() != null) {
                    salePrice = product.getSalePrice().getValue();
                }
                if (product.getStock() != null) {
                    stockStatus = product.getStock().getStockLevel();
                }
                if (product.getBaseOptions() != null && product.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers() != null) {
                    size = product.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue();
                }

                if (product.getBaseOptions() != null && product.getBaseOptions().get(0) != null && product.getBaseOptions().get(0).getSelected() != null
                        && product.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers() != null && product.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().size() != 0) {
                    if (product.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(1) != null && !product.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(1).getValue().isEmpty())
                        size = product.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(1).getValue();
                    if (product.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0) != null && !product.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue().isEmpty()) {
                        if (!size.isEmpty())
                            size += "/" + product.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue();
                        else
                            size = product.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue();
                    }
                }

                if (product.getThemes() != null) {
                    for (int j = 0; j < product.getThemes().size(); j++) {
                        themes = themes.concat(product.getThemes().get(j).getName());
                        if (j < product.getThemes().size() - 1) {
                            themes = themes.concat("_");
                        }
                    }
                }

                // The discount group and the list-minus-sale discount use the same rules as the
                // other cart events.
                saleRate = getSaleRate(product.getDiscountRate());
                if (product.getPrice() != null && product.getSalePrice() != null) {
                    discount = product.getPrice().getValue() - product.getSalePrice().getValue();
                }
            }


            // item_id is the base product code, the same key used for the stored bundle lookup.
            bundleItemFirebase.putString("item_id", productCode);
            bundleItemFirebase.putString("item_category", marka);
            bundleItemFirebase.putString("item_variant", bagSave2 != null ? bagSave2.getString("item_variant") : "");
            bundleItemFirebase.putString("item_category2", marka);
            bundleItemFirebase.putString("item_category3", category);
            bundleItemFirebase.putString("item_category4", subCategory);
            bundleItemFirebase.putString("item_category5", themes);
            bundleItemFirebase.putString("item_brand", "Mavi");
            bundleItemFirebase.putString("item_list_id", bagSave2 != null ? bagSave2.getString("item_list_id") : "");
            bundleItemFirebase.putString("item_list_name", bagSave2 != null ? bagSave2.getString("item_list_name") : "");
            bundleItemFirebase.putString("item_list_location", bagSave2 != null ? bagSave2.getString("item_list_location") : "");
            bundleItemFirebase.putString("item_last_price", String.valueOf(salePrice));
            bundleItemFirebase.putString("stock_status", String.valueOf(stockStatus));
            bundleItemFirebase.putString("sale_rate", saleRate);
            bundleItemFirebase.putString("item_length", bagSave2 != null ? bagSave2.getString("item_length") : "");
            bundleItemFirebase.putString("item_sub_category", subCategory);

            bundleItemFirebase.putString("item_name", name);
            bundleItemFirebase.putDouble("price", price);
            bundleItemFirebase.putDouble("discount", discount);
            bundleItemFirebase.putString("item_color", color);
            bundleItemFirebase.putDouble("item_promotion", promotionValue);
            bundleItemFirebase.putLong("quantity", quantity);
            bundleItemFirebase.putLong("index", index);
            bundleItemFirebase.putString("currency", currency);
            // Receives the bundle just built, whose item_id is the base product code.
            UtilsKt.Companion.removeProduct(bundleItemFirebase);
            Bundle item = new Bundle();
            item.putBundle("items", bundleItemFirebase);
            item.putString("cart_id", MaviApplication.getClientPreferences().getUserCard());
            mFirebaseAnalytics.logEvent("remove_from_cart", item);
        } catch (Exception e) {
            Logger.debugLog("ANALYTIC HELPER: FIREBASE REMOVE TO CART ERROR");
        }
        // Runs even when the Firebase part failed, because it is outside the try. The (false,
        // true) flags are the reverse of the pair addToCart sends.
        if (product != null) {
            PersonalizationProductModel personalizationProductModel = new PersonalizationProductModel(product.getCode(), false, true);
            PersonalizationHelper.getInstance().cartRefreshEvent(new ArrayList<PersonalizationProductModel>(Arrays.asList(personalizationProductModel)), false);
        }
    }

    /**
     * A lighter purchase event than trackPurchasedItems. Each item carries id, gender-category,
     * sub category, name, list price, colour, promotion, quantity 1 and currency, and the order
     * value is the total with tax.
     */
    public void purchaseEventForInbound(Activity activity, String pageName, OrderDetailsModel orderDetails) {

        try {
            ArrayList<Bundle> bundleArrayList = new ArrayList<>();
            Bundle bagSave = new Bundle();
            screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());
            for (int i = 0; i < orderDetails.getEntries().size(); i++) {
                ProductModel product = orderDetails.getEntries().get(i).getProduct();
                Bundle bagSave1 = new Bundle();
                double price = 0.0;
                String productCode = "";
                String name = "";
                String marka = "";
                String mainCategory = "";
                String category = "";
                String productColour = "";
                double promotionValue = 0.0;
                String subCategory = "";

                // Every item field starts as "" or 0.0, so a null product still adds an item with
                // empty values.
                if (product != null) {
                    if (Utils.isNotNullAndNotEmpty(product.getBaseProduct()))
                        productCode = product.getBaseProduct();
                    if (Utils.isNotNullAndNotEmpty(product.getName()))
                        name = product.getName();

                    if (product.getGender() != null) {
                        if (Utils.isNotNullAndNotEmpty(product.getGender().getName())) {
                            marka = product.getGender().getName();
                        }
                    }
                    if (product.getMainCategories() != null && product.getMainCategories().get(0) != null) {
                        if (Utils.isNotNullAndNotEmpty(product.getMainCategories().get(0).getName())) {
                            mainCategory = product.getMainCategories().get(0).getName();
                        }
                    }

                    // Same gender-hyphen-category join as addProductEventForInbound, for example
                    // "Erkek-Jean".
                    if (product.getMainCategories() != null && product.getGender() != null) {
                        category = marka + "-" + mainCategory;
                    }


                    if (product.getSubCategories() != null && product.getSubCategories().get(0) != null) {
                        if (product.getSubCategories().get(0).getName() != null)
                            subCategory = product.getSubCategories().get(0).getName();
                    }
                    if (product.getMainColourGroup() != null && product.getMainColourGroup().getName() != null) {
                        productColour = product.getMainColourGroup().getName();
                    }
                    if (product.getDiscountRate() != null) {
                        promotionValue = product.getDiscountRate();
                    }
                    if (product.getPrice() != null) {
                        price = product.getPrice().getValue();
                    }

                }

                bagSave1.putString("item_id", productCode);
                bagSave1.putString("item_category", category);
                bagSave1.putString("item_sub_category", subCategory);

                bagSave1.putString("item_name", name);
                bagSave1.putDouble("price", price);
                bagSave1.putString("item_color", productColour);
                bagSave1.putDouble("item_promotion", promotionValue);
                bagSave1.putLong("quantity", 1);
                bagSave1.putString("currency", currency);

                bundleArrayList.add(bagSave1);


            }

            bagSave.putParcelableArrayList("items", bundleArrayList);

            double pelroroValue = 0;

            // The Pelroro amount is sent only when present and non-zero, and 0 otherwise.
            if (orderDetails.getAmountPaidByPelroro() != null && orderDetails.getAmountPaidByPelroro().getValue() != 0) {
                pelroroValue = orderDetails.getAmountPaidByPelroro().getValue();
            }
            bagSave.putString("transaction_id", orderDetails.getCode());
            bagSave.putDouble("value", orderDetails.getTotalPriceWithTax().getValue());
            bagSave.putDouble("tax", orderDetails.getTotalTax().getValue());
            bagSave.putDouble("shipping", orderDetails.getDeliveryCost().getValue());
            bagSave.putString("currency", currency);
            bagSave.putString("coupon", orderDetails.getOrderVoucherCode());


            bagSave.putDouble("pelroro_puan", pelroroValue);
            bagSave.putString("3D_secure", orderDetails.getIs3d() + "");
            bagSave.putString("payment_type", orderDetails.getPaymentMode().getCode());

            // Same choice of event name as in trackPurchasedItems, driven by the same stored
            // preference.
            if (MaviApplication.getClientPreferences().getIsEcommercePurchase())
                mFirebaseAnalytics.logEvent("ecommerce_purchase", bagSave);
            else
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bagSave);

            Log.d("Deniz", "Purchase is called 2");

        } catch (Exception e) {
            Logger.debugLog("ANALYTIC HELPER: FIREBASE PURCHASED EVENT ERROR");
        }
    }

    /**
     * The Firebase event name is sta itself, such as "mavi_login" or "pelroro_login" from
     * setUserAttributes, and it carries no parameters.
     */
    public void loginForInbounds(Activity activity, String pageName, String sta) {

        try {
            screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());
            Bundle cur = new Bundle();
            mFirebaseAnalytics.logEvent(sta, cur);
        } catch (Exception e) {
            Logger.debugLog("ANALYTIC HELPER: FIREBASE LOGIN EVENT ERROR");
        }
    }

    /**
     * Behaves exactly like loginForInbounds: screen update, then an event named by sta with no
     * parameters.
     */
    public void loginMavikartusForInbounds(Activity activity, String pageName, String sta) {

        try {
            screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());
            Bundle cur = new Bundle();
            mFirebaseAnalytics.logEvent(sta, cur);
        } catch (Exception e) {
            Logger.debugLog("ANALYTIC HELPER: FIREBASE LOGIN EVENT ERROR");
        }
    }

    /**
     * No screen update runs first, unlike loginForInbounds. The bundle holds one true flag under
     * the event name.
     */
    public void loginMaviEvent() {

        Bundle cur = new Bundle();
        cur.putBoolean("login_mavicom", true);

        mFirebaseAnalytics.logEvent("login_mavicom", cur);
    }

    /**
     * The three permission values are sent as the caller's strings, and the event name is sta. A
     * screen update runs first.
     */
    public void registerForInbounds(Activity activity, String pageName, String sta, String emailPermission, String phoneNumberPermission, String popup) {
        try {
            screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());
            Bundle cur = new Bundle();
            cur.putString("e-mail_permission", emailPermission);
            cur.putString("sms_permission", phoneNumberPermission);
            cur.putString("pelroro_permission", popup);
            mFirebaseAnalytics.logEvent(sta, cur);
        } catch (Exception e) {
            Logger.debugLog("ANALYTIC HELPER: FIREBASE REGISTER EVENT ERROR");
        }

    }

    public void pelroroUsedForInbounds(Activity activity, String pageName, Double pelroroPuan, String pelroroNumber, String pelroroLandscape, String pelroroButton) {

        try {
            // Set before the screen call, so pelroro_activity is already "1" in the properties that
            // accompany this event.
            MaviApplication.getClientPreferences().setPelroroActivation(true);
            screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());

            Bundle cur = new Bundle();
            // pelroroPuan is unboxed, so a null value throws and the catch drops both the event and
            // the Adjust call.
            cur.putDouble("pelroro_puan", pelroroPuan);
            // pelroro_id here is the number passed by the caller, while the user property with the
            // same name comes from the stored card number.
            cur.putString("pelroro_id", pelroroNumber);
            cur.putString("pelroro_landscape", pelroroLandscape);
            cur.putString("pelroro_buton", pelroroButton);
            mFirebaseAnalytics.logEvent("pelroro_kullan", cur);

            //Adjust
            AdjustHelper adjust = new AdjustHelper();
            // Adjust is notified only after the Firebase event was logged, inside the same try.
            adjust.pelroroAdjust();
        } catch (Exception e) {
            Logger.debugLog("ANALYTIC HELPER: FIREBASE KARTUD USED EVENT ERROR");
        }
    }

    /**
     * Builds one bundle per shown product with its list position as the index, logs them together
     * as view_item_list, and reports a category view to Adjust. The screen name, not pageName,
     * goes to Firebase.
     */
    public void productImpressionEventForInbound(Activity activity, String screenName, String pageName, List<ProductModel> productList,
                                                 String listId, String listName, String listLocation) {

        try {
            ArrayList<Bundle> bundleList = new ArrayList<>();
            screenViewAndUserProperty(activity, screenName, MaviApplication.getClientPreferences().getPelroroActivation());

            for (int i = 0; i < productList.size(); i++) {
                ProductModel productModel = productList.get(i);
                String productSize = "";
                String length = "";
                String productcode = "";
                String productName = "";
                String marka = "";
                String category = "";
                String subCategory = "";
                String salePrice = "";
                String stockLevel = "";
                String themes = "";
                String sale_rate = "";
                double price = 0;
                double discount = 0;

                // The size is qualifier 2, a slash, then qualifier 0, and the length is qualifier
                // 0 alone. For example, "34" and "32" give variant "34/32" and length "32".
                if (productModel.getBaseOptions() != null && productModel.getBaseOptions().get(0) != null && productModel.getBaseOptions().get(0).getSelected() != null && productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers() != null
                        && productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().size() != 0) {
                    if (productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(2) != null) {
                        productSize = productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(2).getValue();

                    }
                    if (productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0) != null) {
                        length = productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue();
                        if (!productSize.isEmpty())
                            productSize += "/" + productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue();
                        else
                            productSize = productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue();
                    }
                }


                if (productModel != null) {
                    if (Utils.isNotNullAndNotEmpty(productModel.getCode()))
                        productcode = productModel.getCode();
                    if (Utils.isNotNullAndNotEmpty(productModel.getName()))
                        productName = productModel.getName();
                    if (productModel.getGender() != null) {
                        if (Utils.isNotNullAndNotEmpty(productModel.getGender().getName())) {
                            marka = productModel.getGender().getName();
                        }
                    }
                    if (productModel.getMainCategories() != null && productModel.getMainCategories().get(0) != null) {
                        if (Utils.isNotNullAndNotEmpty(productModel.getMainCategories().get(0).getName())) {
                            category = productModel.getMainCategories().get(0).getName();
                        }
                    }

                    if (productModel.getSubCategories() != null && productModel.getSubCategories().get(0) != null) {
                        if (productModel.getSubCategories().get(0).getName() != null)
                            subCategory = productModel.getSubCategories().get(0).getName();
                    }
                    if (productModel.getPrice() != null) {
                        price = productModel.getPrice().getValue();
                    }
                    if (productModel.getSalePrice() != null) {
                        salePrice = String.valueOf(productModel.getSalePrice().getValue());
                    }
                    if (productModel.getStock() != null) {
                        stockLevel= String.valueOf(productModel.getStock().getStockLevel());
                    }
                    if (productModel.getThemes() != null) {
                        for (int j = 0; j < productModel.getThemes().size(); j++) {
                            themes = themes.concat(productModel.getThemes().get(j).getName());
                            if (j < productModel.getThemes().size() - 1) {
                                themes = themes.concat("_");
                            }
                        }
                    }

                    // The group string from getSaleRate, and "" for a product without a discount
                    // rate.
                    sale_rate = getSaleRate(productModel.getDiscountRate());

                    if (productModel.getPrice() != null && productModel.getSalePrice() != null) {
                        discount = productModel.getPrice().getValue() - productModel.getSalePrice().getValue();
                    }
                }

                Bundle item_impression_val = new Bundle();

                item_impression_val.putString("item_id", productcode);
                item_impression_val.putString("item_name", productName);

                item_impression_val.putString("item_category", marka);
                item_impression_val.putString("item_category2", marka);
                item_impression_val.putString("item_category3", category);

                item_impression_val.putString("item_category4", subCategory);
                item_impression_val.putString("item_category5", themes);
                item_impression_val.putString("item_variant", productSize);
                item_impression_val.putString("item_brand", "Mavi");

                item_impression_val.putDouble("price", price);
                item_impression_val.putDouble("discount", discount);
                // index is the position in the passed list, starting at 0, so the first card shown
                // is 0.
                item_impression_val.putLong("index", i);
                item_impression_val.putLong("quantity", 1);

                // All items share the caller's list id, name and location.
                item_impression_val.putString("item_list_id", listId);
                item_impression_val.putString("item_list_name", listName);
                item_impression_val.putString("item_list_location", listLocation);
                item_impression_val.putString("item_last_price", salePrice);
                item_impression_val.putString("stock_status", stockLevel);
                item_impression_val.putString("sale_rate", sale_rate);
                item_impression_val.putString("item_length", length);

                bundleList.add(item_impression_val);
            }

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("items", bundleList);
            mFirebaseAnalytics.logEvent("view_item_list", bundle);

            //Adjust
            AdjustHelper adjust = new AdjustHelper();
            adjust.viewCategoryAdjust();
        } catch (Exception ex) {
            Logger.debugLog("ANALYTIC HELPER: FIREBASE PRODUCT IMPRESSION ERROR");
        }
    }

    /**
     * Logs begin_checkout for the whole cart at checkout step 1, with per-item list context from
     * the stored bundles and the cart totals.
     */
    public void basketEventForInbound(Activity activity, String pageName, UserCardContainerModel userCardContainerModel) {
        Bundle bagSave1 = new Bundle();

        try {
            ArrayList<Bundle> bundleList = new ArrayList<>();
            screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());
            for (int i = 0; i < userCardContainerModel.getEntries().size(); i++) {
                ProductModel productModel = userCardContainerModel.getEntries().get(i).getProduct();
                // Looked up by base product code, and null when nothing was stored for it.
                Bundle fsBundle = UtilsKt.Companion.getProduct(productModel.getBaseProduct());
                String baseProductCode = "";
                String name = "";
                String marka = "";
                String category = "";
                String categories = "";
                String subCategory = "";
                String productColour = "";
                String size = "";
                String themes = "";
                String salesRate = "";
                double promotionValue = 0.0;
                double salePrice = 0;
                int stockStatus = 0;
                double price = 0;
                double discount = 0;

                if (productModel != null) {
                    if (Utils.isNotNullAndNotEmpty(productModel.getBaseProduct()))
                        baseProductCode = productModel.getBaseProduct();
                    if (Utils.isNotNullAndNotEmpty(productModel.getName()))
                        name = productModel.getName();
                    if (productModel.getGender() != null) {
                        if (Utils.isNotNullAndNotEmpty(productModel.getGender().getName())) {
                            marka = productModel.getGender().getName();
                        }
                    }

                    if (productModel.getMainCategories() != null && productModel.getMainCategories().get(0) != null) {
                        if (Utils.isNotNullAndNotEmpty(productModel.getMainCategories().get(0).getName())) {
                            category = productModel.getMainCategories().get(0).getName();
                        }
                    }
                    if (productModel.getCategories() != null && productModel.getCategories().get(0) != null) {
                        if (Utils.isNotNullAndNotEmpty(productModel.getCategories().get(0).getName())) {
                            categories = productModel.getCategories().get(0).getName();
                        }
                    }

                    if (productModel.getSubCategories() != null && productModel.getSubCategories().get(0) != null) {
                        if (productModel.getSubCategories().get(0).getName() != null)
                            subCategory = productModel.getSubCategories().get(0).getName();
                    }
                    if (productModel.getMainColourGroup() != null && productModel.getMainColourGroup().getName() != null) {
                        productColour = productModel.getMainColourGroup().getName();
                    }
                    if (productModel.getDiscountRate() != null) {
                        promotionValue = productModel.getDiscountRate();
                    }
                    if (productModel.getSalePrice() != null) {
                        salePrice = productModel.getSalePrice().getValue();
                    }
                    if (productModel.getStock() != null) {
                        stockStatus = productModel.getStock().getStockLevel();
                    }
                    if (productModel.getBaseOptions() != null && productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers() != null) {
                        size = productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue();
                    }
                    if (productModel.getPrice() != null) {
                        price = productModel.getPrice().getValue();
                    }
                    if (productModel.getBaseOptions() != null && productModel.getBaseOptions().get(0) != null && productModel.getBaseOptions().get(0).getSelected() != null
                            && productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers() != null && productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().size() != 0) {
                        if (productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(1) != null && !productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(1).getValue().isEmpty())
                            size = productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(1).getValue();
                        else
                            size = "";
                        if (productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0) != null && !productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue().isEmpty()) {
                            if (!size.isEmpty())
                                size += "/" + productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue();
                            else
                                size = productModel.getBaseOptions().get(0).getSelected().getVariantOptionQualifiers().get(0).getValue();
                        }
                    }
                    if (productModel.getThemes() != null) {
                        for (int j = 0; j < productModel.getThemes().size(); j++) {
                            themes = themes.concat(productModel.getThemes().get(j).getName());
                            if (j < productModel.getThemes().size() - 1) {
                                themes = themes.concat("_");
                            }
                        }
                    }
                    salesRate = getSaleRate(productModel.getDiscountRate());
                    if (productModel.getPrice() != null && productModel.getSalePrice() != null) {
                        discount = productModel.getPrice().getValue() - productModel.getSalePrice().getValue();
                    }
                }


                Bundle productItem = new Bundle();

                productItem.putString("item_id", baseProductCode);
                productItem.putString("item_name", name);
                productItem.putString("item_category", marka);
                productItem.putString("item_category2", marka);
                productItem.putString("item_category3", category);
                productItem.putString("item_category4", subCategory);
                productItem.putString("item_category5", themes);
                productItem.putString("item_variant", fsBundle != null ? fsBundle.getString("item_variant") : "");
                productItem.putString("item_brand", "Mavi");
                productItem.putDouble("price", price);
                productItem.putDouble("discount", discount);
                // Without a stored bundle the entry's position is used as the index.
                productItem.putLong("index", fsBundle != null ? fsBundle.getLong("index") : i);
                productItem.putString("item_list_id", fsBundle != null ? fsBundle.getString("item_list_id") : "");
                productItem.putString("item_list_name", fsBundle != null ? fsBundle.getString("item_list_name") : "");
                productItem.putString("item_sub_category", subCategory);
                productItem.putString("item_color", productColour);
                productItem.putString("item_list_location", fsBundle != null ? fsBundle.getString("item_list_location") : "");
                productItem.putString("item_last_price", String.valueOf(salePrice));
                productItem.putString("stock_status", String.valueOf(stockStatus));
                productItem.putString("item_length", fsBundle != null ? fsBundle.getString("item_length") : "");
                productItem.putString("sale_rate", salesRate);
                productItem.putDouble("item_promotion", promotionValue);
                productItem.putString("currency", currency);
                productItem.putLong("quantity", 1);
                // The getSaleRate group as an int, or 0 when there is no discount rate or group.
                int saleRateApp = !salesRate.isEmpty() ? Integer.parseInt(salesRate) : 0;
                productItem.putInt("saleRate", saleRateApp);

                bundleList.add(productItem);
            }

            bagSave1.putParcelableArrayList("items", bundleList);


            bagSave1.putString("currency", currency);

            bagSave1.putDouble("value",userCardContainerModel.getTotalPriceWithTax() != null ? userCardContainerModel.getTotalPriceWithTax().getValue() : 0);
            bagSave1.putString("coupon", userCardContainerModel.getOrderVoucherCode()!=null ? String.valueOf(userCardContainerModel.getOrderVoucherCode()):"");

            // checkout_step is fixed at 1 here. Later steps go through checkoutEventForInbound and
            // checkoutCompletedEventForInbound, which take the step from the caller.
            bagSave1.putLong("checkout_step", 1);
            bagSave1.putString("cart_id", userCardContainerModel.getCode() !=null ? userCardContainerModel.getCode() : "");
            // cart_total is the charge amount, while value is the total with tax. Each falls back
            // to 0 on its own.
            bagSave1.putDouble("cart_total", userCardContainerModel.getChargeAmount()!=null ? userCardContainerModel.getChargeAmount().getValue() :0);
            mFirebaseAnalytics.logEvent("begin_checkout", bagSave1);
        } catch (Exception ex) {
            Logger.debugLog("ANALYTIC HELPER: FIREBASE BEGIN CHECKOUT ERROR");

        }
    }

    /**
     * Logs checkout_progress for the given step with one simplified item per entry. It also
     * reports the checkout to Adjust with a JSON list of base product codes and the total with
     * tax.
     */
    public void checkoutEventForInbound(Activity activity, String screenName, UserCardContainerModel userContainerModel, int checkoutStep) {

        try {

            ArrayList<Bundle> bundleList = new ArrayList<>();
            screenViewAndUserProperty(activity, screenName, MaviApplication.getClientPreferences().getPelroroActivation());
            List<String> productCodeList = new ArrayList<>();
            for (int i = 0; i < userContainerModel.getEntries().size(); i++) {
                ProductModel productModel = userContainerModel.getEntries().get(i).getProduct();
                double price = 0.0;
                String productCode = "";
                String name = "";
                String marka = "";
                String mainCategory = "";
                String category = "";
                String productColour = "";
                double promotionValue = 0.0;

                String subCategory = "";

                if (productModel != null) {
                    if (Utils.isNotNullAndNotEmpty(productModel.getBaseProduct()))
                        productCode = productModel.getBaseProduct();
                    if (Utils.isNotNullAndNotEmpty(productModel.getName()))
                        name = productModel.getName();

                    if (productModel.getGender() != null) {
                        if (Utils.isNotNullAndNotEmpty(productModel.getGender().getName())) {
                            marka = productModel.getGender().getName();
                        }
                    }
                    if (productModel.getMainCategories() != null && productModel.getMainCategories().get(0) != null) {
                        if (Utils.isNotNullAndNotEmpty(productModel.getMainCategories().get(0).getName())) {
                            mainCategory = productModel.getMainCategories().get(0).getName();
                        }
                    }
                    if (productModel.getMainCategories() != null && productModel.getGender() != null) {
                        category = marka + "-" + mainCategory;
                    }

                    if (productModel.getSubCategories() != null && productModel.getSubCategories().get(0) != null) {
                        if (productModel.getSubCategories().get(0).getName() != null)
                            subCategory = productModel.getSubCategories().get(0).getName();
                    }


                    if (productModel.getMainColourGroup() != null && productModel.getMainColourGroup().getName() != null) {
                        productColour = productModel.getMainColourGroup().getName();

                    }
                    if (productModel.getDiscountRate() != null) {

                        promotionValue = productModel.getDiscountRate();

                    }
                    // The price prefers the entry's total price over the product's list price. For
                    // example, an entry of two units at 100 with a total of 200 sends 200, while
                    // quantity stays 1.
                    if (productModel.getPrice() != null) {
                        if (userContainerModel != null && userContainerModel.getEntries() != null &&
                                userContainerModel.getEntries().get(i) != null) {
                            if (userContainerModel.getEntries().get(i).getTotalPrice() != null)
                                price = userContainerModel.getEntries().get(i).getTotalPrice().getValue();
                            else
                                price = productModel.getPrice().getValue();
                        } else
                            price = productModel.getPrice().getValue();
                    }
                }

                Bundle item_val_product = new Bundle();

                item_val_product.putString("item_id", productCode);
                item_val_product.putString("item_name", name);
                item_val_product.putString("item_category", category);
                item_val_product.putString("item_sub_category", subCategory);
                item_val_product.putString("item_color", productColour);
                item_val_product.putDouble("item_promotion", promotionValue);
                item_val_product.putDouble("price", price);
                item_val_product.putString("currency", currency);
                item_val_product.putLong("quantity", 1);
                bundleList.add(item_val_product);
                // Codes are collected in entry order. An entry without a base code adds "" to the
                // list.
                productCodeList.add(productCode);
            }
            AdjustHelper adjust = new AdjustHelper();

            Gson gson = new Gson();
            // Gson writes the codes as a JSON array string, for example ["A1","B2"].
            String productCodeListJson = gson.toJson(productCodeList);
            // The total is sent to Adjust as text, for example "499.9", or "0.0" without a total.
            String totalPriceWithTax = String.valueOf(userContainerModel.getTotalPriceWithTax() != null ? userContainerModel.getTotalPriceWithTax().getValue() : 0);
            // A stored e-mail selects the MD5 of the customer code as the Adjust user value, and
            // "" otherwise.
            if (MaviApplication.getClientPreferences().getUserMail() != null)
                adjust.checkoutAdjust(productCodeListJson, totalPriceWithTax, Utils.convertToMd5(MaviApplication.getClientPreferences().getVeriparkCustomerCodeForInsider()));
            else
                adjust.checkoutAdjust(productCodeListJson, totalPriceWithTax, "");

            Bundle bundleProgress = new Bundle();
            bundleProgress.putParcelableArrayList("items", bundleList);
            // The caller chooses the step number, unlike basketEventForInbound, which sends 1.
            bundleProgress.putLong("checkout_step", checkoutStep);
            bundleProgress.putString("cart_id", userContainerModel.getCode());
            bundleProgress.putDouble("cart_total", userContainerModel.getChargeAmount().getValue());
            mFirebaseAnalytics.logEvent("checkout_progress", bundleProgress);

        } catch (Exception ex) {
            Logger.debugLog("ANALYTIC HELPER: FIREBASE CHECKOUT EVENT ERROR" + ex.toString());

        }

    }

    /**
     * Logs checkout_progress with payment data. cart_total is the charge amount, or 0 when it is
     * missing or zero. 3D_secure is "1" or "0", and pelroro_puan is the amount paid by Pelroro.
     */
    public void checkoutCompletedEventForInbound(Activity activity, String screenName, UserCardContainerModel userContainerModel, int step, Boolean is3d) {
        try {

            ArrayList<Bundle> bundleList = new ArrayList<>();

            screenViewAndUserProperty(activity, screenName, MaviApplication.getClientPreferences().getPelroroActivation());
            for (int i = 0; i < userContainerModel.getEntries().size(); i++) {

                ProductModel productModel = userContainerModel.getEntries().get(i).getProduct();
                double price = 0.0;
                String productCode = "";
                String name = "";
                String marka = "";
                String mainCategory = "";
                String category = "";
                String productColour = "";
                double promotionValue = 0.0;
                String subCategory = "";

                if (productModel != null) {
                    if (Utils.isNotNullAndNotEmpty(productModel.getBaseProduct()))
                        productCode = productModel.getBaseProduct();
                    if (Utils.isNotNullAndNotEmpty(productModel.getName()))
                        name = productModel.getName();

                    if (productModel.getGender() != null) {
                        if (Utils.isNotNullAndNotEmpty(productModel.getGender().getName())) {
                            marka = productModel.getGender().getName();
                        }
                    }
                    if (productModel.getMainCategories() != null && productModel.getMainCategories().get(0) != null) {
                        if (Utils.isNotNullAndNotEmpty(productModel.getMainCategories().get(0).getName())) {
                            mainCategory = productModel.getMainCategories().get(0).getName();
                        }
                    }
                    if (productModel.getMainCategories() != null && productModel.getGender() != null) {
                        category = marka + "-" + mainCategory;
                    }

                    if (productModel.getSubCategories() != null && productModel.getSubCategories().get(0) != null) {
                        if (productModel.getSubCategories().get(0).getName() != null)
                            subCategory = productModel.getSubCategories().get(0).getName();
                    }


                    if (productModel.getMainColourGroup() != null && productModel.getMainColourGroup().getName() != null)
                        productColour = productModel.getMainColourGroup().getName();
                    if (productModel.getDiscountRate() != null) {

                        promotionValue = productModel.getDiscountRate();

                    }
                    // The same entry-total-first price rule as checkoutEventForInbound is applied
                    // to each item.
                    if (productModel.getPrice() != null) {
                        if (userContainerModel != null) {
                            if (userContainerModel.getEntries() != null && userContainerModel.getEntries().get(i) != null) {
                                if (userContainerModel.getEntries().get(i).getTotalPrice() != null)
                                    price = userContainerModel.getEntries().get(i).getTotalPrice().getValue();
                                else
                                    price = productModel.getPrice().getValue();
                            }
                        } else
                            price = productModel.getPrice().getValue();
                    }
                }

                Bundle item_val_product = new Bundle();


                item_val_product.putString("item_id", productCode);
                item_val_product.putString("item_name", name);
                item_val_product.putString("item_category", category);
                item_val_product.putString("item_sub_category", subCategory);
                item_val_product.putString("item_color", productColour);
                item_val_product.putDouble("item_promotion", promotionValue);
                item_val_product.putDouble("price", price);
                item_val_product.putString("currency", currency);
                item_val_product.putLong("quantity", 1);
                bundleList.add(item_val_product);

            }
            String cartId = "";
            String couponCode = "";

            double price = 0;
            double pelroroPuan = 0;
            String paymentMode = "";

            // Each order field defaults to "" or 0 when missing, so the event is still logged for
            // a partial cart.
            if (userContainerModel.getCode() != null) {
                cartId = userContainerModel.getCode();
            }
            if (userContainerModel.getChargeAmount() != null && userContainerModel.getChargeAmount().getValue() != 0) {
                price = userContainerModel.getChargeAmount().getValue();
            }
            if (userContainerModel.getOrderVoucherCode() != null) {
                couponCode = userContainerModel.getOrderVoucherCode();
            }
            if (userContainerModel.getAmountPaidByPelroro() !=null && userContainerModel.getAmountPaidByPelroro().getValue() !=0){
                pelroroPuan=userContainerModel.getAmountPaidByPelroro().getValue();
            }
            if (userContainerModel.getPaymentMode() != null && userContainerModel.getPaymentMode().getCode() != null) {
                paymentMode = userContainerModel.getPaymentMode().getCode();
            }
            String threeDPurchase = "";
            if (is3d)
                threeDPurchase="1";
            else
                threeDPurchase="0";


            Bundle bagSave1 = new Bundle();
            bagSave1.putParcelableArrayList("items", bundleList);


            bagSave1.putLong("checkout_step", step);
            bagSave1.putString("cart_id", cartId);

            bagSave1.putDouble("cart_total", price);
            bagSave1.putString("coupon", couponCode);
            bagSave1.putDouble("pelroro_puan", pelroroPuan);
            bagSave1.putString("3D_secure", threeDPurchase);
            bagSave1.putString("payment_type", paymentMode);

            mFirebaseAnalytics.logEvent("checkout_progress", bagSave1);
        } catch (Exception e) {
            Logger.debugLog("ANALYTIC HELPER: FIREBASE PRODUCT IMPRESSION ERROR");
        }
    }

    /**
     * Sends the search term, the search method and the result count as strings under a Firebase
     * search event, after the screen update.
     */
    public void searchWithTextOrMicEventForInbound(Activity activity, String pageName, String searchText, String searchType, String resultCount) {
        try {
            screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());

            Bundle cur = new Bundle();
            cur.putString("search_term", searchText);
            cur.putString("arama_yontemi", searchType);
            cur.putString("arama_sonuc", resultCount);

            mFirebaseAnalytics.logEvent("search", cur);
        } catch (Exception ex) {
            Logger.debugLog(ex.toString());
        }
    }

    /**
     * Logs search_with_barcode with the scanned code and the result count as strings.
     */
    public void searchWithBarcodeEventForInbound(Activity activity, String pageName, String productBarcode, String resultCount) {
        try {

            screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());

            Bundle cur = new Bundle();
            cur.putString("product_barcode", productBarcode);
            cur.putString("arama_sonuc", resultCount);
            mFirebaseAnalytics.logEvent("search_with_barcode", cur);
        } catch (Exception ex) {
            Logger.debugLog(ex.toString());
        }

    }

    public void alriNiaEventForInbound(Activity activity, String pageName, String resultCount, ProductModel productModel, String storeProvince, String storeCourt, String storeID) {
        try {
            screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());

            Bundle cur = new Bundle();
            cur.putString("item_id_sonuc", productModel.getCode() + " | " + resultCount);
            cur.putString("item_category", productModel.getMainCategories().get(0).getName() + " > " + productModel.getSubCategories().get(0).getName());
            cur.putString("magaza_il", storeProvince);
            cur.putString("magaza_ilce", storeCourt);
            cur.putString("magaza_id", storeID);
        } catch (Exception ex) {
            Logger.debugLog(ex.toString());
        }
    }

    public void callStoreEventForInbound(Activity activity, String pageName, String storeProveCourt, String storeProvince, String storeName) {
        try {
            screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());

            Bundle cur = new Bundle();
            cur.putString("magaza_il_ilce", storeProveCourt + " - " + storeProvince);
            cur.putString("magaza_id", storeName);
        } catch (Exception ex) {
            Logger.debugLog(ex.toString());
        }
    }

    public void findInMapEventForInbound(Activity activity, String pageName, String storeProveCourt, String storeProvince, String storeName) {
        try {
            screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());
            Bundle cur = new Bundle();
            cur.putString("magaza_il_ilce", storeProveCourt + " - " + storeProvince);
            cur.putString("magaza_id", storeName);
        } catch (Exception ex) {
            Logger.debugLog(ex.toString());
        }
    }

    /**
     * Province and storeCourt go out as two separate parameters of store_search.
     */
    public void storeSearchEventForInbound(Activity activity, String pageName, String storeProvince, String storeCourt) {
        try {
            screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());

            Bundle cur = new Bundle();
            cur.putString("magaza_il", storeProvince);
            cur.putString("magaza_ilce", storeCourt);
            mFirebaseAnalytics.logEvent("store_search", cur);
        } catch (Exception ex) {
            Logger.debugLog(ex.toString());
        }
    }

    public void pelroroClickEventOnBottomBarForInbounds(Activity activity, String pageName) {
        try {
            screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());
        } catch (Exception ex) {
            Logger.debugLog(ex.toString());
        }
    }

    public void formErrorEventForInBounds(Activity activity, String pageName, String inputName, String errorMessage) {
        try {
            screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());
            Bundle cur = new Bundle();
            cur.putString("input_name", inputName);
            cur.putString("error_message", errorMessage);
        } catch (Exception ex) {
            Logger.debugLog(ex.toString());
        }
    }

    /**
     * Logs select_content with one item nested under items and the list name under item_list.
     * putLong unboxes itemIndex, so callers must pass a non-null index.
     */
    public void productClickEventForInBounds(Activity activity, String pageName, ProductModel productModel, Long itemIndex, String itemList) {
        try {


            screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());
            double price = 0.0;
            String productCode = "";
            String name = "";
            String marka = "";
            String mainCategory = "";
            String category = "";
            String productColour = "";
            double promotionValue = 0.0;
            String subCategory = "";

            if (productModel != null) {
                if (Utils.isNotNullAndNotEmpty(productModel.getCode()))
                    productCode = productModel.getCode();
                if (Utils.isNotNullAndNotEmpty(productModel.getName()))
                    name = productModel.getName();

                if (productModel.getGender() != null) {
                    if (Utils.isNotNullAndNotEmpty(productModel.getGender().getName())) {
                        marka = productModel.getGender().getName();
                    }
                }
                if (productModel.getMainCategories() != null && productModel.getMainCategories().get(0) != null) {
                    if (Utils.isNotNullAndNotEmpty(productModel.getMainCategories().get(0).getName())) {
                        mainCategory = productModel.getMainCategories().get(0).getName();
                    }
                }
                // category is "gender-main category", or "" when either list object is missing.
                if (productModel.getMainCategories() != null && productModel.getGender() != null) {
                    category = marka + "-" + mainCategory;
                }

                if (productModel.getSubCategories() != null && productModel.getSubCategories().get(0) != null) {
                    if (productModel.getSubCategories().get(0).getName() != null)
                        subCategory = productModel.getSubCategories().get(0).getName();
                }


                if (productModel.getMainColourGroup() != null && productModel.getMainColourGroup().getName() != null)
                    productColour = productModel.getMainColourGroup().getName();
                if (productModel.getDiscountRate() != null) {

                    promotionValue = productModel.getDiscountRate();

                }
                if (productModel.getPrice() != null) {

                    price = productModel.getPrice().getValue();

                }
            }

            Bundle item_val_product = new Bundle();


            item_val_product.putString("item_id", productCode);
            item_val_product.putString("item_category", category);
            item_val_product.putString("item_sub_category", subCategory);
            item_val_product.putString("item_name", name);
            item_val_product.putDouble("price", price);
            item_val_product.putString("item_color", productColour);
            item_val_product.putDouble("item_promotion", promotionValue);
            item_val_product.putLong("quantity", 1);
            item_val_product.putString("currency", currency);
            item_val_product.putLong("index", itemIndex);

            Bundle item_val1 = new Bundle();
            item_val1.putBundle("items", item_val_product);
            item_val1.putString("item_list", itemList);
            mFirebaseAnalytics.logEvent("select_content", item_val1);

        } catch (Exception ex) {
            Logger.debugLog("ANALYTIC HELPER: FIREBASE PRODUCT CLICK EVENT");
        }
    }

    /**
     * filter_name_parametre joins filter name and value with " | ", for example "size | 32".
     * page_name becomes list_name, while pageName names the screen.
     */
    public void filterApplyEventForInBounds(Activity activity, String pageName, String page_name, String filterName, String parameter) {
        try {
            screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());
            Bundle cur = new Bundle();
            cur.putString("list_name", page_name);
            cur.putString("filter_name_parametre", filterName + " | " + parameter);
            mFirebaseAnalytics.logEvent("filter_apply", cur);
        } catch (Exception ex) {
            Logger.debugLog("ANALYTIC HELPER: FIREBASE FILTER APPLY EVENT");
        }
    }

    public void sorterApplyEventForInBounds(Activity activity, String pageName, String page_name, String sortName) {
        try {
            screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());
            Bundle cur = new Bundle();
            cur.putString("list_name", page_name);
            cur.putString("sorter_name", sortName);
        } catch (Exception ex) {
            Logger.debugLog("ANALYTIC HELPER: FIREBASE SORTER APPLY EVENT");
        }
    }

    /**
     * No screen update runs first. The action is prefixed with "App-", for example sortName
     * "price" gives "App-price".
     */
    public void sortNameEvent(Activity activity, String sortName, String splitterPageName) {
        try {
            Bundle cur = new Bundle();
            cur.putString("item_category", "App-Sıralama");
            cur.putString("item_action", "App-" + sortName);
            cur.putString("item_label", splitterPageName);
            mFirebaseAnalytics.logEvent("App_sıralama", cur);
        } catch (Exception ex) {
            Logger.debugLog("ANALYTIC HELPER: FIREBASE SORTER NAME EVENT");
        }
    }

    /**
     * Logs with a null bundle, so the event carries no parameters.
     */
    public void forgotMyPasswordForInBounds(Activity activity, String pageName) {
        screenViewAndUserProperty(activity, pageName, MaviApplication.getClientPreferences().getPelroroActivation());
        mFirebaseAnalytics.logEvent("forgot_my_password", null);
    }

    public void promotionImpressionForInBounds(Activity activity) {
        try {
            // The screen name is fixed to the home page name rather than taken from a caller.
            screenViewAndUserProperty(activity,
                    "Ana Sayfa",
                    MaviApplication.getClientPreferences().getPelroroActivation());
        } catch (Exception ex) {
            Logger.debugLog("ANALYTIC HELPER: FIREBASE Promotion Impression EVENT");
        }

    }

    public void promotionClickForInBounds(Activity activity) {
        try {
            screenViewAndUserProperty(activity,
                    "Ana Sayfa",
                    MaviApplication.getClientPreferences().getPelroroActivation());
        } catch (Exception ex) {
            Logger.debugLog("ANALYTIC HELPER: FIREBASE Promotion Click EVENT");
        }
    }

    /**
     * The screen name is fixed to the product detail page before kombini_kesfet is logged with the
     * product id.
     */
    public void productCombineDiscoverClickEvent(Activity activity, String product) {
        screenViewAndUserProperty(activity,
                "Ürün Detay Sayfası",
                MaviApplication.getClientPreferences().getPelroroActivation());
        Bundle bundle = new Bundle();
        bundle.putString("id", product);
        mFirebaseAnalytics.logEvent("kombini_kesfet", bundle);
    }

    public void productCombineClickEvent(Activity activity, String fromProduct, String toProduct) {
        screenViewAndUserProperty(activity
                , "Ürün Kombinleri"
                , MaviApplication.getClientPreferences().getPelroroActivation());
        Bundle bundle = new Bundle();
        bundle.putString("from_id", fromProduct);
        bundle.putString("to_id", toProduct);
    }

    /**
     * No screen update runs here, and the event carries only the item id.
     */
    public void productSliderItemClickEvent(Activity activity, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", id);
        mFirebaseAnalytics.logEvent("homepageproductclick", bundle);
    }

    public void checkoutChangeButtonEvent(Activity activity, String buttonName) {
        Bundle bundle = new Bundle();
        bundle.putString("buttonName", buttonName);
    }

    /**
     * which selects one of three event names for 0, 1 and 2, each with the SKU. Any other value
     * logs nothing.
     */
    public void addBasketInBasket(Activity activity, String sku, int which) {
        Bundle bundle = new Bundle();
        bundle.putString("sku_code", sku);
        switch (which) {
            case 0:
                mFirebaseAnalytics.logEvent("basket_fav_added", bundle);
                break;
            case 1:
                mFirebaseAnalytics.logEvent("basket_selected_items_added", bundle);
                break;
            case 2:
                mFirebaseAnalytics.logEvent("basket_last_visited_added", bundle);
                break;
        }

    }

    public void goDetailInBasket(Activity activity, String sku, int which) {
        Bundle bundle = new Bundle();
        bundle.putString("sku_code", sku);
    }

    //Insider

    public void summaryClickEvent() {
        // A parameterless tag. This and the next three methods mark the summary, cargo, payment
        // and address steps of checkout.
        Insider.Instance.tagEvent("order_summary").build();
    }

    public void deliveryClickEvent() {
        Insider.Instance.tagEvent("order_cargo").build();
    }

    /** The payment method the user picked (1: EFT) with the card number typed so far. */
    public void selectPaymentMethodEvent(int paymentMethod, String cardNumber) {
        // The method is sent as an int parameter, so the receiving side sees a number such as 1,
        // not a name.
        Insider.Instance.tagEvent("select_payment_method").addParameterWithInt("payment_method", paymentMethod).build();
    }

    public void paymentClickEvent() {
        Insider.Instance.tagEvent("order_payment").build();
    }

    public void adressClickEvent() {
        Insider.Instance.tagEvent("order_address").build();
    }

    /**
     * İndirim oranını 1-5 arası bir gruba çevirir; oran yoksa (null) ya da hiçbir aralığa
     * girmiyorsa boş döner.
     */
    public String getSaleRate(Double rate) {
        // Worked values: 0 gives "1", 10 gives "2", 30 gives "3", 45 gives "4", and 75 gives "5".
        // Non-integer rates in the gaps between groups, such as 0.5 or 24.5, and negative rates
        // give "".
        if (rate == null) {
            return "";
        } else if (rate == 0) {
            return "1";
        } else if (rate >= 1 && rate <= 24) {
            return "2";
        } else if (rate >= 25 && rate <= 39) {
            return "3";
        } else if (rate >= 40 && rate <= 59) {
            return "4";
        } else if (rate >= 60) {
            return "5";
        } else
            return "";

    }
}
