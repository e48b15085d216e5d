package com.belvitec.godTurtle.idea.app.utils

/**
 * Holder of every key the app uses: the two XorHexCipher keys of the app-server protocol, the
 * preference keys and the Intent extra names. The values are plain strings of this app; the
 * backend stand-in applies the same cipher keys.
 */
object AppConstants {

    object CryptoKeys {
        /** Request parameters are XOR-hex encrypted with this key (XorHexCipher.encryptHex). */
        const val encryptKey = "tUrTle-rq"

        /** Server addresses (node ip, port, password, method) arrive encrypted with this key. */
        fun serverKey(): String = "tUrTle-sv"

        // Intent extras
        /** URL and title of the page CustomerWebViewActivity shows. */
        fun urlKey(): String = "extra_url"
        fun titleKey(): String = "extra_title"
        /** The FeedBackListEntity.Datum handed to FeedBackDetailActivity and ConFeedBackActivity. */
        fun datumExtraKey(): String = "extra_feedback_datum"

        // Preferences written by the screens
        const val snsIdKey = "sns_id"
        fun countryCodeKey(): String = "country_code"
        fun phoneKey(): String = "phone"
        fun avatarKey(): String = "avatar"
        fun wxNicknameKey(): String = "wx_nickname"
        fun countKey(): String = "device_count"
        fun judgeDaysKey(): String = "judge_days"
        fun purchaseKey(): String = "can_purchase"
        fun globalModeKey(): String = "global_mode"
        /** The encrypted push token (the Firebase registration ticket). */
        fun tokenKey(): String = "push_ticket"
        const val tcpAddressKey = "tcp_address"
        const val tcpPortKey = "tcp_port"
        const val udpAddressKey = "udp_address"
        const val udpPortKey = "udp_port"

        // Advertising config (AppPrefs.saveAdvertising): home notice (index_*), store banner
        // (adv_*) and store promotion (promotion_*)
        fun jumpKey(): String = "notice_url_type"
        fun pageKey(): String = "notice_jump_url"
        fun dialogKey(): String = "notice_bg_url"
        fun showTypeKey(): String = "notice_show_type"
        fun bannerUrlKey(): String = "banner_bg_url"
        fun bannerJumpTypeKey(): String = "banner_url_type"
        fun jumpTypeKey(): String = "promotion_url_type"
        fun jumpTargetKey(): String = "promotion_jump_url"

        // Bottom bar config (AppPrefs.saveConfig, read by MainFragment)
        fun homeActiveColorKey(): String = "tab_home_active_color"
        fun offerActiveColorKey(): String = "tab_offer_active_color"
        fun downloadActiveColorKey(): String = "tab_download_active_color"
        fun homeActiveImgKey(): String = "tab_home_active_img"
        fun homeCheckedImgKey(): String = "tab_home_checked_img"
        fun homeUncheckedImgKey(): String = "tab_home_unchecked_img"
        fun tabActiveImgKey(): String = "tab_active_img"
        fun tabCheckedImgKey(): String = "tab_checked_img"
        fun tabUncheckedImgKey(): String = "tab_unchecked_img"
    }
}
