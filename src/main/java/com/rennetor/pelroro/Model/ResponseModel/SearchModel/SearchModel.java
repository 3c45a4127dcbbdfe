/*
 * Holds one search result page (free-text term, pagination, current query, redirect URL, spelling
 * suggestion, category code, sorts, breadcrumbs, products, facets, subcategories, app components,
 * hero products and selected facet) and parcels it as a whole. Each nested model writes itself
 * through its own writeToParcel and is rebuilt through its CREATOR, so the whole tree moves in one
 * Parcel. The parcel order differs from the field declaration order: app components, hero products
 * and selected facet come last. The Parcel constructor and writeToParcel must keep that same
 * sequence.
 */
package com.rennetor.pelroro.Model.ResponseModel.SearchModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.ProductModel.SpellingSuggestionModel;

import java.util.List;

public class SearchModel implements Parcelable {
    /**
     * Declared first but written and read last in the parcel, after heroProducts.
     */
    private FacetsModel selectedFacet;
    private HeroProducts heroProducts;
    private AppComponents appComponents;
    private String freeTextSearch;
    private PaginationModel pagination;
    private QueryModel currentQuery;
    private String keywordRedirectUrl;
    private SpellingSuggestionModel spellingSuggestion;
    private String categoryCode;
    private List<SortModel> sorts;
    private List<BreadcrumbsModel> breadcrumbs;
    private List<ProductModel> products;
    private List<FacetsModel> facets;
    private String subCategories;

    /**
     * Reads back in the exact write order; a mismatch would make one field's reader consume bytes
     * written for another, corrupting every value after it.
     */
    protected SearchModel(Parcel in) {
        freeTextSearch = in.readString();
        pagination = in.readParcelable(PaginationModel.class.getClassLoader());
        currentQuery = in.readParcelable(QueryModel.class.getClassLoader());
        keywordRedirectUrl = in.readString();
        spellingSuggestion = in.readParcelable(SpellingSuggestionModel.class.getClassLoader());
        categoryCode = in.readString();
        // Each list is rebuilt through its element type's CREATOR; a list written as null comes
        // back null, and an empty list comes back empty.
        sorts = in.createTypedArrayList(SortModel.CREATOR);
        breadcrumbs = in.createTypedArrayList(BreadcrumbsModel.CREATOR);
        products = in.createTypedArrayList(ProductModel.CREATOR);
        facets = in.createTypedArrayList(FacetsModel.CREATOR);
        subCategories = in.readString();
        // These three are read after subCategories to match the tail of writeToParcel, even though
        // they are declared at the top of the class.
        appComponents = in.readParcelable(AppComponents.class.getClassLoader());
        heroProducts = in.readParcelable(HeroProducts.class.getClassLoader());
        selectedFacet = in.readParcelable(FacetsModel.class.getClassLoader());
    }

    public FacetsModel getSelectedFacet() {
        return selectedFacet;
    }

    public void setSelectedFacet(FacetsModel selectedFacet) {
        this.selectedFacet = selectedFacet;
    }

    public HeroProducts getHeroProducts() {
        return heroProducts;
    }

    public void setHeroProducts(HeroProducts heroProducts) {
        this.heroProducts = heroProducts;
    }

    public AppComponents getAppComponents() {
        return appComponents;
    }

    public void setAppComponents(AppComponents appComponents) {
        this.appComponents = appComponents;
    }

    /**
     * Static accessor returning the same CREATOR field, for callers that reach it through a
     * method.
     */
    public static Creator<SearchModel> getCREATOR() {
        return CREATOR;
    }

    public String getFreeTextSearch() {
        return freeTextSearch;
    }

    public void setFreeTextSearch(String freeTextSearch) {
        this.freeTextSearch = freeTextSearch;
    }

    public PaginationModel getPagination() {
        return pagination;
    }

    public void setPagination(PaginationModel pagination) {
        this.pagination = pagination;
    }

    public QueryModel getCurrentQuery() {
        return currentQuery;
    }

    public void setCurrentQuery(QueryModel currentQuery) {
        this.currentQuery = currentQuery;
    }

    public String getKeywordRedirectUrl() {
        return keywordRedirectUrl;
    }

    public void setKeywordRedirectUrl(String keywordRedirectUrl) {
        this.keywordRedirectUrl = keywordRedirectUrl;
    }

    public SpellingSuggestionModel getSpellingSuggestion() {
        return spellingSuggestion;
    }

    public void setSpellingSuggestion(SpellingSuggestionModel spellingSuggestion) {
        this.spellingSuggestion = spellingSuggestion;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public List<SortModel> getSorts() {
        return sorts;
    }

    public void setSorts(List<SortModel> sorts) {
        this.sorts = sorts;
    }

    public List<BreadcrumbsModel> getBreadcrumbs() {
        return breadcrumbs;
    }

    public void setBreadcrumbs(List<BreadcrumbsModel> breadcrumbs) {
        this.breadcrumbs = breadcrumbs;
    }

    public List<ProductModel> getProducts() {
        return products;
    }

    public void setProducts(List<ProductModel> products) {
        this.products = products;
    }

    public List<FacetsModel> getFacets() {
        return facets;
    }

    public void setFacets(List<FacetsModel> facets) {
        this.facets = facets;
    }

    public String getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(String subCategories) {
        this.subCategories = subCategories;
    }

    /**
     * The no-argument constructor leaves every field null, for building an instance directly
     * rather than from a Parcel.
     */
    public SearchModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added to the class must be written here and read in the Parcel constructor at
        // the same position, or unparcelling shifts every later value.
        dest.writeString(freeTextSearch);
        dest.writeParcelable(pagination, flags);
        dest.writeParcelable(currentQuery, flags);
        dest.writeString(keywordRedirectUrl);
        dest.writeParcelable(spellingSuggestion, flags);
        dest.writeString(categoryCode);
        // writeTypedList writes the size, then each element through its own writeToParcel; a null
        // list is stored as -1.
        dest.writeTypedList(sorts);
        dest.writeTypedList(breadcrumbs);
        dest.writeTypedList(products);
        dest.writeTypedList(facets);
        dest.writeString(subCategories);
        dest.writeParcelable(appComponents, flags);
        dest.writeParcelable(heroProducts, flags);
        dest.writeParcelable(selectedFacet, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchModel> CREATOR = new Creator<SearchModel>() {
        @Override
        public SearchModel createFromParcel(Parcel in) {
            return new SearchModel(in);
        }

        @Override
        public SearchModel[] newArray(int size) {
            return new SearchModel[size];
        }
    };
}
