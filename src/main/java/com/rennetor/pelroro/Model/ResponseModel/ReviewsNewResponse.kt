/*
 * Pairs pagination data with a reviews payload, and either one may be null.
 */
package com.rennetor.pelroro.Model.ResponseModel

import com.rennetor.pelroro.Model.ResponseModel.SearchModel.PaginationModel

data class ReviewsNewResponse(val pagination: PaginationModel?, val reviews: ReviewsResponse?)
