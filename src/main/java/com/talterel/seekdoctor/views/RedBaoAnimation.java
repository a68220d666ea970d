/*
 * A 400 ms view animation that spins a view three full turns about a vertical axis, speeding up as
 * it goes, and shifts it down by 180 pixels.
 */
package com.talterel.seekdoctor.views;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class RedBaoAnimation extends Animation {

    private Camera camera = new Camera();
    private int center_X = 0;
    private int center_Y = 180;

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        setDuration(400);
        setInterpolator(new AccelerateInterpolator());
    }
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        //绕Y轴翻转，共1080度
        float angle = interpolatedTime * 1080;
        camera.save();
        camera.rotateY(angle);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.postTranslate(this.center_X, this.center_Y);
    }
}
