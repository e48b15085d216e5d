/*
 * Picasso transformation that crops a bitmap to its centred square and draws that square as an
 * anti-aliased circle on a new bitmap of the same config.
 */
package com.belvitec.godTurtle.idea.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());

        Bitmap output = Bitmap.createBitmap(size, size, source.getConfig());

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifts the shader so the centre square lines up with the output: a 300x200 source gives
        // size 200 and a translate of (-50, 0), trimming 50 px from each side.
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float radius = size/2f;
        canvas.drawCircle(radius, radius, radius, paint);
        // The source is recycled once the circle is drawn, so callers must not use it after
        // transform returns.
        source.recycle();

        return output;
    }

    @Override
    public String key() {
        return "Circle-Image";
    }
}
