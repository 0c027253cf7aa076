/*
 * Image view that scales its drawable to the measured width, keeps the aspect ratio and aligns the
 * bottom of the image with the bottom of the view. When the view's height is capped, the image
 * matrix moves the picture up so its lower part stays visible.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class BottomAlignedImageView extends AppCompatImageView {
    /**
     * Stored separately because onMeasure needs the cap, and Integer.MAX_VALUE means no cap.
     */
    private int mMaxHeight = Integer.MAX_VALUE;

    public BottomAlignedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final Drawable d = getDrawable();

        if (d != null) {
            final int dWidth = d.getIntrinsicWidth();
            final int dHeight = d.getIntrinsicHeight();
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Wrap-content width never enlarges the drawable beyond its intrinsic width. Other
            // widths always take the spec size.
            if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT
                    && dWidth < width) {
                width = dWidth;
            }
            // Example: a 100x200 drawable in a 300 px wide view gives scale 3 and a scaled height
            // of 600.
            final float scale = (float) width / dWidth;
            final int height = (int) (dHeight * scale);

            final int currentMaxHeight = mMaxHeight;
            final int currentHeight = getLayoutParams().height;
            int maxHeight = currentHeight;

            // Below MATCH_PARENT means wrap content, which is limited only by the max height.
            // Match parent uses the spec height, a fixed height uses itself, and either is then
            // capped by the max height.
            if (currentHeight < ViewGroup.LayoutParams.MATCH_PARENT) {
                maxHeight = currentMaxHeight;
            } else {
                if (currentHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
                    maxHeight = MeasureSpec.getSize(heightMeasureSpec);
                }
                if (maxHeight > currentMaxHeight) {
                    maxHeight = currentMaxHeight;
                }
            }

            // The view is never taller than the scaled image.
            if (height < maxHeight) {
                maxHeight = height;
            }

            // shift the image up so its bottom edge stays visible
            final float overflow = (maxHeight - height) * 1f;
            // With a 400 px limit and a 600 px image, the overflow is -200, which moves the image
            // up by about 200 px so its bottom 400 px show.
            final int dy = (int) (overflow + 0.5f);

            final Matrix matrix = getImageMatrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(0, dy);
            setImageMatrix(matrix);

            setMeasuredDimension(width, maxHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setMaxHeight(int mMaxHeight) {
        this.mMaxHeight = mMaxHeight;
        super.setMaxHeight(mMaxHeight);
    }
}
