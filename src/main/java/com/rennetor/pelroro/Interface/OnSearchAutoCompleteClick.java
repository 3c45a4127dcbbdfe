package com.rennetor.pelroro.Interface;

import com.rennetor.pelroro.Model.ResponseModel.SearchAutoComplete.SearchAutoCompleteDataModel;

/**
 * Click on a search suggestion: the suggestion and its position.
 */
public interface OnSearchAutoCompleteClick {
    void onItemClicked(SearchAutoCompleteDataModel model, int position);
}
