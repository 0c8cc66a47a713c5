/*
 * Declares file and resource calls returning raw bodies for the caller to parse: two form posts to
 * koutu paths, background and sticker lists fetched by classid with their class lists, and the
 * font list with its update call.
 */
package com.norretia.puzzle.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Request {
    @FormUrlEncoded
    @POST("api/file/koutu/")
    Call<ResponseBody> cutout(@Field("action") String action, @Field("context") String context, @Field("uid") String uid, @Field("gid") String gid, @Field("shebei") String shebei, @Field("bianhao") String bianhao);
    /**
     * cutout sends its payload as context to api/file/koutu/, while this variant sends it as pic
     * to the new/ path; the other five fields are identical.
     */
    @FormUrlEncoded
    @POST("api/file/koutu/new/")
    Call<ResponseBody> cutoutNew(@Field("action") String action, @Field("pic") String pic, @Field("uid") String uid, @Field("gid") String gid, @Field("shebei") String shebei, @Field("bianhao") String bianhao);
    @FormUrlEncoded
    @POST("api/app/koutu/beijing/")
    Call<ResponseBody> getBg(@Field("classid") String classid);
    @POST("api/app/koutu/beijing/class/")
    Call<ResponseBody> getBgType();
    @FormUrlEncoded
    @POST("api/app/koutu/tietu/")
    Call<ResponseBody> getSticker(@Field("classid") String classid);
    @POST("api/app/koutu/tietu/class/")
    Call<ResponseBody> getStickerType();
    @POST("api/app/sucai/ziti/")
    Call<ResponseBody> getFont();
    //更新字库下载量
    //zid=字库id
    @FormUrlEncoded
    @POST("api/app/sucai/ziti/update/")
    Call<ResponseBody> fontDownloadUpdate(@Field("zid") int zid);
}
