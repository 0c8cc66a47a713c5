/*
 * Declares the account, membership, feedback and product calls as Retrofit methods returning raw
 * response bodies. Most account operations share api/app/user/ and are told apart only by the
 * action value the caller passes, with bao sent alongside. The other calls use their own paths and
 * field sets. Every method is form-encoded, and Retrofit leaves out a field whose argument is
 * null.
 */
package com.norretia.puzzle.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserRequest {
    //登录服务器参数
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> login(@Field("action") String action, @Field("bao") String bao, @Field("username") String username, @Field("password") String password);
    /**
     * The verification code goes out as checked, not code; only the action value separates this
     * from login on the same path.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> loginByPhone(@Field("action") String action, @Field("bao") String bao, @Field("tel") String tel, @Field("checked") String code);
    /**
     * Identifies the user by openid and site, and sends the device id as shebei, like the register
     * calls.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> loginByThird(@Field("action") String action, @Field("bao") String bao, @Field("openid") String openid, @Field("shebei") String device, @Field("site") String site);
    /**
     * Binding sends openname and uid besides openid and site; unBindThird drops openname.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> bindByThird(@Field("action") String action, @Field("bao") String bao, @Field("openid") String openid, @Field("openname") String openName, @Field("uid") String uid, @Field("site") String site);
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> unBindThird(@Field("action") String action, @Field("bao") String bao, @Field("openid") String openid, @Field("uid") String uid, @Field("site") String site);
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> registerNoPwd(@Field("action") String action, @Field("bao") String bao, @Field("username") String username, @Field("password") String password, @Field("shebei") String device);

    /**
     * The phone number is sent as mobile here, while getCode, loginByPhone and updateUserInfo send
     * theirs as tel.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> update(@Field("action") String action, @Field("bao") String bao, @Field("username") String username, @Field("password") String password, @Field("mobile") String phone, @Field("uid") String uid);
    /**
     * Looks a user up by uid, while getUserInfoByDeviceId does so by shebei; TokenInterceptor
     * calls both with action "info".
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getUserInfo(@Field("action") String action, @Field("bao") String bao, @Field("uid") String uid);
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getUserInfoByDeviceId(@Field("action") String action, @Field("bao") String bao, @Field("shebei") String device);
    /**
     * New and old passwords go out as password and oldpassword, keyed by uid.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> resetPwd(@Field("action") String action, @Field("bao") String bao, @Field("uid") String uid, @Field("password") String newPwd, @Field("oldpassword") String oldPwd);
    /**
     * Posts the same five fields as registerNoPwd; the last parameter, named body here, is still
     * sent as shebei.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> register(@Field("action") String action, @Field("bao") String bao, @Field("username") String username, @Field("password") String password, @Field("shebei") String body);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getCode(@Field("action") String action, @Field("bao") String bao, @Field("tel") String phone);
    /**
     * Uses the shop/ path with no action field; qudao is passed through as given.
     */
    @FormUrlEncoded
    @POST("api/app/user/shop/")
    Call<ResponseBody> getPrice(@Field("bao") String bao,@Field("uid") String uid,@Field("qudao") String qudao);
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> cancel(@Field("action") String action, @Field("bao") String bao,@Field("uid") String uid);
    /**
     * The money.php calls send no bao; queryGold sends only action and uid, while getGold adds
     * money and classid as decimal text.
     */
    @FormUrlEncoded
    @POST("api/app/user/money.php")
    Call<ResponseBody> queryGold(@Field("action") String action, @Field("uid") String uid);
    @FormUrlEncoded
    @POST("api/app/user/money.php")
    Call<ResponseBody> getGold(@Field("action") String action, @Field("uid") String uid, @Field("money") int money, @Field("classid") int classid);
    /**
     * Sends no uid; app name, version and qudao go out as appname, appvison and appqudao.
     */
    @FormUrlEncoded
    @POST("api/app/tousu/")
    Call<ResponseBody> feedback(@Field("name") String name, @Field("tel") String tel, @Field("context") String context, @Field("appname") String appName, @Field("appvison") String appVison, @Field("appqudao") String appQudao);
//会员中心列表
    @FormUrlEncoded
    @POST("api/app/user/group/")
    Call<ResponseBody> getVipInfo(@Field("uid") String uid,@Field("bao") String bao);
    //会员中心详情
    @FormUrlEncoded
    @POST("api/app/user/group/info.php")
    Call<ResponseBody> getVipInfoDetail(@Field("uid") String uid,@Field("gid") String gid);
    /**
     * Posts uid, gid and bianhao to caozuo.php without bao.
     */
    @FormUrlEncoded
    @POST("api/app/user/group/caozuo.php")
    Call<ResponseBody> getNum(@Field("uid") String uid,@Field("gid") String gid,@Field("bianhao") String bianhao);


    //获取协议
    @FormUrlEncoded
    @POST("api/app/xieyi/")
    Call<ResponseBody> getXieyi(@Field("bao") String bao);
    @FormUrlEncoded
    @POST("api/app/user/haoping/")
    Call<ResponseBody> updateComment(@Field("bao") String bao, @Field("tuji") String tuji, @Field("uid") String uid, @Field("context") String context, @Field("qudao") String qudao);


    /**
     * Uses its own img/ path with an action field; the payload is a plain string in context, so
     * any encoding is up to the caller.
     */
    @FormUrlEncoded
    @POST("api/app/user/haoping/img/")
    Call<ResponseBody> uploadCommentImg(@Field("action") String action, @Field("bao") String bao, @Field("uid") String uid, @Field("context") String context);


    //更新用户详细信息
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> updateUserInfo(@Field("action") String action, @Field("bao") String bao, @Field("uid") String uid,
                                      @Field("sex") int sex,
                                      @Field("userpic") String pic,
                                      @Field("name") String name,
                                      @Field("tel") String tel);
    //签到   api/app/user/qiandao/
    @FormUrlEncoded
    @POST("api/app/user/qiandao/")
    Call<ResponseBody> sign(@Field("uid") String uid);
    //获取签到列表
    @FormUrlEncoded
    @POST("api/app/user/qiandao/list/")
    Call<ResponseBody> signList(@Field("uid") String uid);

    //获取电商列表
    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsList(
            @Field("method") String method,
            @Field("app_key") String app_key,
            @Field("sign_method") String sign_method,
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("format") String format,
            @Field("v") String v,
            @Field("adzone_id") String adzone_id,
            @Field("q") String q,
            @Field("has_coupon") boolean has_coupon,
            @Field("sort") String sort,
            @Field("page_no") int page_no
    );
    //商品详情
    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsDetail(
            @Field("method") String method,
            @Field("app_key") String app_key,
            @Field("sign_method") String sign_method,
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("format") String format,
            @Field("v") String v,
            @Field("num_iids") String num_iids
    );
    /**
     * Overloads the getGoodsDetail above by sending item_id and activity_id instead of num_iids,
     * and Java picks the method by argument count. Like the other router/rest calls, the relative
     * path resolves against the base URL of whichever instance the caller built, so an instance
     * from getUserRequest() sends it to the default host.
     */
    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsDetail(
            @Field("method") String method,
            @Field("app_key") String app_key,
            @Field("sign_method") String sign_method,
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("format") String format,
            @Field("v") String v,
            @Field("item_id") String item_id,
            @Field("activity_id") String activity_id
    );
}
