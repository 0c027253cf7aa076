/*
 * Retrofit endpoint that posts a request to /isocode, with the API key as a query parameter.
 */
package com.brilabex.aura.isocodes;

import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Query;

public interface IsoCodesApi {
    @POST("/isocode")
    IsoCodesApiResponse getIsoCodes(@Query("api_key") String key, @Body IsoCodesApiRequest data);
}
