/*
 * Account settings screen: it shows the masked phone number, the WeChat binding state and a
 * circular avatar. From here the user can change the phone, close the account, log out, bind,
 * rebind or unbind WeChat, and pick and upload a new avatar. Actions go out through the injected
 * AccountPresenter, and the MinePageView callbacks overridden here render the results and keep
 * SPUtils and AppPrefs in step with the screen. The avatar URL lives in prefs, and the WeChat
 * nickname in AppPrefs decides what the WeChat row offers. showLoading and hideLoading drive both
 * the wait dialog and the pull-to-refresh spinner.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.OnClick
import com.blankj.utilcode.util.SPUtils
import com.kongzue.dialog.interfaces.OnMenuItemClickListener
import com.kongzue.dialog.v3.BottomMenu
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.squareup.picasso.Picasso
import com.belvitec.godTurtle.idea.App
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.sync.ExitAccountEvent
import com.belvitec.godTurtle.idea.app.sync.WeixinLoginEvent
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.CircleTransformation
import com.belvitec.godTurtle.idea.app.utils.DialogUtils
import com.belvitec.godTurtle.idea.app.utils.ImageCompressor
import com.belvitec.godTurtle.idea.app.utils.ImageLoader
import com.belvitec.godTurtle.idea.di.AccountComponentImpl
import com.belvitec.godTurtle.idea.di.factory.AccountPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.MinePageView
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.UploadEntity
import com.belvitec.godTurtle.idea.mvp.presenter.AccountPresenter
import com.belvitec.godTurtle.idea.wxapi.WxApiManager
import java.io.File
import kotlinx.android.synthetic.main.activity_account.*
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.rightPadding

/**
 * 我的详细
 */
class AccountActivity : BaseActivity<AccountPresenter>(),MinePageView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in initData; showUploadResult and the onResume avatar task read it with !!, so both
     * depend on initData having run first.
     */
    private var prefs: SPUtils? = null
    /**
     * Built by initPictureStyles and handed to the selector in choosePicture.
     */
    private var pictureStyle: PictureParameterStyle? = null                     //PictureSelector的style样式
    /**
     * Holds the crop-screen colours plus the status-bar font flag copied from pictureStyle, and is
     * also set in initPictureStyles.
     */
    private var cropStyle: PictureCropParameterStyle? = null

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_account
    }

    override fun initData(bundle: Bundle?) {
        prefs = SPUtils.getInstance()
        title = getString(R.string.account_title)
        val srl = findViewById<SwipeRefreshLayout>(R.id.srl)!!
        srl.setOnRefreshListener(this)
        // This runs here so that both styles exist before the avatar row can open the picker.
        initPictureStyles()
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        // Builds the component with this activity in the module and injects it. Presenter calls
        // elsewhere use ?., so they are skipped rather than crashing while no presenter is set.
        AccountComponentImpl
            .builder()
            .appComponent(appComponent)
            .baseModule(AccountPresenter2(this))
            .build()
            .inject(this)
    }

    /**
     * 修改完了头像结果
     */
    override fun showUploadResult(entity: UploadEntity) {
        // Stores the new URL under the avatar key, then reads it back. A response with no data or
        // url throws here before anything is stored.
        prefs!!.put(AppConstants.CryptoKeys.avatarKey(), entity.data!!.url!!)
        val str = prefs!!.getString(AppConstants.CryptoKeys.avatarKey())
        // Drops Picasso's cached bitmap for this URL, so that if the server reuses the same URL
        // for the new picture, the old image is not shown again.
        Picasso.with(this).invalidate(str)
        // An empty URL leaves the current image in place.
        if(str!!.isNotEmpty()){
            val loader = Picasso.with(this).load(str)
            // fit and centerCrop scale the image to fill iv_img and cut off the overflow, then
            // CircleTransformation clips it to a circle.
            loader.fit()
            loader.centerCrop()
            loader.transform(CircleTransformation())
            loader.into(iv_img)
        }
    }

    override fun onRefresh() {
        // Pull-to-refresh reloads the account with the stored token, and the spinner keeps turning
        // until hideLoading is called.
        presenter?.login(AppPrefs.token)
    }

    /**
     * Paired with hideLoading, which dismisses the dialog and stops the refresh spinner.
     */
    override fun showLoading(title: String) {
        DialogUtils.showWaitDialog(this,title)
        val srl = findViewById<SwipeRefreshLayout>(R.id.srl)!!
        srl.setRefreshing(true)
    }

    override fun showMineResult(entity: BaseEntity) {
        // Ends the session: listeners get ExitAccountEvent, every stored pref is cleared, the
        // login screen opens and this page finishes so Back cannot return to it.
        ExitAccountEvent().post()
        AppPrefs.clearAll()
        startIntent(Intent(this, LoginActivity::class.java))
        finishPage()
    }

    override fun showLogin(entity: LoginEntity) {
        // A phone that is blank after trimming counts as unbound, and a null data, user or phone
        // throws.
        if(entity.data!!.user!!.phone!!.trim().toString() != ""){
            val sb = StringBuffer(entity.data!!.user!!.phone!!)
            // Masks the characters at positions 3 to 6, so 13812345678 becomes 138****5678.
            // StringBuffer.replace clamps the end, so a 5-digit 12345 becomes 123****, while a
            // phone shorter than 3 characters throws.
            shoujiming_text.text = sb.replace(3 ,7 ,"****")
            shoujiming_text.setTextColor(Color.parseColor("#999999"))
            // The padding is set only in the bound case and is not reset when a later call takes
            // the not-bound branch.
            shoujiming_text.rightPadding = 10
        }else{
            shoujiming_text.setText(R.string.not_bound)
            shoujiming_text.setTextColor(ContextCompat.getColor(this, R.color.color_not_bound))
        }
        // With no wx_user the WeChat label keeps its previous text. Only showUnbound sets the
        // not-bound text.
        if(entity.data!!.wx_user != null){
            wx_text.text = entity.data!!.wx_user!!.nickname
            wx_text.setTextColor(Color.parseColor("#999999"))

            // showBindMenu uses AppPrefs.nickName to choose between the change/unbind
            // menu and a direct WeChat login.
            AppPrefs.putString(AppConstants.CryptoKeys.wxNicknameKey(),entity.data!!.wx_user!!.nickname!!)
        }
    }

    /**
     * WeChat was unbound: the WeChat row goes back to the not-bound text and colour, and the stored
     * nickname is cleared so the row offers a WeChat login again.
     */
    override fun showUnbound() {
        AppPrefs.putString(AppConstants.CryptoKeys.wxNicknameKey(), "")
        wx_text.setText(R.string.not_bound)
        wx_text.setTextColor(ContextCompat.getColor(this, R.color.color_not_bound))
    }

    override fun hideLoading() {
        DialogUtils.dismissTip(0)
        val srl = findViewById<SwipeRefreshLayout>(R.id.srl)!!
        srl.setRefreshing(false)
    }

    override fun showMessage(message: String) {
        // The cast selects the base class's showMessage(Any) overload. Calling
        // showMessage(message) would call this method again and recurse without end.
        showMessage(message as Any)
     }

    /**
     * The click handler and showMineResult use this to open pages through ArmsUtils.
     */
    fun startIntent(intent: Intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent)
    }

    fun finishPage() {
        finish()
    }

    /**
     * 设置PictureSelector的style样式
     */
    private fun initPictureStyles() {
        // Creates new style objects on each call. Colours come from resources or fixed values, and
        // the drawables give the selector its WeChat-style look.
        pictureStyle = PictureParameterStyle()
        pictureStyle!!.isChangeStatusBarFontColor = false
        pictureStyle!!.isOpenCompletedNumStyle = false
        pictureStyle!!.isOpenCheckNumStyle = true
        pictureStyle!!.pictureStatusBarColor = Color.parseColor("#393a3e")
        pictureStyle!!.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e")
        pictureStyle!!.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.color_d3ff45)
        pictureStyle!!.pictureAlbumStyle = R.drawable.picture_original_checkbox
        pictureStyle!!.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox
        pictureStyle!!.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb
        pictureStyle!!.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg
        pictureStyle!!.pictureTitleTextColor = ContextCompat.getColor(this, R.color.color_ffffff)
        pictureStyle!!.pictureCancelTextColor = ContextCompat.getColor(this, R.color.color_666666)
        pictureStyle!!.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.color_666666)
        pictureStyle!!.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.color_ffffff)
        pictureStyle!!.pictureCheckNumBgStyle = R.drawable.picture_num_oval
        pictureStyle!!.pictureFolderCheckedDotStyle = R.drawable.picture_image_num_selector
        pictureStyle!!.pictureCheckedStyle = R.drawable.picture_wechat_num_selector
        pictureStyle!!.pictureLeftBackIcon = R.drawable.picture_wechat_back
        pictureStyle!!.pictureTitleUpResId = R.drawable.picture_arrow_up_icon
        pictureStyle!!.pictureTitleDownResId = R.drawable.picture_arrow_down_icon
        pictureStyle!!.pictureBottomBgColor = ContextCompat.getColor(this, R.color.color_preview_bottom)
        pictureStyle!!.pictureCompleteBackgroundStyle = R.drawable.picture_com_green
        pictureStyle!!.picturePreviewTextColor = ContextCompat.getColor(this, R.color.color_ffffff)
        pictureStyle!!.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.color_333333)
        pictureStyle!!.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.color_ffffff)
        pictureStyle!!.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.color_666666)
        pictureStyle!!.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.color_999999)
        pictureStyle!!.pictureExternalPreviewDeleteStyle = R.drawable.picture_preview_select_cb
        pictureStyle!!.pictureUnCompleteBackgroundStyle = R.drawable.picture_preview_bg
        pictureStyle!!.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.color_crop_title)
        // Hides the delete button in external preview.
        pictureStyle!!.pictureExternalPreviewGonePreviewDelete = true
        pictureStyle!!.pictureNavBarColor = Color.parseColor("#393a3e")

        // The crop screen's title bar and status bar take the same colour resource.
        val titleBarBackgroundColor = ContextCompat.getColor(this, R.color.color_crop_bar)
        val statusBarColor: Int = ContextCompat.getColor(this, R.color.color_crop_bar)
        val cropNavBarColor = Color.parseColor("#393a3e")
        val cropTitleColor: Int = ContextCompat.getColor(this, R.color.color_crop_title)
        // The crop screen reuses pictureStyle.isChangeStatusBarFontColor as its status-bar font flag, so changing it affects
        // both styles.
        val isChangeStatusBarFontColor: Boolean = pictureStyle!!.isChangeStatusBarFontColor
        cropStyle = PictureCropParameterStyle(
            titleBarBackgroundColor,
            statusBarColor,
            cropNavBarColor,
            cropTitleColor,
            isChangeStatusBarFontColor
        )
    }


    private fun choosePicture(){
        // Only images are listed, but isCamera(true) below also offers taking a photo.
        val pictureSelector = PictureSelector.create(this).openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
        pictureSelector.imageEngine(ImageLoader.getInstance())
        pictureSelector.theme(R.style.picture_default_style)
        pictureSelector.isWeChatStyle(true)
        pictureSelector.isUseCustomCamera(false)
        pictureSelector.setPictureStyle(pictureStyle)
        pictureSelector.setPictureCropStyle(cropStyle)
        pictureSelector.setPictureWindowAnimationStyle(PictureWindowAnimationStyle())
        pictureSelector.isWithVideoImage(true)
        // The minimum and maximum are both one, so the callback normally receives a single item.
        pictureSelector.maxSelectNum(1)
        pictureSelector.minSelectNum(1)
        pictureSelector.maxVideoSelectNum(1)
        pictureSelector.imageSpanCount(4)
        pictureSelector.isReturnEmpty(false)
        pictureSelector.setRequestedOrientation(-1)
        pictureSelector.isOriginalImageControl(false)
        pictureSelector.selectionMode(2)
        pictureSelector.isSingleDirectReturn(false)
        pictureSelector.previewImage(false)
        pictureSelector.previewVideo(false)
        pictureSelector.enablePreviewAudio(false)
        pictureSelector.isCamera(true)
        pictureSelector.isZoomAnim(true)
        // Cropping is forced on with a fixed 1:1 ratio, free-style cropping off and a circular
        // dimmed layer, which matches the round avatar shown in iv_img.
        pictureSelector.enableCrop(true)
        pictureSelector.compress(true)
        pictureSelector.compressQuality(20)
        pictureSelector.synOrAsy(true)
        pictureSelector.withAspectRatio(1, 1)
        pictureSelector.hideBottomControls(true)
        pictureSelector.isGif(false)
        pictureSelector.freeStyleCropEnabled(false)
        pictureSelector.circleDimmedLayer(true)
        pictureSelector.showCropFrame(false)
        pictureSelector.showCropGrid(false)
        pictureSelector.openClickSound(false)
        pictureSelector.cutOutQuality(90)
        pictureSelector.minimumCompressSize(100)
        pictureSelector.forResult(object : com.luck.picture.lib.listener.OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: List<LocalMedia>) {
                // An empty result is reported to the user as a failed crop.
                if (result.isNotEmpty()) {
                    for (i in result.indices){
                        //压缩图片
                        val compressedImagePath = ImageCompressor.instance.compressImage(result[i].compressPath)
                        // Sends the file as form field img with type image/jpg, named after the
                        // compressed file, and starts one upload for each returned item.
                        val filePart: MultipartBody.Part = MultipartBody.Part.createFormData("img",File(compressedImagePath).name, RequestBody.create(MediaType.parse("image/jpg"), File(compressedImagePath)))
                        presenter?.uploadAvatar(filePart)
                    }
                }else{
                    showMessage("裁剪图片失败" as Any)
                }
            }

        })
    }

    /**
     * ButterKnife routes clicks on these five ids here. An id added to this list also needs a
     * branch in the when, or its clicks do nothing.
     */
    @OnClick(R.id.shouji_rl,R.id.loginoutAction,R.id.wx_rl,R.id.account_rl,R.id.rl_head)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.shouji_rl ->{
                startIntent(Intent(this,PhoneChangeActivity::class.java))
            }
            R.id.loginoutAction ->{
                presenter?.logout()

            }
            R.id.wx_rl->{
                // What the WeChat row does depends on whether a nickname is stored; see
                // showBindMenu.
                showBindMenu()
            }
            R.id.rl_head->{
                choosePicture()
            }
            R.id.account_rl->{
                startIntent(Intent(this,DestroyAccountActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the account each time the page comes back to the foreground, not only when it
        // first opens.
        presenter?.login(AppPrefs.token)
        // The avatar load is posted to the app handler rather than run inline. Unlike
        // showUploadResult, it shows a placeholder and does not invalidate the cache, so Picasso
        // may reuse a cached bitmap for the stored URL.
        App.getInstance()!!.handler.post(object : Runnable {
            override fun run() {
                //获取头像
                val str = prefs!!.getString(AppConstants.CryptoKeys.avatarKey())
                if (str!!.isNotEmpty()) {
                    val loader = Picasso.with(this@AccountActivity).load(str)
                    loader.fit()
                    loader.transform(CircleTransformation())
                    loader.centerCrop()
                    loader.placeholder(R.drawable.ic_default)
                    loader.into(iv_img)
                }
            }
        })
    }

    /** WeChat's answer to the login showBindMenu started (through WXEntryActivity): bind it to this account. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeixinLogin(event: WeixinLoginEvent) {
        presenter?.bindWechat(event.weixinCode)
    }

    private fun showBindMenu() {
        // A stored nickname means WeChat is bound. Menu index 0 starts a new WeChat login, whose
        // answer reaches onWeixinLogin and rebinds; index 1 asks the presenter to unbind. With no
        // nickname stored, the login starts directly.
        if(AppPrefs.nickName.length > 0){//解除绑定
            BottomMenu.show(this, arrayOf("修改绑定","解除绑定"), OnMenuItemClickListener { text, index ->
                when(index){
                    0 -> {
                        WxApiManager.provider.getInstance(App.getInstance()!!.getWxApi(this)).login()
                    }

                    1 -> {
                        presenter?.unbindWechat()
                    }
                }
            })
        }else{
            WxApiManager.provider.getInstance(App.getInstance()!!.getWxApi(this)).login()
        }
    }
}
