// Stand-in for PictureSelector 2.x PictureSelectionModel: collects the options, then picks through the system
// chooser (ACTION_GET_CONTENT), copies/compresses the picked files and hands LocalMedia to the listener.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike PictureSelector, which opens its own gallery screen, this picks through the system
 * chooser, and only chooseMode, selectionMode, maxSelectNum, compress, compressQuality and
 * minimumCompressSize change the outcome; the crop, style, engine, camera, preview and other
 * options are stored but never read.
 */
public class PictureSelectionModel {
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private final PictureSelector selector;
    final int chooseMode;
    ImageEngine imageEngine;
    PictureParameterStyle pictureStyle;
    PictureCropParameterStyle cropStyle;
    PictureWindowAnimationStyle windowAnimationStyle;
    int themeStyleId, maxSelectNum = 9, minSelectNum, maxVideoSelectNum = 1, imageSpanCount = 4;
    int requestedOrientation = -1, selectionMode = MULTIPLE, compressQuality = 80, cutOutQuality = 90;
    int minimumCompressSize = 100, aspectRatioX, aspectRatioY;
    boolean weChatStyle, useCustomCamera, withVideoImage, returnEmpty, originalImageControl, singleDirectReturn;
    boolean previewImage = true, previewVideo = true, previewAudio, camera = true, zoomAnim = true;
    boolean enableCrop, compress, synOrAsy = true, hideBottomControls = true, gif, freeStyleCrop;
    boolean circleDimmedLayer, showCropFrame = true, showCropGrid = true, clickSound;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) { imageEngine = engine; return this; }
    public PictureSelectionModel theme(int themeStyleId) { this.themeStyleId = themeStyleId; return this; }
    public PictureSelectionModel isWeChatStyle(boolean b) { weChatStyle = b; return this; }
    public PictureSelectionModel isUseCustomCamera(boolean b) { useCustomCamera = b; return this; }
    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) { pictureStyle = style; return this; }
    public PictureSelectionModel setPictureCropStyle(PictureCropParameterStyle style) { cropStyle = style; return this; }
    public PictureSelectionModel setPictureWindowAnimationStyle(PictureWindowAnimationStyle style) { windowAnimationStyle = style; return this; }
    public PictureSelectionModel isWithVideoImage(boolean b) { withVideoImage = b; return this; }
    public PictureSelectionModel maxSelectNum(int n) { maxSelectNum = n; return this; }
    public PictureSelectionModel minSelectNum(int n) { minSelectNum = n; return this; }
    public PictureSelectionModel maxVideoSelectNum(int n) { maxVideoSelectNum = n; return this; }
    public PictureSelectionModel imageSpanCount(int n) { imageSpanCount = n; return this; }
    public PictureSelectionModel isReturnEmpty(boolean b) { returnEmpty = b; return this; }
    public PictureSelectionModel setRequestedOrientation(int o) { requestedOrientation = o; return this; }
    public PictureSelectionModel isOriginalImageControl(boolean b) { originalImageControl = b; return this; }
    public PictureSelectionModel selectionMode(int mode) { selectionMode = mode; return this; }
    public PictureSelectionModel isSingleDirectReturn(boolean b) { singleDirectReturn = b; return this; }
    public PictureSelectionModel previewImage(boolean b) { previewImage = b; return this; }
    public PictureSelectionModel previewVideo(boolean b) { previewVideo = b; return this; }
    public PictureSelectionModel enablePreviewAudio(boolean b) { previewAudio = b; return this; }
    public PictureSelectionModel isCamera(boolean b) { camera = b; return this; }
    public PictureSelectionModel isZoomAnim(boolean b) { zoomAnim = b; return this; }
    public PictureSelectionModel enableCrop(boolean b) { enableCrop = b; return this; }
    public PictureSelectionModel compress(boolean b) { compress = b; return this; }
    public PictureSelectionModel compressQuality(int q) { compressQuality = q; return this; }
    public PictureSelectionModel synOrAsy(boolean b) { synOrAsy = b; return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { aspectRatioX = x; aspectRatioY = y; return this; }
    public PictureSelectionModel hideBottomControls(boolean b) { hideBottomControls = b; return this; }
    public PictureSelectionModel isGif(boolean b) { gif = b; return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean b) { freeStyleCrop = b; return this; }
    public PictureSelectionModel circleDimmedLayer(boolean b) { circleDimmedLayer = b; return this; }
    public PictureSelectionModel showCropFrame(boolean b) { showCropFrame = b; return this; }
    public PictureSelectionModel showCropGrid(boolean b) { showCropGrid = b; return this; }
    public PictureSelectionModel openClickSound(boolean b) { clickSound = b; return this; }
    public PictureSelectionModel cutOutQuality(int q) { cutOutQuality = q; return this; }
    public PictureSelectionModel minimumCompressSize(int kb) { minimumCompressSize = kb; return this; }

    /** Opens the system picker; the picked media reach listener.onResult on the main thread. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Activity activity = selector.getActivity();
        // When the activity is gone, finishing or not a FragmentActivity, nothing opens and the
        // listener is never called.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) return;
        ResultFragment f = new ResultFragment();
        f.model = this;
        f.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(f, ResultFragment.class.getName()).commitAllowingStateLoss();
    }

    Intent pickIntent() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType(PictureMimeType.mimeOf(chooseMode));
        i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode != SINGLE && maxSelectNum > 1);
        return i;
    }

    List<LocalMedia> collect(Context ctx, Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        else if (data.getData() != null) uris.add(data.getData());
        // minSelectNum is not enforced here, and picks beyond maxSelectNum are dropped without
        // notice, whereas the library's gallery stops the user from selecting more than the
        // maximum.
        int limit = selectionMode == SINGLE ? 1 : Math.max(1, maxSelectNum);
        File dir = new File(ctx.getCacheDir(), "picture_selector");
        dir.mkdirs();
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < uris.size() && result.size() < limit; i++) {
            Uri uri = uris.get(i);
            String type = ctx.getContentResolver().getType(uri);
            File copy = new File(dir, System.currentTimeMillis() + "_" + i);
            try (InputStream in = ctx.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                if (in == null) continue;
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            } catch (IOException | SecurityException e) {
                continue;
            }
            LocalMedia m = new LocalMedia("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString(),
                    type != null ? type : "image/jpeg");
            m.setRealPath(copy.getAbsolutePath());
            m.setSize(copy.length());
            m.setChooseModel(chooseMode);
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(copy.getAbsolutePath(), o);
            m.setWidth(Math.max(0, o.outWidth));
            m.setHeight(Math.max(0, o.outHeight));
            // Compression here is a plain JPEG re-encode of files larger than minimumCompressSize
            // KB; a file that cannot be decoded as a bitmap, such as a video, is returned as it
            // is.
            if (compress) {
                m.setCompressed(true);
                m.setCompressPath(compressed(copy).getAbsolutePath());
            }
            result.add(m);
        }
        return result;
    }

    /** JPEG re-encode at compressQuality when larger than minimumCompressSize KB; else the file itself. */
    private File compressed(File src) {
        if (src.length() <= minimumCompressSize * 1024L) return src;
        Bitmap bitmap = BitmapFactory.decodeFile(src.getAbsolutePath());
        if (bitmap == null) return src;
        File out = new File(src.getParentFile(), src.getName() + "_c.jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, os);
            return out;
        } catch (IOException e) {
            return src;
        } finally {
            bitmap.recycle();
        }
    }

    /** Headless fragment that owns the picker request and its result. */
    public static class ResultFragment extends Fragment {
        PictureSelectionModel model;
        OnResultCallbackListener<LocalMedia> listener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (model == null) remove();   // recreated without its request
            else if (savedInstanceState == null) startActivityForResult(model.pickIntent(), CHOOSE_REQUEST);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != CHOOSE_REQUEST) return;
            List<LocalMedia> list = resultCode == Activity.RESULT_OK && data != null && model != null
                    ? model.collect(requireContext(), data) : null;
            remove();
            if (list != null && listener != null) listener.onResult(list);
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
