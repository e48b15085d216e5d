// Stand-in for ZXingLite 1.x CaptureHelper (no camera): beep/vibrate settings and the result path.
package com.king.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

import com.google.zxing.Result;

public class CaptureHelper {
    private final Activity activity;
    private OnCaptureCallback onCaptureCallback;
    private boolean playBeep, vibrate;

    public CaptureHelper(Activity activity) {
        this.activity = activity;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.onCaptureCallback = callback;
        return this;
    }

    public CaptureHelper playBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /** A decoded code: beep/vibrate, offer it to the callback, else return it as KEY_RESULT and finish. */
    public void onResult(Result result) {
        String text = result.getText();
        if (playBeep) {
            try {
                // This stub beeps with a generated system tone, whereas ZXingLite's BeepManager
                // plays the library's bundled beep sound through a MediaPlayer.
                ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
                tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            } catch (RuntimeException ignored) {
                // no audio output
            }
        }
        if (vibrate) {
            Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            try {
                if (v != null) v.vibrate(200);
            } catch (SecurityException ignored) {
                // no VIBRATE permission
            }
        }
        if (onCaptureCallback != null && onCaptureCallback.onResultCallback(text)) return;
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.KEY_RESULT, text));
        activity.finish();
    }
}
