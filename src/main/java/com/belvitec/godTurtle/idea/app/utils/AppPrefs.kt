package com.belvitec.godTurtle.idea.app.utils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.belvitec.godTurtle.idea.app.utils.AppConstants.CryptoKeys
import com.belvitec.godTurtle.idea.mvp.model.entity.AppAdvertising
import com.belvitec.godTurtle.idea.mvp.model.entity.ConfigV2Entity
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.UserRegisterEntity
import org.json.JSONObject

/**
 * The app's preference store: session token, user data, advertising and bottom-bar config, and
 * the keys the screens write. Everything lives in utilcode's default SPUtils file, which
 * MainFragment also reads directly.
 */
object AppPrefs {
    private const val TOKEN = "token"
    private const val USER_ID = "user_id"
    private const val EMAIL = "email"
    private const val USER_IP = "user_ip"
    private const val EXPIRED = "is_expired"
    private const val EXPIRE_TIME = "expire_time"
    private const val LANGUAGE = "language"
    private const val DNS_FLAG = "dns_flag"
    private const val NOTICE_ID = "notice_id"
    private const val SHOW_TYPE_1 = "notice_show_type1"
    /** Sent as "appchannel" with every form request. */
    private const val CHANNEL = "official"

    private val sp: SPUtils get() = SPUtils.getInstance()

    val token: String get() = getString(TOKEN)

    fun hasToken(): Boolean = token.isNotEmpty()

    /** Ends the session: wipes every stored value but the saved /config/v2 look (keys "tab_*"), which is fetched
     *  only at launch. */
    fun clearAll() {
        val config = sp.all.filterKeys { it.startsWith("tab_") }
        sp.clear(true)
        config.forEach { (key, value) -> if (value is Int) sp.put(key, value) else sp.put(key, value.toString()) }
    }

    fun getString(key: String): String = sp.getString(key, "") ?: ""

    fun putString(key: String, value: String) = sp.put(key, value)

    fun putInt(key: String, value: Int) = sp.put(key, value)

    fun putBoolean(key: String, value: Boolean) = sp.put(key, value)

    var language: String
        get() = sp.getString(LANGUAGE, "en") ?: "en"
        set(value) = sp.put(LANGUAGE, value)

    /** The public address of this device, as the server or the ip lookup saw it. */
    var userIp: String
        get() = getString(USER_IP)
        set(value) = sp.put(USER_IP, value)

    val userId: String get() = getString(USER_ID)
    val phone: String get() = getString(CryptoKeys.phoneKey())
    val email: String get() = getString(EMAIL)
    /** The nickname of the bound WeChat account; empty when none is bound. */
    val nickName: String get() = getString(CryptoKeys.wxNicknameKey())
    /** Device slots of the account, saved by DeviceActivity. */
    val count: Int get() = sp.getInt(CryptoKeys.countKey(), 0)
    /** 0: device slots can't be bought yet (membership too short); saved by MyPresenter. */
    val userStatus: Int get() = sp.getInt(CryptoKeys.purchaseKey(), 1)

    fun isExpired(): Boolean = sp.getBoolean(EXPIRED, false)

    /** The custom-DNS switch of the settings screen. */
    fun isCustomDns(): Boolean = sp.getBoolean(DNS_FLAG, false)

    fun setCustomDns(flag: Boolean) = sp.put(DNS_FLAG, flag)

    /** Whether a home notice of show type "1" may still be shown (once per notice). */
    var isShowType1: Boolean
        get() = sp.getBoolean(SHOW_TYPE_1, true)
        set(value) = sp.put(SHOW_TYPE_1, value)

    // The common request parameters, XOR-hex encrypted with the request key.
    val encodedTag: String get() = encode("1")
    val encodedVersion: String get() = encode(AppUtils.getAppVersionName())
    val encodedDeviceId: String get() = encode(DeviceUtils.getAndroidID() ?: "")
    val encodedLabel: String get() = encode(CHANNEL)

    private fun encode(value: String) = XorHexCipher.encryptHex(CryptoKeys.encryptKey, value)

    /** A login answer: the session token and the user. */
    fun saveLogin(entity: LoginEntity) {
        val data = entity.data ?: return
        if (!data.token.isNullOrEmpty()) sp.put(TOKEN, data.token)
        saveLoginUserInfo(entity)
    }

    /** A /user/info answer (a token in it replaces the stored one). */
    fun saveLoginUserInfo(entity: LoginEntity) {
        val data = entity.data ?: return
        if (!data.token.isNullOrEmpty()) sp.put(TOKEN, data.token)
        data.user?.let {
            saveUser(it.id ?: "", it.phone, it.email, it.client_ip, it.avatar, it.expire_time, it.is_expired())
            if (!it.code.isNullOrEmpty()) sp.put(CryptoKeys.countryCodeKey(), it.code)
        }
        sp.put(CryptoKeys.wxNicknameKey(), data.wx_user?.nickname ?: "")
    }

    /** A /user/register answer (phone bound to a WeChat sign-up): the token and the user. */
    fun saveUserRegister(entity: UserRegisterEntity) {
        val data = entity.data ?: return
        if (!data.token.isNullOrEmpty()) sp.put(TOKEN, data.token)
        saveUser(data.id.toString(), data.phone, data.email, data.client_ip, data.avatar, data.expire_time, data.is_expired())
    }

    private fun saveUser(id: String, phone: String?, email: String?, ip: String?, avatar: String?,
                         expireTime: String?, expired: Int) {
        sp.put(USER_ID, id)
        sp.put(CryptoKeys.phoneKey(), phone ?: "")
        sp.put(EMAIL, email ?: "")
        if (!ip.isNullOrEmpty()) sp.put(USER_IP, ip)
        if (!avatar.isNullOrEmpty()) sp.put(CryptoKeys.avatarKey(), avatar)
        sp.put(EXPIRE_TIME, expireTime ?: "")
        sp.put(EXPIRED, expired == 1)
    }

    /**
     * The three advertising groups: index_* is the home notice dialog, adv_* the store banner and
     * promotion_* the store's welfare jump. A notice with a new id may show once more (type "1").
     */
    fun saveAdvertising(entity: AppAdvertising) {
        val data = entity.data ?: return
        if ((data.id ?: "") != getString(NOTICE_ID)) {
            sp.put(NOTICE_ID, data.id ?: "")
            isShowType1 = true
        }
        sp.put(CryptoKeys.jumpKey(), data.index_url_type ?: "NONE")
        sp.put(CryptoKeys.pageKey(), data.index_jump_url ?: "")
        sp.put(CryptoKeys.dialogKey(), data.index_bg_url ?: "")
        sp.put(CryptoKeys.showTypeKey(), data.index_show_type.toString())
        sp.put(CryptoKeys.bannerUrlKey(), data.adv_bg_url ?: "")
        sp.put(CryptoKeys.bannerJumpTypeKey(), data.adv_url_type ?: "NONE")
        sp.put(CryptoKeys.jumpTypeKey(), data.promotion_url_type ?: "NONE")
        sp.put(CryptoKeys.jumpTargetKey(), data.promotion_jump_url ?: "")
    }

    /** The bottom-bar look from /config/v2, read back by MainFragment. */
    fun saveConfig(entity: ConfigV2Entity) {
        val data = entity.data ?: return
        sp.put(CryptoKeys.homeActiveColorKey(), data.home_active_color ?: "")
        sp.put(CryptoKeys.offerActiveColorKey(), data.offer_active_color ?: "")
        sp.put(CryptoKeys.downloadActiveColorKey(), data.download_active_color ?: "")
        sp.put(CryptoKeys.homeActiveImgKey(), data.home_active_img)
        sp.put(CryptoKeys.homeCheckedImgKey(), data.home_checked_img)
        sp.put(CryptoKeys.homeUncheckedImgKey(), data.home_unchecked_img)
        sp.put(CryptoKeys.tabActiveImgKey(), data.tab_active_img)
        sp.put(CryptoKeys.tabCheckedImgKey(), data.tab_checked_img)
        sp.put(CryptoKeys.tabUncheckedImgKey(), data.tab_unchecked_img)
    }

    /** A login-type answer with a code the caller doesn't handle: its message is shown. */
    fun handleLoginError(json: String) {
        val msg = try {
            JSONObject(json).optString("msg")
        } catch (e: Exception) {
            ""
        }
        ToastUtils.showShort(if (msg.isNotEmpty()) msg else "登录失败，请稍后重试")
    }
}
