package com.belvitec.godTurtle.idea.mvp.model.api;

import com.belvitec.godTurtle.idea.mvp.model.entity.AliPayResEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.AppAdvertising;
import com.belvitec.godTurtle.idea.mvp.model.entity.AppBlackEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.AppUpdateEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.CanBuyDeviceEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.ConfigV2Entity;
import com.belvitec.godTurtle.idea.mvp.model.entity.ConnectEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.CouponEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.DeviceConectStatusEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.FankuiTypeEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackDetailEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.HelpFankuiEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.OnlineEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.OrderEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.Package3Bean;
import com.belvitec.godTurtle.idea.mvp.model.entity.ProductsEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.ProxyItem;
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.UploadEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.WelfareEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    /**
     * Interface fields are implicitly public static final. This initializer runs once, when
     * ApiService itself is initialized (for example on the first read of begun or call to
     * begin()). Merely creating a Retrofit proxy for the interface does not run it.
     */
    boolean begun = begin();

    /**
     * Its only effect is to read InstanceHolder.instance. That read forces InstanceHolder to
     * initialize and build its single instance before begun is assigned.
     */
    static boolean begin() {
        // Touches the holder so that it is initialized together with the interface.
        InstanceHolder holder = InstanceHolder.instance;
        // Always true, whatever happened above. Callers cannot use begun to tell whether anything
        // succeeded.
        return true;
    }

    /**
     * Account lifecycle endpoints.
     */


    /**
     * Send an SMS code to the given phone number.
     *
     * @param phone number to receive the code
     */
    @FormUrlEncoded
    @POST("/sms/send")
    Observable<BaseEntity> sendSms(@Field("code") String code, @Field("phone") String phone,
                                   @Field("type") String type);

    /**
     * Log in.
     *
     * @param email       user email
     * @param password    password
     * @param phone       user phone
     * @param unionId     WeChat union ID
     * @param openId      WeChat open ID
     * @param nickname    WeChat nickname
     * @param sex         WeChat sex
     * @param province    WeChat province
     * @param city        WeChat city
     * @param country     WeChat country
     * @param headImgUrl  avatar URL
     * @param deviceSn    device name
     */
    @FormUrlEncoded
    @POST("/user/login")
    Observable<String> login(@Field("type") String type, @Field("email") String email, @Field("password") String password, @Field("code") String code, @Field("phone") String phone,
                             @Field("union_id") String unionId, @Field("open_id") String openId, @Field("nickname") String nickname,
                             @Field("sex") String sex, @Field("province") String province, @Field("city") String city,
                             @Field("country") String country, @Field("head_img_url") String headImgUrl, @Field("verify_code") String verifyCode,
                             @Field("access_code") String accessCode, @Field("device_name") String deviceSn, @Field("sns_id") String
                                     snsId);

    /**
     * Register a new account.
     *
     * @param smsCode       SMS verification code
     * @param phone         phone number
     */
    @FormUrlEncoded
    @POST("/user/register")
    Observable<String> register(@Field("sms_code") String smsCode, @Field("code") String code, @Field("phone") String
            phone, @Field("type") String type, @Field("sns_id") String snsId);


    /**
     * Log in with a phone number and SMS code.
     *
     * @param smsCode   SMS verification code
     * @param phone     phone number
     */
    @FormUrlEncoded
    @POST("/user/login-with-phone")
    Observable<String> loginWithPhone(@Field("sms_code") String smsCode, @Field("code") String code, @Field("phone") String phone);

    /**
     * Destroy the currently logged-in account.
     */
    @FormUrlEncoded
    @POST("/user/destroy-account")
    Observable<BaseEntity> destroyAccount(@Field("token") String token);

    /**
     * Log out of the current account.
     *
     */
    @FormUrlEncoded
    @POST("/user/logout")
    Observable<BaseEntity> logout(@Field("token") String token);

    /**
     * Bind the phone number for the current account.
     *
     */
    @POST("/user/bind-phone")
    Observable<BaseEntity> bindPhone(@Body RequestBody body);


    /**
     * Remove the WeChat binding from the current account.
     *
     */
    @POST("/user/un-bind-wechat")
    Observable<BaseEntity> unbindWechat(@Body RequestBody body);


    /**
     * Report the Firebase push ticket to the server.
     *
     * @param ticket Firebase push ticket
     */
    @FormUrlEncoded
    @POST("/firebase/register")
    Observable<BaseEntity> registerFirebase(@Field("ticket") String ticket, @Field("token") String token);

    /**
     * Get the user info.
     *
     * @return {@link String}
     */
    @FormUrlEncoded
    @POST("/user/info")
    Observable<String> getUserInfo(@Field("token") String token);


    /**
     * Device endpoints.
     */


    /**
     * Get the connection list.
     *
     */
    @POST("/connect/list")
    Observable<ConnectEntity> getConnections(@Body RequestBody body);


    /**
     * Delete a device.
     *
     */
    @POST("/connect/delete-device")
    Observable<BaseEntity> deleteDevice(@Body RequestBody body);


    /**
     * Get the device status.
     *
     */
    @POST("/connect/status")
    Observable<DeviceConectStatusEntity> getConnectStatus(@Body RequestBody body);


    /**
     * Start connecting the device.
     *
     */
    @POST("/connect/connect-v2")
    Observable<BaseEntity> connect(@Body Map<String, String> body);

    /**
     * Stop the device connection.
     */
    @FormUrlEncoded
    @POST("/connect/stop")
    Observable<BaseEntity> stopConnect(@Field("token") String token);

    /**
     * Feedback endpoints.
     */


    /**
     * Reply to existing feedback.
     *
     * @param feedbackId feedback ID
     * @param content    feedback content
     */
    @FormUrlEncoded
    @POST("/feedback/reply-feedback")
    Observable<BaseEntity> replyFeedback(@Field("token") String token, @Field("feedback_id") String feedbackId,
                                         @Field("content") String content, @Field("images") String path);

    /**
     * Mark a single feedback as read.
     *
     * @param feedbackId feedback ID
     */
    @FormUrlEncoded
    @POST("/feedback/read")
    Observable<BaseEntity> markFeedbackRead(@Field("token") String token, @Field("id") String feedbackId);


    /**
     * Submit feedback.
     *
     * @param type       feedback type
     * @param images     uploaded image paths
     */
    @FormUrlEncoded
    @POST("/feedback/add-feedback")
    Observable<BaseEntity> addFeedback(@Field("token") String token, @Field("type") String type, @Field("issues") String issues,
                                 @Field("contact") String contact, @Field("app_version") String appVersion, @Field("device_type") String deviceType, @Field("images") String images,
                                 @Field("model") String model, @Field("sdk_version") String sdkVersion, @Field("from") String from,
                                 @Field("phone_version") String phoneVersion);


    /**
     * Get the full feedback record list.
     *
     */
    @FormUrlEncoded
    @POST("/feedback/feedback-list")
    Observable<FeedBackListEntity> getFeedbackList(@Field("token") String token);

    /**
     * Get the feedback record list filtered by status.
     *
     */
    @FormUrlEncoded
    @POST("/feedback/feedback-list")
    Observable<FeedBackListEntity> getFeedbackListByStatus(@Field("token") String token, @Field("status") String status);


    /**
     * Get feedback details.
     *
     * @param feedbackId feedback ID
     */
    @FormUrlEncoded
    @POST("/feedback/feedback-detail")
    Observable<FeedBackDetailEntity> getFeedbackDetail(@Field("token") String token, @Field("feedback_id") String feedbackId);


    /**
     * Get feedback type options.
     */
    @POST("/feedback/type-list")
    Observable<FankuiTypeEntity> getFeedbackTypes();

    /**
     * Product endpoints.
     */


    /**
     * Product list.
     *
     */
    @FormUrlEncoded
    @POST("/product/list")
    Observable<ProductsEntity> getProducts(@Field("token") String token);

    /**
     * Get online devices.
     *
     */
    @POST("/product/online-device")
    Observable<OnlineEntity> getOnlineDevices(@Body RequestBody body);

    /**
     * Welfare endpoints.
     */


    /**
     * Claim the fresh-user trial.
     *
     */
    @FormUrlEncoded
    @POST("/welfare/fresh-trial")
    Observable<WelfareEntity> claimFreshTrial(@Field("token") String token);


    /**
     * Report advertising click data.
     */
    @FormUrlEncoded
    @POST("/welfare/advertising-click")
    Observable<BaseEntity> reportAdClick(@Field("token") String token, @Field("data") String data);


    /**
     * Custom configuration endpoints.
     */


    /**
     * Get the advertising configuration.
     *
     */
    @FormUrlEncoded
    @POST("/activity/config-v2")
    Observable<AppAdvertising> getAdvertising(@Field("token") String token);

    /**
     * App configuration.
     *
     */
    @POST("/config/v2")
    Observable<ConfigV2Entity> getConfigV2();
    /**
     * Query game packages.
     *
     */
    @FormUrlEncoded
    @POST("/app/game-package-query-v3")
    Observable<Package3Bean> queryGamePackages(@Field("token") String token, @Field("packages") String packages);

    /**
     * Help & Feedback frequently-asked question list.
     *
     */
    @FormUrlEncoded
    @POST("/help/faq-v2")
    Observable<HelpFankuiEntity> getFaq(@Field("token") String token);

    /**
     * Server list.
     *
     */
    @FormUrlEncoded
    @POST("/server/list-v2")
    Observable<ServerEntity> getServerList(@Field("token") String token, @Field("package_name") String packageName, @Field("app_name") String appName);

    /**
     * Server list, with the parameters sent as a request body.
     *
     */
    @POST("/server/list-v2")
    Observable<ServerEntity> getServerListWithBody(@Body RequestBody body);


    /**
     * Blacklisted package list.
     * @return  blacklisted package list
     */
    @FormUrlEncoded
    @POST("/app/black-package")
    Observable<AppBlackEntity> getBlackPackages(@Field("token") String token);

    /**
     * New version update check.
     * @param lang text language
     */
    @FormUrlEncoded
    @POST("/version/index")
    Observable<AppUpdateEntity> getAppVersion(@Field("lang") String lang);


    /**
     * Get server info.
     */
    @POST("/server/info")
    Observable<ProxyItem> getServerInfo(@Body RequestBody body);



    /**
     * Check whether a coupon can be used for a product.
     *
     */
    @FormUrlEncoded
    @POST("/coupon/coupon-can-use")
    Observable<CouponEntity> getUsableCoupons(@Field("token") String token, @Field("coupon") String coupon, @Field("product_id") String productId);

    /**
     * Pay with WeChat.
     *
     */
    @Headers("Domain-Name: wechat")
    @POST("/pay")
    Observable<String> payWechat(@Body RequestBody body);

    /**
     * Alipay payment. It posts to the same "/pay" path as payWechat, and the two calls differ only
     * in the Domain-Name header and the response type. This one is parsed into AliPayResEntity,
     * while the WeChat call returns the raw String.
     */
    @Headers("Domain-Name: ali")
    @POST("/pay")
    Observable<AliPayResEntity> payAli(@Body RequestBody body);


    /**
     * Get a list of the current account's existing orders.
     */
    @FormUrlEncoded
    @POST("/order/list")
    Observable<OrderEntity> getOrders(@Field("token") String token);

    /**
     * Set the device name.
     */
    @POST("/user/set-device-name")
    Observable<BaseEntity> setDeviceName(@Body RequestBody body);


    /**
     * Upload endpoints.
     */


    /**
     * User avatar upload.
     */
    @Multipart
    @POST("/upload/avatar")
    Observable<UploadEntity> uploadAvatar(@Part("token") RequestBody token, @Part MultipartBody.Part files);


    /**
     * Upload an image for feedback.
     */
    @Multipart
    @POST("/upload/feedback")
    Observable<UploadEntity> uploadFeedbackImage(@Part("token") RequestBody token, @Part MultipartBody.Part files);


    /**
     * Get JS data from an external site.
     */
    @GET("/cityjson?ie=utf-8")
    @Headers("Domain-Name: hostip")
    Observable<String> getCityInfo();


    /**
     * Check whether the current account is allowed to buy.
     *
     */
    @POST("/user/can-buy-device")
    Observable<CanBuyDeviceEntity> canBuyDevice(@Body RequestBody body);

    /**
     * Holder with a private constructor and a static final field, so instance is the only object
     * of this type ever created. The JVM's class-initialization lock builds it exactly once, even
     * if several threads touch it at the same time.
     */
    final class InstanceHolder {
        /**
         * Created during InstanceHolder's class initialization, which begin() triggers.
         */
        static final InstanceHolder instance = new InstanceHolder();

        /**
         * Private so that no second instance can be made outside this class.
         */
        private InstanceHolder() {}
    }
}
