/*
 * Collects a feedback report: a feedback type chosen from a list loaded by the presenter, a
 * description, a contact value and up to three pictures from the gallery. Each picked picture is
 * shown in a grid right away. A compressed JPEG copy is then written to the cache directory on a
 * background thread and handed to the presenter as a multipart upload. Paths reported back through
 * showError build up in imagePathList, and the submit click joins them into the request. Every
 * submitted field except the description passes through XorHexCipher.encryptHex with the shared
 * key before it reaches presenter.submitFeedback.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.OnClick

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.di.DaggerUploadFeedBackComponent
import com.belvitec.godTurtle.idea.di.factory.UploadFeedBackPresenter2
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.DialogUtils
import com.belvitec.godTurtle.idea.app.utils.EditTextWatchers
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.FeedbackTypeView
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.FankuiTypeEntity
import com.belvitec.godTurtle.idea.mvp.presenter.UploadFeedBackPresenter
import com.belvitec.godTurtle.idea.mvp.ui.adapter.BitmapListAdapter
import com.belvitec.godTurtle.idea.mvp.ui.adapter.FankuiTypeListAdapter

import inter.Inter

import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.android.synthetic.main.activity_top_up.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.jetbrains.anko.doAsync

class UploadFeedBackActivity : BaseActivity<UploadFeedBackPresenter>(), FeedbackTypeView, FankuiTypeListAdapter.OnItemClickListener {


    /**
     * Grid adapter built over the bitmaps list, so rows appear after bitmaps.add followed by
     * notifyDataSetChanged.
     */
    private var imageAdapter: BitmapListAdapter? = null
    /**
     * Stays 0 until onItemClick copies a type from typeList, and the submit click refuses to send
     * while it is 0.
     */
    private var selectedType = 0
    private var feedbackTypeAdapter: FankuiTypeListAdapter? = null
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private var bitmaps = arrayListOf<Bitmap>()
    /**
     * Paths reported one per call through showError, in the order those calls arrive, and joined
     * with commas at submit time.
     */
    private var imagePathList = arrayListOf<String>()
    /**
     * Passed to the type adapter in initData and refilled in place by showFeedbackTypes, so it
     * stays the same list object.
     */
    private var typeList: MutableList<FankuiTypeEntity.DataBean> = arrayListOf()
    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_top_up

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // the fields of this activity.
        DaggerUploadFeedBackComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(UploadFeedBackPresenter2(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.feeback)
        descriptionedittext.addTextChangedListener(descriptionwatcher)
        lianxiedittext.addTextChangedListener(contactwatcher)
        // The contact field is prefilled with the saved phone number, or with the saved email only
        // when there is no phone.
        if (!TextUtils.isEmpty(AppPrefs.phone)) {
            lianxiedittext.setText(AppPrefs.phone)
        } else if (!TextUtils.isEmpty(AppPrefs.email)) {
            lianxiedittext.setText(AppPrefs.email)
        }
        EditTextWatchers.addTextWatcher(lianxiedittext)
        presenter?.loadFeedbackTypes()
        imageAdapter = BitmapListAdapter(this@UploadFeedBackActivity, bitmaps)
        feedbackgrid.adapter = imageAdapter

        // Asks for storage access only when write access is not yet granted; the answer goes to
        // the permission callback, not to onActivityResult.
        requestStoragePermission(this)
        rv_view.layoutManager = LinearLayoutManager(this)
        feedbackTypeAdapter = FankuiTypeListAdapter(this, typeList)
        feedbackTypeAdapter!!.setOnItemClickListener(this)
        rv_view.adapter = feedbackTypeAdapter
    }

    private val descriptionwatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Only the button background changes here; tijiaoaction stays clickable whether or not
            // both fields hold text.
            if (descriptionedittext.text.toString().isNotEmpty() && lianxiedittext.text.toString().isNotEmpty()) {
                tijiaoaction.setBackgroundResource(R.drawable.addicon)
            } else {
                tijiaoaction.setBackgroundResource(R.drawable.addiconunenable)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        @SuppressLint("SetTextI18n")
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The hint appears only at exactly 200 characters, and the counter shows the current
            // length, for example 37/200.
            if (descriptionedittext.text.toString().length == 200) {
                showMessage(getString(R.string.leixing))
            }
            destextviewnumber.text = "${descriptionedittext.text.toString().length}/200"
        }
    }

    private val contactwatcher: TextWatcher = object : TextWatcher {
        // Same rule as the description watcher, so typing in either field updates the button look.
        override fun afterTextChanged(s: Editable) {
            if (descriptionedittext.text.toString().isNotEmpty() && lianxiedittext.text.toString().isNotEmpty()) {
                tijiaoaction.setBackgroundResource(R.drawable.addicon)
            } else {
                tijiaoaction.setBackgroundResource(R.drawable.addiconunenable)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    fun requestStoragePermission(activity: Activity) {
        // Check if we have write permission
        val permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Writes at JPEG quality 100. On IOException it prints the trace and still returns the File,
     * which may then be missing or only partly written.
     */
    fun saveBitmapToFile(bitmap: Bitmap, path: String): File {
        val file = File(path)
        try {
            val outputStream = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Reads the DATA column of the first row; the cursor!! throws if the query returns null.
     */
    fun getImagePath(selectedVideoUri: Uri, contentResolver: ContentResolver): String {
        val filePathColumn = arrayOf(MediaStore.MediaColumns.DATA)
        val cursor = contentResolver.query(selectedVideoUri, filePathColumn, null, null, null)
        cursor!!.moveToFirst()

        val columnIndex = cursor.getColumnIndex(filePathColumn[0])
        val imagePath = cursor.getString(columnIndex)
        cursor.close()
        return imagePath
    }

    // Lowers the JPEG quality until the encoded data is at most 800 KB, or quality 0 has been used.
    private fun compressBitmap(bitmap: Bitmap): Bitmap? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        var options = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        // The first pass encodes again at quality 100, so the tried qualities are 100, 100, 90, …
        // 0. The size uses integer KB, so 820,223 bytes (800 KB) stops the loop and 820,224 bytes
        // (801 KB) goes on.
        while (byteArrayOutputStream.toByteArray().size / 1024 > 800 && options >= 0) {
            byteArrayOutputStream.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream)
            options -= 10
        }

        val byteArrayInputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
        // Decoding the re-encoded bytes gives a bitmap that carries the JPEG loss of the chosen
        // quality.
        return BitmapFactory.decodeStream(byteArrayInputStream, null, null)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one openImagePicker passes to startActivityForResult.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }
            val resultUri = data.data
            var bitmap: Bitmap? = null
            try {
                // The full-size picture is decoded on the main thread. A missing file is logged
                // and then ends the method through the null check below.
                bitmap = contentResolver.openInputStream(resultUri!!)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            if (bitmap == null) {
                return
            }
            bitmaps.add(bitmap)
            imageAdapter!!.notifyDataSetChanged()
            // Once three pictures are in the grid the picker button is hidden, so no further pick
            // can start from it.
            if(bitmaps.size>=3){
                feedbackselectimage.visibility = View.GONE
            }
            // Compression, the cache write and the upload call all run off the main thread. The
            // captured bitmap is the same object the grid shows.
            doAsync {
                val compressedBitmap = compressBitmap(bitmap)
                // A copy in the cache is uploaded; the picked picture itself stays as it is.
                val imagePath: String = File(cacheDir, "feedback_${System.currentTimeMillis()}.jpg").path
                val savedFile: File = saveBitmapToFile(compressedBitmap!!, imagePath)
                // The part is sent under the form field name img with content type image/jpeg.
                val filePart = MultipartBody.Part.createFormData("img", savedFile.name, RequestBody.create(MediaType.parse("image/jpeg"), savedFile))
                presenter?.uploadImage(filePart)
            }
        }
    }

    override fun hideLoading() {
        DialogUtils.dismissTip(0)
    }

    override fun showMessage(message: String) {
        // The cast to Any picks the other overload, so this method does not call itself.
        showMessage(message as Any)
    }

    override fun showLoading(message: String) {
        DialogUtils.showWaitDialog(this, message!!)
    }

    /**
     * Re-enables the submit button, shows the success text and closes the screen.
     */
    override fun showSubmitResult(entity: BaseEntity) {
        tijiaoaction.isEnabled = true
        showMessage(getString(R.string.tijiaochengong))
        finish()
    }

    override fun showError(url: String) {
        // Each call adds one path to the list that the submit click joins.
        Log.d("TAG", "-----上传图片path${url}")
        imagePathList.add(url)
    }

    @OnClick(R.id.tijiaoaction, R.id.feedbackselectimage)
    fun OnViewClick(view: View) {
        when (view.id) {
            R.id.feedbackselectimage -> {
                openImagePicker()
            }
            R.id.tijiaoaction -> {
                // A type must be picked first, because 0 is the value held before any list item is
                // clicked.
                if (selectedType == 0) {
                    showMessage("选择要反馈的选项")
                    return
                }
                // Only paths already reported through showError are joined. A picture whose upload
                // has not reported back yet is left out of the request.
                if (imagePathList.size > 0) {
                    submitFeedbackWithType(imagePathList.joinToString(","))
                } else {
                    submitFeedback()
                }

            }
        }
    }

    private fun openImagePicker() {
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, 1)
    }

    /**
     * Builds the ten presenter arguments from the form, app version, device brand,
     * Inter.getVersion() and model with OS release joined by an ampersand. Each value except the
     * description goes through encryptHex. The comma-joined picture paths go in the images slot.
     */
    private fun submitFeedbackWithType(pic: String) {
        val encryptedType = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, selectedType.toString())
        val encryptedDescription = descriptionedittext.text.toString()
        val encryptedContact = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, lianxiedittext.text.toString())
        val appVersion = DeviceUtils.getVersionName(this)
        val encryptedVersion = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, appVersion)
        val feedbackType = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, "1")
        val feedbackImages = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, pic)
        val deviceModel = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, Build.BRAND)
        val system = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, Inter.getVersion())
        val inter = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, "1")
        val phoneModel = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, Build.MODEL + "&" + android.os.Build.VERSION.RELEASE)
        presenter?.submitFeedback(encryptedType,
                encryptedDescription,
                encryptedContact,
                encryptedVersion,
                feedbackType,
                feedbackImages,
                deviceModel,
                system,
                inter,
                phoneModel)
    }

    /**
     * Builds the same arguments as submitFeedbackWithType, except that the images slot is a plain
     * empty string rather than an encrypted value.
     */
    private fun submitFeedback() {
        val encryptedType = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, selectedType.toString())
        val encryptedDescription = descriptionedittext.text.toString()
        val encryptedContact = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, lianxiedittext.text.toString())
        val appVersion = DeviceUtils.getVersionName(this)
        val encryptedVersion = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, appVersion)
        val feedbackType = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, "1")
        val feedbackImages = ""
        val deviceModel = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, Build.BRAND)
        val system = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, Inter.getVersion())
        val inter = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, "1")
        val phoneModel = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, Build.MODEL + "&" + Build.VERSION.RELEASE)
        presenter?.submitFeedback(encryptedType,
                encryptedDescription,
                encryptedContact,
                encryptedVersion,
                feedbackType,
                feedbackImages,
                deviceModel,
                system,
                inter,
                phoneModel)
    }

    /**
     * Throws if the entity carries no data. Otherwise it replaces the list contents, resets the
     * adapter selection to the new items and redraws.
     */
    override fun showFeedbackTypes(entity: FankuiTypeEntity) {
        typeList.clear()
        typeList.addAll(entity.data!!)
        feedbackTypeAdapter!!.resetSelection(entity.data!!)
        feedbackTypeAdapter!!.notifyDataSetChanged()
    }

    /**
     * pos indexes typeList, so a click arriving before the types load, or with a stale position,
     * would fail on get.
     */
    override fun onItemClick(view: View?, pos: Int) {
        selectedType = typeList.get(pos).type
    }
}
