package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.OnClick
import com.blankj.utilcode.util.x
import com.kongzue.dialog.interfaces.OnMenuItemClickListener
import com.kongzue.dialog.v3.BottomMenu
import com.luck.picture.lib.b0
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.squareup.picasso.m0
import com.belvitec.godTurtle.idea.App
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.sync.ExitAccountEvent
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.CircleTransformation
import com.belvitec.godTurtle.idea.app.utils.DialogUtils
import com.belvitec.godTurtle.idea.app.utils.ImageCompressor
import com.belvitec.godTurtle.idea.app.utils.ImageLoader
import com.belvitec.godTurtle.idea.di.component.DaggerAccountComponentImpl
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

/**
 * 我的详细
 */
class AccountActivity : BaseActivity<AccountPresenter>(),MinePageView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in initView; showUploadResult and the onResume avatar task read it with !!, so both
     * depend on initView having run first.
     */
    private var cache2: x? = null
    private var pictureStyle: PictureParameterStyle? = null                     //PictureSelector的style样式
    private var cropStyle: PictureCropParameterStyle? = null

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_account
    }

    override fun initView(bundle: Bundle?) {
        cache2 = x.b()
        val toolbarTitle  = findViewById<TextView>(R.id.toolbar_title)
        title = getString(R.string.account_title)
        val srl = findViewById<SwipeRefreshLayout>(R.id.srl)!!
        srl.setOnRefreshListener(this)
        initPictureStyles()
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.a.a.b) {
        DaggerAccountComponentImpl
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
        // The uploaded URL is stored first and then read back, so the image shown is whatever the
        // store returns for the avatar key. A null read throws at the !! below.
        cache2!!.b(AppConstants.CryptoKeys.avatarKey(), entity.data!!.url!!)
        val str = cache2!!.c(AppConstants.CryptoKeys.avatarKey())
        m0.a(this).a(str)
        // An empty stored value skips loading and leaves the current image in place.
        if(str!!.isNotEmpty()){
            val loader = m0.a(this).b(str)
            loader.b()
            loader.a()
            loader.a(CircleTransformation())
            loader.a(iv_img)
        }
    }

    /**
     * Pull-to-refresh re-requests the account with the saved token, which is the same call
     * onResume makes.
     */
    override fun onRefresh() {
        presenter?.login(AppPrefs.instance.token)
    }

    /**
     * Paired with hideLoading2, which dismisses the dialog and stops the refresh spinner.
     */
    override fun showLoading(title: String) {
        DialogUtils.instance.showWaitDialog(this,title)
        val srl = findViewById<SwipeRefreshLayout>(R.id.srl)!!
        srl.setRefreshing(true)
    }

    /**
     * Local sign-out in this order: broadcast ExitAccountEvent, wipe every preference, open the
     * login screen, then close this one.
     */
    override fun showMineResult(entity: BaseEntity) {
        ExitAccountEvent().post()
        AppPrefs.instance.clearAll()
        startIntent(Intent(this, LoginActivity::class.java))
        finishPage()
    }

    override fun showLogin(entity: LoginEntity) {
        // A null data, user or phone throws here. A phone made only of spaces counts as not bound.
        if(entity.data!!.user!!.phone!!.trim().toString() != ""){
            val sb = StringBuffer(entity.data!!.user!!.phone!!)
            // Masks indices 3 to 6, e.g. "13812345678" becomes "138****5678". A phone shorter than
            // 3 characters makes replace throw StringIndexOutOfBoundsException.
            shoujiming_text.text = sb.replace(3 ,7 ,"****")
            shoujiming_text.setTextColor(Color.parseColor("#999999"))
            org.jetbrains.anko.g_2.a(shoujiming_text, 10)
        }else{
            shoujiming_text.setText(R.string.not_bound)
            shoujiming_text.setTextColor(ContextCompat.getColor(this, R.color.color_not_bound))
        }
        // With no wx_user the WeChat label keeps its previous text. Only hideLoading sets the
        // not-bound text.
        if(entity.data!!.wx_user != null){
            wx_text.text = entity.data!!.wx_user!!.nickname
            wx_text.setTextColor(Color.parseColor("#999999"))

            // showBindMenu uses AppPrefs.instance.nickName to choose between the change/unbind
            // menu and a direct WeChat login.
            AppPrefs.instance.putString(AppConstants.CryptoKeys.wxNicknameKey(),entity.data!!.wx_user!!.nickname!!)
        }
    }

    /**
     * Only resets the WeChat row to the not-bound text and colour. Nothing about a loading
     * indicator is touched.
     */
    override fun hideLoading() {
        wx_text.setText(R.string.not_bound)
        wx_text.setTextColor(ContextCompat.getColor(this, R.color.color_not_bound))
    }

    override fun hideLoading2() {
        DialogUtils.instance.dismissTip(0)
        val srl = findViewById<SwipeRefreshLayout>(R.id.srl)!!
        srl.setRefreshing(false)
    }

    override fun showMessage(message: String) {
        showToast(message)
     }

    override fun startIntent(intent: Intent) {
        com.jess.arms.c.a.a(intent)
    }

    override fun finishPage() {
        finish()
    }

    /**
     * 设置PictureSelector的style样式
     */
    private fun initPictureStyles() {
        pictureStyle = PictureParameterStyle()
        pictureStyle!!.e = false
        pictureStyle!!.f = false
        pictureStyle!!.g = true
        pictureStyle!!.h = Color.parseColor("#393a3e")
        pictureStyle!!.i = Color.parseColor("#393a3e")
        pictureStyle!!.j = ContextCompat.getColor(this, R.color.color_d3ff45)
        pictureStyle!!.I = R.drawable.picture_original_checkbox
        pictureStyle!!.J = R.drawable.picture_original_wechat_checkbox
        pictureStyle!!.T = R.drawable.picture_wechat_select_cb
        pictureStyle!!.K = R.drawable.picture_album_bg
        pictureStyle!!.k = ContextCompat.getColor(this, R.color.color_ffffff)
        pictureStyle!!.m = ContextCompat.getColor(this, R.color.color_666666)
        pictureStyle!!.n = ContextCompat.getColor(this, R.color.color_666666)
        pictureStyle!!.q = ContextCompat.getColor(this, R.color.color_ffffff)
        pictureStyle!!.G = R.drawable.picture_num_oval
        pictureStyle!!.H = R.drawable.picture_image_num_selector
        pictureStyle!!.L = R.drawable.picture_wechat_num_selector
        pictureStyle!!.P = R.drawable.picture_wechat_back
        pictureStyle!!.N = R.drawable.picture_arrow_up_icon
        pictureStyle!!.O = R.drawable.picture_arrow_down_icon
        pictureStyle!!.r = ContextCompat.getColor(this, R.color.color_preview_bottom)
        pictureStyle!!.S = R.drawable.picture_com_green
        pictureStyle!!.z = ContextCompat.getColor(this, R.color.color_ffffff)
        pictureStyle!!.v = ContextCompat.getColor(this, R.color.color_333333)
        pictureStyle!!.s = ContextCompat.getColor(this, R.color.color_ffffff)
        pictureStyle!!.t = ContextCompat.getColor(this, R.color.color_666666)
        pictureStyle!!.C = ContextCompat.getColor(this, R.color.color_999999)
        pictureStyle!!.U = R.drawable.picture_preview_select_cb
        pictureStyle!!.V = R.drawable.picture_preview_bg
        pictureStyle!!.E = ContextCompat.getColor(this, R.color.color_crop_title)
        pictureStyle!!.W = true
        pictureStyle!!.D = Color.parseColor("#393a3e")

        val titleBarBackgroundColor = ContextCompat.getColor(this, R.color.color_crop_bar)
        val statusBarColor: Int = ContextCompat.getColor(this, R.color.color_crop_bar)
        val cropNavBarColor = Color.parseColor("#393a3e")
        val cropTitleColor: Int = ContextCompat.getColor(this, R.color.color_crop_title)
        // The crop screen reuses pictureStyle.e as its status-bar font flag, so changing e affects
        // both styles.
        val isChangeStatusBarFontColor: Boolean = pictureStyle!!.e
        cropStyle = PictureCropParameterStyle(
            titleBarBackgroundColor,
            statusBarColor,
            cropNavBarColor,
            cropTitleColor,
            isChangeStatusBarFontColor
        )
    }


    /**
     * Opens the picker. Each picked result is compressed and uploaded as the avatar through
     * presenter.uploadAvatar.
     */
    private fun choosePicture(){
        val pictureSelector = b0.a(this).a(com.luck.picture.lib.config.a.c())
        pictureSelector.a(ImageLoader.getInstance())
        pictureSelector.j(R.style.picture_default_style)
        pictureSelector.m(true)
        pictureSelector.l(false)
        pictureSelector.a(pictureStyle)
        pictureSelector.a(cropStyle)
        pictureSelector.a(PictureWindowAnimationStyle())
        pictureSelector.n(true)
        pictureSelector.d(1)
        pictureSelector.f(1)
        pictureSelector.e(1)
        pictureSelector.c(4)
        pictureSelector.j(false)
        pictureSelector.i(-1)
        pictureSelector.i(false)
        pictureSelector.h(2)
        pictureSelector.k(false)
        pictureSelector.q(false)
        pictureSelector.r(false)
        pictureSelector.d(false)
        pictureSelector.g(true)
        pictureSelector.o(true)
        pictureSelector.c(true)
        pictureSelector.b(true)
        pictureSelector.a(20)
        pictureSelector.u(true)
        pictureSelector.a(1, 1)
        pictureSelector.f(true)
        pictureSelector.h(false)
        pictureSelector.e(false)
        pictureSelector.a(true)
        pictureSelector.s(false)
        pictureSelector.t(false)
        pictureSelector.p(false)
        pictureSelector.b(90)
        pictureSelector.g(100)
        pictureSelector.a(object : com.luck.picture.lib.g0.b<LocalMedia> {
            override fun a(result: List<LocalMedia>) {
                // An empty result list is reported as a failed crop. A non-empty list uploads
                // every item in a separate request.
                if (result.isNotEmpty()) {
                    for (i in result.indices){
                        //压缩图片
                        val compressedImagePath = ImageCompressor.instance.compressImage(result[i].compressPath)
                        // Sent as multipart field "img" with type image/jpg and named after the
                        // compressed file.
                        val filePart: MultipartBody.Part = MultipartBody.Part.createFormData("img",File(compressedImagePath).name, RequestBody.create(MediaType.parse("image/jpg"), File(compressedImagePath)))
                        presenter?.uploadAvatar(filePart)
                    }
                }else{
                    showToast("裁剪图片失败")
                }
            }

        })
    }

    /**
     * ButterKnife routes clicks on these five views here. Views not listed never reach the when.
     */
    @OnClick(R.id.item_phone,R.id.buttonLogout,R.id.item_wx,R.id.item_destroy,R.id.iv_img)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.item_phone ->{
                startIntent(Intent(this,PhoneChangeActivity::class.java))
            }
            R.id.buttonLogout ->{
                presenter?.logout()

            }
            R.id.item_wx->{
                showBindMenu()
            }
            R.id.iv_img->{
                choosePicture()
            }
            R.id.item_destroy->{
                startIntent(Intent(this,DestroyAccountActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter?.login(AppPrefs.instance.token)
        // Posted to the App handler, so it runs after onResume returns rather than inline. The
        // profile request above is issued first.
        App.getInstance()!!.getHandler().post(object : Runnable {
            override fun run() {
                //获取头像
                val str = cache2!!.c(AppConstants.CryptoKeys.avatarKey())
                // A null stored avatar throws at !!. An empty one leaves the current image
                // unchanged.
                if (str!!.isNotEmpty()) {
                    val loader = m0.a(this@AccountActivity).b(str)
                    loader.b()
                    loader.a(CircleTransformation())
                    loader.a()
                    loader.a(R.drawable.ic_default)
                    loader.a(iv_img)
                }
            }
        })
    }
    private fun showBindMenu() {
        // A saved nickname is treated as a bound account, so the user can change or remove the
        // binding. Otherwise WeChat login starts directly.
        if(AppPrefs.instance.nickName.length > 0){//解除绑定
            BottomMenu.show(this, arrayOf("修改绑定","解除绑定"), OnMenuItemClickListener { text, index ->
                when(index){
                    // Changing the binding goes through a fresh WeChat login.
                    0 -> {
                        WxApiManager.instance.getInstance(App.getInstance()!!.getWxApi(this)).login()
                    }

                    1 -> {
                        presenter?.unbindWechat()
                    }
                }
            })
        }else{
            WxApiManager.instance.getInstance(App.getInstance()!!.getWxApi(this)).login()
        }
    }
}
