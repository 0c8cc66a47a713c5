/*
 * Declares the two ad calls as Retrofit methods: getAD posts with fixed username and aid headers
 * plus per-call gid and code headers, and update posts oid and zt as form fields.
 */
package com.norretia.puzzle.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ADRequest {
    @Headers({
            "username:demo_user",
            "aid:APP_ID_PLACEHOLDER"})
    @POST("api/app/")
    Call<ResponseBody> getAD(@Header("gid") String gid, @Header("code") int code);
    @FormUrlEncoded
    @POST("api/app/onclick/")
    Call<ResponseBody> update(@Field("oid") int oid, @Field("zt") int zt);
}
