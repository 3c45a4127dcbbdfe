/*
 * Holds a read-only list of text suggestions; unlike its items, it is not parcelable.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import java.util.List;

public class SearchSuggestionTextResponseModel {

    private List<SearchSuggestionsItemModel> suggestions;

    public List<SearchSuggestionsItemModel> getSuggestions() {
        return suggestions;
    }

}
