/*
 * Holds average general, length and size ratings plus a mutable ArrayList of ReviewsModel entries,
 * all nullable.
 */
package com.rennetor.pelroro.Model.ResponseModel

import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ReviewsModel

import java.util.ArrayList

data class ReviewsResponse (val averageGeneralRating : Double?,val averageLengthRating : Double?,
                       val averageSizeRating : Double?,val reviews :ArrayList<ReviewsModel>?)
