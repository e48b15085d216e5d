/*
 * Lets the user write feedback on an item passed in the launching intent and attach up to three
 * pictures before submitting it. Each picked picture is decoded, compressed and written to the
 * cache off the main thread, then uploaded through the presenter, which reports the stored path
 * back through showNoticeText. On submit, those paths are joined with commas and sent, encrypted
 * together with the item id, alongside the plain description. A successful reply shows a message,
 * posts analytics and closes the screen, so pictures only count if their upload has answered
 * before the user submits.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import butterknife.OnClick

import com.jess.arms.di.component.AppComponent
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.sync.AnalyticsReporter
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.DialogUtils
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.di.ConFeedBackComponentImpl
import com.belvitec.godTurtle.idea.di.factory.ConFeedBackPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.ConnectView
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity
import com.belvitec.godTurtle.idea.mvp.presenter.ConFeedBackPresenter
import com.belvitec.godTurtle.idea.mvp.ui.adapter.BitmapListAdapter

import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.android.synthetic.main.activity_confeedback.*
import kotlinx.android.synthetic.main.include_toolbar.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.jetbrains.anko.doAsync

class ConFeedBackActivity : BaseActivity<ConFeedBackPresenter>(), ConnectView {

    private var imageAdapter: BitmapListAdapter? = null
    private var feedBackDatum: FeedBackListEntity.Datum? = null
    private val permissionRequestCode = 1
    private val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun initData(savedInstanceState: Bundle?) {

        // The toolbar view is only looked up; the title goes to the activity itself
        with(toolbar_title) { setTitle(getString(R.string.feedback)) }

        descriptionedittext.addTextChangedListener(textWatcher)

        imageAdapter = BitmapListAdapter(this, selectedBitmaps)
        feedbackgrid.adapter = imageAdapter
        requestStoragePermission(this)
        // The launching intent must carry a Datum under this key, because a missing extra makes
        // the non-null cast throw before the type label is set.
        feedBackDatum = intent.getSerializableExtra(AppConstants.CryptoKeys.datumExtraKey()) as FeedBackListEntity.Datum

        // Any type other than "1" to "4" leaves feedbacktype with whatever text the layout gives
        // it.
        when (feedBackDatum!!.type) {
            "1" -> feedbacktype.text = getString(R.string.feedback_function)
            "2" -> feedbacktype.text = getString(R.string.feedback_app)
            "3" -> feedbacktype.text = getString(R.string.feedback_other)
            "4" -> feedbacktype.text = getString(R.string.feedback_service)
        }


    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        ConFeedBackComponentImpl
                .builder()
                .appComponent(appComponent)
                .presenterModule(ConFeedBackPresenter2(this))
                .build()
                .inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_confeedback
    }

    override fun showMessage(message: String) {
        // Casting to Any selects the Any overload rather than calling this String version again.
        showMessage(message as Any)
    }

    override fun showLoading(s: String) {
        DialogUtils.showWaitDialog(this, s!!)
    }

    /**
     * Called once per finished upload, so imagePaths holds server paths in the order the replies
     * arrive, not the order the pictures were picked.
     */
    override fun showNoticeText(url: String) {
        Log.d("TAG", "-----上传图片path" + url)
        imagePaths.add(url)
    }

    /**
     * The order is success message, analytics post, then closing the screen.
     */
    override fun showConnectResult(entity: BaseEntity) {
        tijiaoaction.isEnabled = true
        showMessage(getString(R.string.tip_feedback_success))
        AnalyticsReporter().post()
        finishActivity()
    }

    @OnClick(R.id.feedbackselectimage,R.id.tijiaoaction)
    fun onViewClick(view: View){
        when (view.id) {
            R.id.feedbackselectimage -> openImagePicker()
            R.id.tijiaoaction -> {
                // Only paths already returned by uploads are sent, so a picture still uploading is
                // left out. For example, paths "a" and "b" are sent as "a,b".
                if (imagePaths.isNotEmpty()){
                    submitWithImages(imagePaths.joinToString(","))
                }else{
                    submitFeedBack();
                }

                }
        }
    }

    private val selectedBitmaps = ArrayList<Bitmap>()
    private val imagePaths = ArrayList<String>()

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // The button background switches as soon as any text is present. The counter shows,
            // say, "15/200", but nothing here stops input past 200.
            if (descriptionedittext.text.length > 0) {
                tijiaoaction.setBackgroundResource(R.drawable.recugleshape)
            } else {
                tijiaoaction.setBackgroundResource(R.drawable.actionshape)
            }
            destextviewnumber.text = "${descriptionedittext.text.length}/200"
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }
    private fun openImagePicker() {
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // Request code 1 is the value onActivityResult checks for. It matches
        // permissionRequestCode only by number, since permission results arrive through a
        // different callback.
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results without an Intent are ignored. A result whose Intent has no
        // Uri fails at the non-null assertion below.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val selectedImageUri: Uri? = data.data
            val selectedImageBitmap = try {
                // An IOException or an undecodable stream both give null, and the early return
                // then leaves the list and the grid unchanged.
                contentResolver.openInputStream(selectedImageUri!!)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            if (selectedImageBitmap == null) return
            selectedBitmaps.add(selectedImageBitmap)
            imageAdapter!!.notifyDataSetChanged();
            // Reaching three pictures hides the picker button, which caps the selection at three.
            if (selectedBitmaps.size >= 3) {
                feedbackselectimage.visibility = View.GONE
            }
            // Compression and file writing run off the main thread. The
            // upload request is then made from that background thread.
            doAsync {
                val dataImage = compressBitmap(selectedImageBitmap);
                // The timestamp in the name gives each pick its own cache file.
                val uriReal = File(cacheDir, "feedback_${System.currentTimeMillis()}.jpg").path
                // The compressed copy goes to the cache; the picked picture itself stays as it is.
                val file = saveBitmapToFile(dataImage!!, uriReal)
                val requestBody =
                        RequestBody.create(MediaType.parse("image/jpeg"), file)
                // The server receives the picture under the form field "img".
                val body: MultipartBody.Part = MultipartBody.Part.createFormData("img", file.name, requestBody)
                presenter?.uploadImage(body);
            }
        }
    }

    private fun submitWithImages(image: String) {
        // The Datum is read again from the intent rather than from feedBackDatum, so the same
        // extra must still be present.
        val id = intent.getSerializableExtra(AppConstants.CryptoKeys.datumExtraKey()) as FeedBackListEntity.Datum
        // Both the id and the comma-joined path list are hex-encrypted with the same key, while
        // the description is sent as entered.
        val encryptedId = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, id.id.toString())
        val content = descriptionedittext.text.toString()
        val encrypted = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, image.toString())
        presenter?.submitFeedback(encryptedId,content, encrypted)
    }
    private fun submitFeedBack() {
        val feedBackDatumMessageId = intent.getSerializableExtra(AppConstants.CryptoKeys.datumExtraKey()) as FeedBackListEntity.Datum
        val encryptedId = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, feedBackDatumMessageId.id.toString())
        val content = descriptionedittext.text.toString()
        // An empty image string marks a submission without pictures.
        presenter?.submitFeedback(encryptedId, content,"");
    }

    private fun compressBitmap(bitmap: Bitmap): Bitmap? {
        val baos = ByteArrayOutputStream();
        var options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The loop recompresses from the raw bitmap while the output exceeds 800 KB. Each pass
        // lowers quality by 10, and its first pass still uses quality 100. For example, 1200 KB at
        // quality 100 gives another quality-100 pass, then 90, 80 and so on until the output is
        // 800 KB or less, or quality 0 has been used.
        while (baos.toByteArray().size / 1024 > 800 && options >= 0) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        // The kept JPEG bytes are decoded back into a Bitmap, so the caller gets an image of
        // reduced quality rather than the bytes. The result is null if decoding fails.
        val bais = ByteArrayInputStream(baos.toByteArray());
        val mphoto = BitmapFactory.decodeStream(bais, null, null);
        return mphoto
    }

    public fun finishActivity(){
        finish()
    }

    // 将Bitmap转换为File
    fun saveBitmapToFile(bitmap: Bitmap, path: String): File {
        val file = File(path)
        try {
            val bos = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    // 从Uri获取文件路径
    fun getRealPathFromUri(selectedVideoUri: Uri, contentResolver: ContentResolver): String {
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(selectedVideoUri, filePathColumn, null, null, null)!!
        cursor.moveToFirst()
        val columnIndex = cursor.getColumnIndex(filePathColumn[0])
        val filePath: String = cursor.getString(columnIndex)
        cursor.close()
        return filePath
    }

    override fun hideLoading(){
        DialogUtils.dismissTip(0)
    }

    fun requestStoragePermission(activity: Activity) {
        // Check if the WRITE_EXTERNAL_STORAGE permission is granted
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // Request the permission if not granted
            ActivityCompat.requestPermissions(activity, permissions, permissionRequestCode)
        }
    }


}
