/*
 * Retrofit declarations of three session-service calls; each returns a Call that, once executed or
 * enqueued, POSTs a SessionRequestArgs body and reads the reply as an ApiBaseResponse.
 */
package com.jalvonor.vod.common.web.http;

import com.jalvonor.vod.common.web.http.req.SessionRequestArgs;

import common.base.tools.api.model.ApiBaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommonServiceApiInterface
{
    @POST("/api/session/checkSession/v1")
    Call<ApiBaseResponse> checkSession(@Body SessionRequestArgs checkData);

    @POST("/api/session/updateSubAccountName/v1")
    Call<ApiBaseResponse> updateSubAccountName(@Body SessionRequestArgs updateData);

    @POST("/api/session/updateSubAccountId/v1")
    Call<ApiBaseResponse> updateSubAccountId(@Body SessionRequestArgs updateData);


}
