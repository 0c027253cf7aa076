/*
 * Draws a horizontal compass strip in which tick marks scroll with the heading, a centre triangle
 * stays fixed and shadows cover both halves. Every sixth tick is a main tick labelled with a
 * bearing or a cardinal name. Each tick step stands for 5 degrees, so main ticks are 30 degrees
 * apart. setRotation stores the heading and invalidates, and onDraw derives the tick offset and
 * labels from it. onDraw relies on the y positions and triangle path cached by
 * recalculateDimensions, which runs on size and window-focus changes.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.brilabex.aura.R;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.resources.Typefaces;
import com.brilabex.aura.utils.DrawUtils;

public class CompassInlineView extends View {

	private int mWidth;
	private int mHeight;
	private int mMinHeight;

	private int mDeflection;
	private int mRotation = 0;

	private float mCenterX;
	private float mTextY;
	private float mStartYPipe;
	private float mStartYMainPipe;
	private float mStopYSmallPipe;
	private float mStopYPipe;
	private float mStopYMainPipe;
	/**
	 * Horizontal distance between neighbouring ticks (7dp), which is 5 degrees of heading.
	 */
	private float mSpace;

	
	/**
	 * Cached dp-to-pixel conversions, used by recalculateDimensions as offsets up from the bottom
	 * edge.
	 */
	private float mDp9InPx;
	private float mDp10InPx;
	private float mDp12InPx;
	private float mDp20InPx;
	private float mDp24InPx;
	private float mDp28InPx;
	private float mDp32InPx;
	private Paint mPaint;
	private Paint mTextPaint;
	private Paint mMainTextPaint;
	private Paint mPipePaint;
	private Paint mMainPipePaint;
	private Paint mTrianglePaint;
	private Path mTrianglePath;

	private String mNorth;
	private String mSouth;
	private String mEast;
	private String mWest;

    private int mShadowColor;

    public CompassInlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
		init(context, attrs, 0);
    }

	private void init(Context context, AttributeSet attrs, int defStyle) {
		Resources resources = context.getResources();
		final TypedArray a = context.obtainStyledAttributes(
				attrs, R.styleable.CompassInlineView, defStyle, 0);

		// Colours are read by position in the CompassInlineView styleable array. integerScale
		// colours the cardinal labels, scale colours the small and medium ticks, and pipeColor
		// colours the main ticks.
		final int integerScale = a.getColor(3, Color.YELLOW);
		final int textColor = a.getColor(5, Color.WHITE);
		final int pipeColor = a.getColor(2, Color.WHITE);
		final int scale = a.getColor(4, Color.GRAY);
		final int triangleColor = a.getColor(1, Color.RED);
        mShadowColor = a.getColor(0, Color.TRANSPARENT);

        mSpace = UiUtils.dpToPixels(resources, 7);

		mDp9InPx = UiUtils.dpToPixels(resources, 9);
		mDp10InPx = UiUtils.dpToPixels(resources, 10);
		mDp12InPx = UiUtils.dpToPixels(resources, 12);
		mDp20InPx = UiUtils.dpToPixels(resources, 20);
		mDp24InPx = UiUtils.dpToPixels(resources, 24);
		mDp28InPx = UiUtils.dpToPixels(resources, 28);
		mDp32InPx = UiUtils.dpToPixels(resources, 32);
		// Height that onMeasure requests when the parent leaves the height open or only caps it.
		mMinHeight = (int) UiUtils.dpToPixels(resources, 60);
		final float pipeWidth = UiUtils.dpToPixels(resources, 2);

        mNorth = ResourceManager.getCoreString(context, cz.talriria.bor3.R.string.anui_cockpit_north);
        mSouth = ResourceManager.getCoreString(context, cz.talriria.bor3.R.string.anui_cockpit_south);
        mEast = ResourceManager.getCoreString(context, cz.talriria.bor3.R.string.anui_cockpit_east);
        mWest = ResourceManager.getCoreString(context, cz.talriria.bor3.R.string.anui_cockpit_west);

		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(UiUtils.spToPixels(resources, 16));
        mTextPaint.setTypeface(Typefaces.getFont(resources, cz.talriria.bor3.R.string.font_open_sans_semi_bold));
        mTextPaint.setColor(textColor);

        mMainTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMainTextPaint.setStyle(Paint.Style.FILL);
        mMainTextPaint.setTextSize(UiUtils.spToPixels(resources, 18));
        mMainTextPaint.setTypeface(Typefaces.getFont(resources, cz.talriria.bor3.R.string.font_open_sans_semi_bold));
        mMainTextPaint.setColor(integerScale);

        mPipePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPipePaint.setStyle(Paint.Style.FILL);
        mPipePaint.setStrokeWidth(pipeWidth);
        mPipePaint.setColor(scale);

        mMainPipePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMainPipePaint.setStyle(Paint.Style.FILL);
        mMainPipePaint.setStrokeWidth(pipeWidth);
        mMainPipePaint.setColor(pipeColor);

        mTrianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTrianglePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTrianglePaint.setStrokeWidth(pipeWidth);
        mTrianglePaint.setColor(triangleColor);

		mTrianglePath = new Path();
		// The path is rebuilt for each size in recalculateDimensions; here it only gets its fill
		// rule.
		mTrianglePath.setFillType(Path.FillType.EVEN_ODD);
		a.recycle();
	}

	/**
	 * Caches every size-dependent coordinate so onDraw does no layout math. All y values are
	 * measured up from the bottom edge: short ticks run 10–20dp, medium ticks 10–24dp, main ticks
	 * 9–28dp, and labels sit 32dp up.
	 */
	private void recalculateDimensions() {
		mHeight = getHeight();
		mWidth = getWidth();

        mCenterX = 0.5f * mWidth;

		mTextY = mHeight - mDp32InPx;
		mStartYPipe = mHeight - mDp10InPx;
		mStartYMainPipe = mHeight - mDp9InPx;
		mStopYSmallPipe = mHeight - mDp20InPx;
		mStopYPipe = mHeight - mDp24InPx;
		mStopYMainPipe = mHeight - mDp28InPx;

		// The triangle points up from the bottom centre: its apex is 12dp above the bottom, and
		// its base lies on the bottom edge and is 24dp wide.
		float triangleHeight = mDp12InPx; //height from middle of triangle
		float x = mCenterX;

		mTrianglePath.reset();
		mTrianglePath.moveTo((int)mCenterX, (int)(mHeight - triangleHeight));
		mTrianglePath.lineTo((int)(x - triangleHeight), mHeight);
		mTrianglePath.lineTo((int)(x + triangleHeight), mHeight);
		mTrianglePath.close();
	}

	/**
	 * Takes an int, so it overloads rather than overrides View.setRotation(float); a float
	 * argument still rotates the whole view. Redraws only when the heading actually changes.
	 */
	public void setRotation(int degree) {
		if(mRotation != degree) {
			mRotation = degree;
			invalidate();
		}
	}

    @Override
    public void onWindowFocusChanged (boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        recalculateDimensions();
    }

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		recalculateDimensions();
	}

	@Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Width is the spec size whatever the mode, so an unspecified width can come out as zero.
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);                                  //receive width
        int desiredHeight;

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);                    //receive height and it's mode
        int avaliableHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (heightMode == MeasureSpec.UNSPECIFIED) {                         //parent does't define height, value is not restricted, return desired value
			desiredHeight = mMinHeight;
        } else if (heightMode == MeasureSpec.AT_MOST) {                        //maximal height which can be reached
			desiredHeight = Math.min(mMinHeight, avaliableHeight);
        } else {
            desiredHeight = avaliableHeight;
        }

        setMeasuredDimension(desiredWidth, desiredHeight);
    }
	
	@Override
	protected void onDraw(Canvas canvas) {
        // Example: heading 47 gives deflection 17 and param 3.4. The tick for 30 degrees then
        // starts 23.8dp left of centre, so the centre reads 30 + 3.4 × 5 = 47.
        mDeflection = mRotation % 30;
        float param = mDeflection/5f;

		float startPositionX = mCenterX - UiUtils.dpToPixels(getContext().getResources(),
                7f * param);
		float currentPositionX = startPositionX;
		int num = 0;
		// Walks right from the start tick, which counts as number 0 (a main tick). Drawing stops
		// once x passes the right edge.
		while(currentPositionX < mWidth) {
			drawPipe(canvas, num, currentPositionX, true);
			num++;
			currentPositionX += mSpace;
		}

		num = 0;
		currentPositionX = startPositionX;
		// Walks left: the index is bumped and x stepped before each draw, so the start tick is not
		// drawn a second time.
		while(currentPositionX > 0) {
			num++;
			currentPositionX -= mSpace;
			drawPipe(canvas, num, currentPositionX, false);
		}
		
		// Drawn after the ticks so the marker sits on top of them.
		canvas.drawPath(mTrianglePath, mTrianglePaint);

        // The shadows come last so they cover the ticks and the triangle. The two calls cover the
        // right and left halves and differ only in their final flag.
        DrawUtils.drawHorizontalShadow(canvas, mPaint, mShadowColor, (int) mCenterX, 0, mWidth,
                mHeight, false);
        DrawUtils.drawHorizontalShadow(canvas, mPaint, mShadowColor, 0, 0, (int) mCenterX, mHeight,
                true);
	}

	/**
	 * number % 6 sets the tick type: odd numbers give short ticks, 2 and 4 give medium ticks, and
	 * multiples of 6 give labelled main ticks. number counts steps away from the start tick.
	 */
	private void drawPipe(Canvas canvas, int number, float currentPositionX, boolean toRight) {
		switch(number % 6) {
			case 1:
			case 3:
			case 5:
                canvas.drawLine(currentPositionX, mStartYPipe, currentPositionX, mStopYSmallPipe, mPipePaint);
				break;
			case 2:
			case 4:
                canvas.drawLine(currentPositionX, mStartYPipe, currentPositionX, mStopYPipe, mPipePaint);
				break;
			case 0:
		    default:
				// The start tick's angle is the heading rounded down to a multiple of 30. Each
				// step adds or subtracts 5 degrees.
				int currentAngle = mRotation - mDeflection;
				if(toRight) {
					currentAngle = (int) (currentAngle + (number * 5f)) % 360;
				} else {
					// On the left side the value is wrapped back into 0–359. For example, base 0
					// and number 6 give −30, which becomes 330.
					currentAngle = (int) (currentAngle - (number * 5f)) % 360;
					if(currentAngle < 0) {
						currentAngle += 360;
					}
				}

                canvas.drawLine(currentPositionX, mStartYMainPipe, currentPositionX, mStopYMainPipe, mMainPipePaint);
                DrawUtils.drawCustomText(canvas, getPaint(currentAngle), getSign(currentAngle), (int) currentPositionX, (int) mTextY, 0, 2, 1);
				break;
		}
	}

    /**
     * Exactly 0, 90, 180 and 270 get the localised cardinal names. Every other angle is shown as
     * its number.
     */
    private String getSign(int angle) {
        switch(angle) {
            case 0:
                return mNorth;
            case 90:
                return mEast;
            case 180:
                return mSouth;
            case 270:
                return mWest;
            default:
                return String.valueOf(angle);
        }
    }

    /**
     * The four cardinal angles fall out of the switch to the main text paint, which is larger and
     * uses its own colour. All other angles use the regular text paint.
     */
    private Paint getPaint(int angle) {
        switch(angle) {
            case 0:
                break;
            case 90:
                break;
            case 180:
                break;
            case 270:
                break;
            default:
                return mTextPaint;
        }
        return mMainTextPaint;
    }

}
