// Stand-in for ZXingLite 1.x CaptureActivity without a camera: the scan result comes from the intent extra
// SCAN_INPUT (or getCaptureHelper().onResult(result) in a test) and goes through onResultCallback.
package com.king.zxing;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class CaptureActivity extends AppCompatActivity implements OnCaptureCallback {
    /** Result extra returned to the caller. */
    public static final String KEY_RESULT = "SCAN_RESULT";
    /** Stand-in input: text delivered as if scanned once the screen resumes. */
    public static final String KEY_SCAN_INPUT = "SCAN_INPUT";

    private CaptureHelper mCaptureHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (isContentView(layoutId)) {
            if (layoutId != 0) setContentView(layoutId);
            else setContentView(defaultView());
        }
        initUI();
    }

    public void initUI() {
        mCaptureHelper = new CaptureHelper(this);
        mCaptureHelper.setOnCaptureCallback(this);
    }

    public boolean isContentView(@LayoutRes int layoutId) {
        return true;
    }

    /** 0: a plain view built in code. */
    public int getLayoutId() {
        return 0;
    }

    private TextView defaultView() {
        TextView t = new TextView(this);
        t.setText("将二维码放入框内即可自动扫描");
        t.setTextColor(Color.WHITE);
        t.setBackgroundColor(Color.BLACK);
        t.setGravity(Gravity.CENTER);
        return t;
    }

    public CaptureHelper getCaptureHelper() {
        return mCaptureHelper;
    }

    @Override
    protected void onResume() {
        super.onResume();
        String input = getIntent() == null ? null : getIntent().getStringExtra(KEY_SCAN_INPUT);
        if (input != null) {
            getIntent().removeExtra(KEY_SCAN_INPUT);
            mCaptureHelper.onResult(new Result(input, null, null, BarcodeFormat.QR_CODE));
        }
    }

    /** Return true to keep the screen and handle the result here. */
    @Override
    public boolean onResultCallback(String result) {
        return false;
    }
}
