/*
 * Draws a filled right triangle in one of four corners of the view, with a text label rotated 45
 * degrees across it. The constructor reads direction, text, size and colors from styled
 * attributes. updatePaints then applies them to the paints and measures the text into textBounds,
 * which both onMeasure and onDraw read. onMeasure sizes a square from those bounds plus padding,
 * and onDraw fills the triangle path and draws the text on a rotated canvas. Each setter stores
 * its value, reruns updatePaints and redraws.
 */
package com.zalraro.cornerlabel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

public class CornerLabel extends View {

    /**
     * Corner selector from 0 to 3; any other value makes onDraw draw nothing, since its switch has
     * no default.
     */
    private int direction;
    private String label;
    private int labelBackground;
    private int labelSize;
    private int labelColor;

    private Rect textBounds;
    private TextPaint textPaint;
    private Paint fillPaint;

    private Path path;

    public CornerLabel(Context context) {
        this(context, null);
    }

    public CornerLabel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The TypedArray is recycled once all five values are read.
        TypedArray a = context.obtainStyledAttributes(attrs, CornerLabelAttrs.CornerLabel);
        direction = a.getInt(CornerLabelAttrs.CornerLabel_tl_position, 0);
        label = a.getString(CornerLabelAttrs.CornerLabel_tl_label);
        int defaultColor = Color.parseColor("#2196F3");
        // The 14sp default is scaled by scaledDensity, so it follows the user's font-size setting.
        int defaultLabelSizeInPx = (int) spToPx(14);
        labelSize = a.getDimensionPixelSize(CornerLabelAttrs.CornerLabel_tl_labelSize,
                defaultLabelSizeInPx);
        labelColor = a.getColor(CornerLabelAttrs.CornerLabel_tl_labelColor, Color.WHITE);
        labelBackground = a.getColor(CornerLabelAttrs.CornerLabel_tl_background, defaultColor);
        a.recycle();

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textBounds = new Rect();
        fillPaint = new Paint();
        path = new Path();

        updatePaints();
    }

    private void updatePaints() {
        // A missing tl_label attribute gives null here; the empty string keeps getTextBounds and
        // drawText from receiving null, and getLabel then returns it.
        if (label == null) {
            label = "";
        }

        textPaint.setTextSize(labelSize);
        textPaint.setColor(labelColor);
        // textBounds is the only stored text measurement, so it must be refreshed after any change
        // to label or size.
        textPaint.getTextBounds(label, 0, label.length(), textBounds);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(labelBackground);
    }

    public float spToPx(float sp) {
        return sp * getContext().getResources().getDisplayMetrics().scaledDensity;
    }

    public int getDirection() {
        return direction;
    }

    public String getLabel() {
        return label;
    }

    public int getLabelBackground() {
        return labelBackground;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public int getLabelSize() {
        return labelSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Text height and width, each plus the padding on the matching axis.
        final int paddingToCenter = getPaddingTop() + textBounds.height() + getPaddingBottom();
        final int shiftFromCenter = getPaddingLeft() + textBounds.width() + getPaddingRight();
        int width = getMeasuredWidth(), height = getMeasuredHeight();
        textPaint.getFontMetrics();
        path.reset();
        switch (direction) {
            // Right angle at the top-left corner; the -45 degree rotation lays the text parallel
            // to the hypotenuse.
            case 0:
                path.moveTo(0, 0);
                path.lineTo(width, 0);
                path.lineTo(0, height);
                path.close();
                canvas.drawPath(path, fillPaint);
                canvas.rotate(-45f, width / 2, height / 2);
                // (width - shiftFromCenter) / 2 + paddingLeft equals (width - textWidth +
                // paddingLeft - paddingRight) / 2, which centers the text when the side paddings
                // are equal; a baseline just above the center keeps it in the filled half.
                canvas.drawText(label, (width - shiftFromCenter) / 2.0f + getPaddingLeft(), height /
                        2.0f - getPaddingBottom(), textPaint);
                break;
            // Right angle at the top-right corner.
            case 1:
                path.moveTo(width, 0);
                path.lineTo(0, 0);
                path.lineTo(width, height);
                path.close();
                canvas.drawPath(path, fillPaint);
                canvas.rotate(45f, width / 2, height / 2);
                canvas.drawText(label, (width - shiftFromCenter) / 2.0f + getPaddingLeft(), height /
                        2.0f - getPaddingBottom(), textPaint);
                break;
            // Right angle at the bottom-left corner; the baseline moves down by paddingToCenter so
            // the text sits below the center, inside the filled half.
            case 2:
                path.moveTo(0, height);
                path.lineTo(0, 0);
                path.lineTo(width, height);
                path.close();
                canvas.drawPath(path, fillPaint);
                canvas.rotate(45f, width / 2, height / 2);
                canvas.drawText(label, (width - shiftFromCenter) / 2.0f + getPaddingLeft(),
                        paddingToCenter + height / 2.0f - getPaddingBottom(), textPaint);

                break;
            // Right angle at the bottom-right corner, placed like case 2.
            case 3:
                path.moveTo(width, height);
                path.lineTo(0, height);
                path.lineTo(width, 0);
                path.close();
                canvas.drawPath(path, fillPaint);
                canvas.rotate(-45f, width / 2, height / 2);

                canvas.drawText(label, (width - shiftFromCenter) / 2.0f + getPaddingLeft(),
                        paddingToCenter + height / 2.0f - getPaddingBottom(), textPaint);
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingToCenter = getPaddingTop() + textBounds.height() + getPaddingBottom();
        int shiftFromCenter = getPaddingLeft() + textBounds.width() + getPaddingRight();
        // The measure specs are not consulted, so the view is always this square. For example,
        // text 40 wide and 14 tall with no padding gives (40 + 28) / √2 ≈ 48.08, which truncates
        // to 48 by 48.
        int triangleLength = (int) ((shiftFromCenter + paddingToCenter * 2) / Math.sqrt(2));

        int width = triangleLength, height = triangleLength;
        setMeasuredDimension(width, height);
    }

    /**
     * Direction does not affect the measured size, so a redraw suffices.
     */
    public void setDirection(int direction) {
        this.direction = direction;
        updatePaints();
        invalidate();
    }

    /**
     * New text changes textBounds and with it the measured square, hence requestLayout as well as
     * invalidate.
     */
    public void setLabel(String label) {
        this.label = label;
        updatePaints();
        requestLayout();
        invalidate();
    }

    public void setLabelBackground(int labelBackground) {
        this.labelBackground = labelBackground;
        updatePaints();
        invalidate();
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
        updatePaints();
        invalidate();
    }

    /**
     * Size changes the text bounds too, so layout is requested again.
     */
    public void setLabelSize(int labelSize) {
        this.labelSize = labelSize;
        updatePaints();
        requestLayout();
        invalidate();
    }
}
