package com.calsato.shared.data.network.vew;

import responses.ApiEmptyResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * The vew's calls that the tree's models imply (GetUploadUrlsRequest/Response, PutAnalysisRequest)
 * and no interface of the tree declares: the upload addresses of a device's samples, one per
 * sample time, and a sample's analysis. The paths are this build's.
 */
public interface VewApi {

    @POST("vew/upload_urls")
    Call<GetUploadUrlsResponse> getUploadUrls(@Query("device_id") String deviceId, @Body GetUploadUrlsRequest request);

    @PUT("vew/analysis")
    Call<ApiEmptyResponse> putAnalysis(@Query("device_id") String deviceId, @Body PutAnalysisRequest request);
}
