/*
 * Draws and drives a square colour chooser. A pre-rendered disc lets the angle pick hue and the
 * distance from centre pick saturation. Around it sits a split ring: its right half picks value
 * and its left half shows the current colour. All three components live in the shared hsv array.
 * Touch handling writes it, onDraw reads it to place the knob, line and triangle, and getColor,
 * setColor and the saved-state methods read or replace it. Radii, paths and the disc bitmap are
 * built in onSizeChanged, which must run before onDraw because onDraw blits that bitmap.
 */
package com.EldeRel.appbasiczone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPicker extends View{
    private int borderGap;
    private int ringGap;
    private int padding;
    private int triangleSize;
    /**
     * Radii from the view centre: the value ring spans innerRadius to outerRadius, and the disc
     * ends at wheelRadius, leaving a ringGap-wide empty band between disc and ring.
     */
    private int outerRadius;
    private int innerRadius;
    private int wheelRadius;

    private RectF outerRect;
    private RectF innerRect;
    private RectF knobRect;
    private Path satPath;
    private Path huePath;
    private Path trianglePath;

    private Paint wheelPaint;
    private Paint outlinePaint;
    private Paint linePaint;
    private Paint trianglePaint;
    private Paint huePaint;
    private Paint fillPaint;

    private Bitmap wheelBitmap;
    private Matrix rotationMatrix;

    // Color information, in HSV space.
    private float[] hsv = new float[] { 0f, 0f, 1f };

    public ColorPicker(Context context) {
        super(context);
        initPaints();
    }

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ColorPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    private void initPaints() {
        outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(2);
        outlinePaint.setARGB(128, 0, 0, 0);

        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
        trianglePaint = new Paint();

        wheelPaint = new Paint();
        wheelPaint.setAntiAlias(true);
        wheelPaint.setDither(true);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        huePaint = new Paint();
        huePaint.setAntiAlias(true);

        huePath = new Path();
        satPath = new Path();
        trianglePath = new Path();

        outerRect = new RectF();
        innerRect = new RectF();
        knobRect = new RectF();
    }


    /**
     * Whole-number percentages of the width, applied with integer division; a 1000-pixel view gets
     * padding 20, ring gap 50, border gap 100 and triangle size 40.
     */
    private final int paddingPercent = 2;
    private final int ringGapPercent = 5;
    private final int borderGapPercent = 10;
    private final int triangleSizePercent = 4;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the smaller offered size for both sides so the circle built from the width also
        // fits the height.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int size = Math.min(w, h);
        setMeasuredDimension(size, size);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        // Layers are painted over one another in this order: disc bitmap, left half ring, right
        // half ring, knob, value line, triangle.
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;

        // Draw the hue-value color wheel.
        canvas.drawBitmap(wheelBitmap, cx - wheelRadius, cy - wheelRadius, null);

        huePaint.setColor(Color.HSVToColor(hsv));
        canvas.drawPath(huePath, huePaint);

        // The sweep runs black, then the current hue and saturation at full brightness, then
        // white; rotated 270 degrees, black sits at the top and the full colour at the bottom, so
        // the visible right half fades from black to full colour going down.
        float[] wcolors = new float[]{hsv[0], hsv[1], 1};
        SweepGradient grad = new SweepGradient(cx, cy,new int[]{Color.BLACK,Color.HSVToColor(wcolors), Color.WHITE}, null);
        // rotate of circle
        grad.setLocalMatrix(rotationMatrix);
        fillPaint.setShader(grad);

        canvas.drawPath(satPath, fillPaint);

        // Calculate the location of the hue/sat chooser knob.
        float angle = (float) Math.toRadians(hsv[0]);
        // Inverse of the touch mapping: for hue 180 and saturation 1, -cos(pi) is 1, so the knob
        // lands wheelRadius right of centre, where the disc shows hue 180.
        int knobX = (int) (-Math.cos(angle) * hsv[1] * wheelRadius) + cx;
        int knobY = (int) (-Math.sin(angle) * hsv[1] * wheelRadius) + cy;
        // Draw the Hue chooser knob.
        float knobSize = 0.075f * wheelRadius;
        int left = (int) (knobX - knobSize / 2);
        int top = (int) (knobY -  knobSize / 2);
        knobRect.set(left, top, left + knobSize, top + knobSize);
        canvas.drawOval(knobRect, outlinePaint);

        // Draw the line to the value knob.
        linePaint.setColor(Color.HSVToColor(
                new float[] { 0, 0, 1 - hsv[2] }));

        // Value 0 gives -pi/2 (top), 0.5 gives 0 (right) and 1 gives pi/2 (bottom), matching the
        // gradient; the line's grey is 1 minus value, so it is white over the dark end and black
        // over the bright end.
        double valueAngle = (hsv[2]-0.5f) * Math.PI;
        float x0 = (float) Math.cos(valueAngle);
        float y0 = (float) Math.sin(valueAngle);

        canvas.drawLine(cx + x0 * innerRadius,
                        cy + y0 * innerRadius,
                        cx + x0 * outerRadius,
                        cy + y0 * outerRadius, linePaint);

        // Draw the value triangle.
        if (triangleSize > 0) {
            // Find the coordinates of the triangle; its two outer corners lie
            // a small fixed angle (in radians) to either side of the value angle.
            double theta1 = (hsv[2]-0.5f) * Math.PI;
            double theta2 = theta1 + 0.032724923474893676;
            double theta3 = theta1 - 0.032724923474893676;

            // The tip touches the ring's outer edge and the other corners reach outerRadius +
            // triangleSize, which equals cx - padding because triangleSize was subtracted when
            // outerRadius was set: 440 + 40 = 480 = 500 - 20 for a 1000-pixel view.
            double x1 = Math.cos(theta1) * outerRadius;
            double y1 = Math.sin(theta1) * outerRadius;
            double x2 = Math.cos(theta2) * (outerRadius + triangleSize);
            double y2 = Math.sin(theta2) * (outerRadius + triangleSize);
            double x3 = Math.cos(theta3) * (outerRadius + triangleSize);
            double y3 = Math.sin(theta3) * (outerRadius + triangleSize);

            trianglePath.reset();
            trianglePath.moveTo((float) x1 + cx, (float) y1 + cy);
            trianglePath.lineTo((float) x2 + cx, (float) y2 + cy);
            trianglePath.lineTo((float) x3 + cx, (float) y3 + cy);
            trianglePath.lineTo((float) x1 + cx, (float) y1 + cy);

            // Style and colour are set on every draw because the same paint is switched to a black
            // stroke for the outline right after the fill.
            trianglePaint.setColor(Color.HSVToColor(hsv));
            trianglePaint.setStyle(Paint.Style.FILL);

            canvas.drawPath(trianglePath, trianglePaint);

            trianglePaint.setStyle(Paint.Style.STROKE);
            trianglePaint.setStrokeJoin(Paint.Join.ROUND);
            trianglePaint.setColor(Color.BLACK);

            canvas.drawPath(trianglePath, trianglePaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int cx = w / 2;
        int cy = h / 2;

        ringGap = w * ringGapPercent / 100;
        padding = w * paddingPercent / 100;
        triangleSize = w * triangleSizePercent / 100;
        borderGap = w * borderGapPercent / 100;

        // For a 1000-pixel view this gives 440, 340 and 290; the view must be wide enough to keep
        // wheelRadius positive, since createBitmap rejects a non-positive size.
        outerRadius   = cx - padding - triangleSize;
        innerRadius   = outerRadius - borderGap;
        wheelRadius   = innerRadius - ringGap;

        outerRect.set(cx -  outerRadius, cy - outerRadius,
                cx + outerRadius, cy + outerRadius);
        innerRect.set(cx -  innerRadius, cy - innerRadius,
                cx + innerRadius, cy + innerRadius);

        // Draw the hue-value wheel on a new bitmap.
        int d = wheelRadius*2;
        Bitmap bitmap = Bitmap.createBitmap(d, d, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);

        // Thirteen hue stops 30 degrees apart, starting at 180 and wrapping through 0 to 150, with
        // the last repeating the first so the sweep closes without a seam.
        int[] colors = new int[13];
        float[] pureHue = new float[]{0, 1, 1};
        for (int i = 0; i < colors.length; i++) {
            pureHue[0] = (i * 30 + 180) % 360;
            colors[i]   = Color.HSVToColor(pureHue);
        }
        colors[12] = colors[0];

        // for sweepGradient start
        SweepGradient hueShader = new SweepGradient(d/2, d/2, colors, null);
        // SRC_OVER lays the white-to-transparent fade over the hue sweep, so the centre is white
        // (saturation 0) and the rim is pure hue (saturation 1), as the touch handler's distance
        // mapping expects.
        RadialGradient whiteFade = new RadialGradient(d/2, d/2,wheelRadius,Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        // for merge two Gradient
        ComposeShader composeShader = new ComposeShader(hueShader, whiteFade, PorterDuff.Mode.SRC_OVER);
        wheelPaint.setShader(composeShader);

        c.drawCircle(d/2, d/2, wheelRadius, wheelPaint);
        wheelBitmap = bitmap;

        rotationMatrix = new Matrix();
        rotationMatrix.preRotate(270, cx, cy);
        // Calculate the hue path
        huePath.reset();
        // Left half ring: the outer arc runs from top counter-clockwise to bottom, then the inner
        // arc returns to the top; satPath below mirrors this through the right side.
        huePath.arcTo(outerRect, 270, -180);
        huePath.arcTo(innerRect, 90, 180);
        // Calculate the saturation path
        satPath.reset();
        satPath.arcTo(outerRect, 270, 180);
        satPath.arcTo(innerRect, 90, -180);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down and move events report handled so the view keeps receiving the rest of the gesture.
        boolean processed = true;
        int x, y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                x = (int) event.getX();
                y = (int) event.getY();

                int cx = x - getWidth() / 2;
                int cy = y - getHeight() / 2;

                double dist = Math.sqrt(cx * cx + cy * cy);

                // Inside the disc: a touch straight right of centre has atan2 0, giving hue 180,
                // and one straight left gives 180 + 180 = 360.
                if (dist <= wheelRadius) {
                    // Inside the radius, so handle saturation/hue.
                    hsv[0] = (float) (Math.toDegrees(Math.atan2(cy, cx)) + 180);
                    hsv[1] = Math.max(0f, Math.min(1f, (float) (dist / wheelRadius)));

                    invalidate();
                } else if (x >= getWidth() / 2 && dist >= innerRadius) {
                    // On the right half of the ring, so handle value.
                    hsv[2] = (float) Math.max(
                            0,
                            Math.min(
                                    1,
                                    Math.atan2(cy, cx) / Math.PI + 0.5));

                    // The value branch takes any touch on the right half beyond innerRadius, with
                    // no outer limit: straight above gives -0.5 + 0.5 = 0, straight right 0.5,
                    // straight below 1. Touches on the left half or in the gap change nothing.
                    invalidate();
                }
                break;

            default:
                processed = super.onTouchEvent(event);
                break;
        }

        return processed;
    }

    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Stores the HSV values and the parent view state under fixed keys that
        // onRestoreInstanceState reads back.
        Bundle bundle = new Bundle();
        bundle.putFloatArray("color", hsv);
        bundle.putParcelable("super", super.onSaveInstanceState());

        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            hsv = bundle.getFloatArray("color");
            super.onRestoreInstanceState(bundle.getParcelable("super"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }
}
