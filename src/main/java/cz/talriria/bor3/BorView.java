/*
 * Shows frames produced by the native engine and forwards touch and key input to it. The native
 * side passes a pixel buffer to bltBuffer, which copies it into an RGB_565 bitmap and draws it
 * into a target rectangle chosen by recreateBitmap for the current display mode. The first
 * surfaceChanged before the application has started sizes the bitmap to the surface and posts the
 * start to the UI thread. Later surface changes are reported to native code and turn input
 * acceptance back on. mAcceptInput decides whether forwarded events are also consumed, and
 * mOrientation holds the orientation last requested from the activity.
 */
package cz.talriria.bor3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cz.talriria.bor3.compat.Orientation;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/*
 * Main game view: displays frames rendered by the native engine and forwards
 * touch and key input to it.
 */
class BorView extends SurfaceView implements SurfaceHolder.Callback {
	
	/**
	 * recreateBitmap compares these by equality only, so exactly one mode applies at a time.
	 */
	public static final int DISPLAY_CROP = 0;
	public static final int DISPLAY_CENTER = 1;
	public static final int DISPLAY_SCALE = 2;
	public static final int DISPLAY_DOUBLE = 4;
	
	public static final int RESULT_OK				= 0;
	public static final int RESULT_DIRECTORY_NOT_FOUND	= 1;
	public static final int RESULT_DEFS_DELETE			= 2;
	public static final int RESULT_INIT_FAILED				= 3;

	/**
	 * Passed as the type argument of natSendKey to tell presses from releases.
	 */
	private static final int KEY_DOWN = 1;
	private static final int KEY_UP = 2;
	
	/**
	 * The tag is BorActivity's simple name, so this view logs under the activity's tag.
	 */
	private static final Log sLog = new Log(BorActivity.class.getSimpleName());

	/**
	 * Chooses the surfaceChanged branch and whether onKeyUp consumes Back; set by
	 * startApplication.
	 */
	private boolean mApplicationStarted;
	private Handler mHandler;
	
	private BorApplication mApplication;
	private SurfaceHolder mSurfaceHolder;

	private Bitmap mBitmap;
	private Rect mBitmapRectangle;		// Size of the game bitmap.
	private Rect mViewRectangle;		// Size and position within canvas for game bitmap.
	private Paint mPainter;				// Filtering setting (used on e.g. scaling display.)
	private int mSmallDisplayMode;	// One of DISPLAY_* values
	
	private boolean mRefreshWholeScreen;	// Whether whole screen needs refreshing (e.g. when black bars are shown when borders are drawed).
	private boolean mAcceptInput;
	/**
	 * Becomes MODE_ZOOM on a second pointer going down and is reset by any up event.
	 */
	private TouchMode mMode = TouchMode.MODE_INVALID;

	private int mOrientation;

	public BorView(Context context, BorApplication application)
	{
		super(context);
		mSurfaceHolder = null;
		mSurfaceHolder = this.getHolder();
		mSurfaceHolder.addCallback(this);
		mOrientation = Orientation.getCurrentOrientation(context);
		mHandler = new Handler();
		mApplication = application;
		
		// A view created after the application has already started reports surface changes to
		// native code instead of starting it again.
		mApplicationStarted = application.isStarted();
		
		// Input stays off until a surface change reaches a started application.
		setAcceptInput(false);
		setFocusable(true);
		setFocusableInTouchMode(true);

		mSmallDisplayMode = DISPLAY_CENTER;

		setDrawingCacheEnabled(false);
		
		mPainter = null;
		mRefreshWholeScreen = false;
	}

	/*
	 * Frees old bitmap and creates new one with specified size.
	 */
	public void recreateBitmap(int viewWidth, int viewHeight, int screenWidth, int screenHeight, int smallDisplayMode) {

		// The buffer later given to bltBuffer must hold at least screenWidth*screenHeight*2 bytes,
		// since RGB_565 uses two bytes per pixel.
		mBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.RGB_565);
		sLog.d("Created bitmap with display size " + mBitmap.getWidth() + "x" + mBitmap.getHeight() + " and buffer size " + screenWidth + "x" + screenHeight + " scaling " + smallDisplayMode);

		mBitmapRectangle = new Rect(0, 0, screenWidth, screenHeight);

		mSmallDisplayMode = smallDisplayMode;
		mPainter = null;

		if (DISPLAY_CROP == mSmallDisplayMode) {

			mViewRectangle = new Rect(0, 0, screenWidth, screenHeight);

		} else if (DISPLAY_DOUBLE == mSmallDisplayMode) {

			// For a 320x240 buffer this gives Rect(0,0,639,479), a destination drawn from the
			// top-left corner.
			mViewRectangle = new Rect(0, 0, (mBitmapRectangle.width()*2)-1, (mBitmapRectangle.height()*2)-1);

		} else if (DISPLAY_CENTER == mSmallDisplayMode) {

			// Offsets stay 0 when the view is not larger, so the bitmap then starts at the corner
			// and is clipped. Example: view 800x480 and screen 640x400 give x=80, y=40 and
			// Rect(80,40,720,440).
			int x = 0;
			int y = 0;

			if (viewWidth > screenWidth) {
				x = (viewWidth - screenWidth) / 2;
			}
			if (viewHeight > screenHeight) {
				y = (viewHeight - screenHeight) / 2;
			}

			mViewRectangle = new Rect(x, y, screenWidth+x, screenHeight+y);

		} else if (DISPLAY_SCALE == mSmallDisplayMode) {

			// Uses the view's current drawing rectangle, not the viewWidth and viewHeight
			// arguments, and the filtering paint smooths the stretched bitmap.
			mViewRectangle = new Rect();
			getDrawingRect(mViewRectangle);

			// Create paint
			mPainter = new Paint(Paint.FILTER_BITMAP_FLAG);

		}

		// Refresh whole screen when displays do not match
		if ((viewWidth != screenWidth) || (viewHeight != screenHeight)) {
			// Only set here. bltBuffer clears it after one full-surface clear, which blanks the
			// area outside mViewRectangle.
			mRefreshWholeScreen = true;
		}
	}

	/*
	 * Clears view's content (fills it with transparent color)
	 */
	private void clearView() {
		Canvas canvas = null;
		try {
			canvas = mSurfaceHolder.lockCanvas();
			if (canvas != null) {
				synchronized(mSurfaceHolder)
				{
					canvas.drawColor(Color.TRANSPARENT);
				}
			}
		} finally {
			if (canvas != null) mSurfaceHolder.unlockCanvasAndPost(canvas);
		}
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		sLog.v("BorView::onDraw()");
		// Only notifies native code. surfaceCreated calls setWillNotDraw(false) so that this
		// method is called.
		natSendOnDrawMsg();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		sLog.i("BorView::surfaceChanged()");
		if (mApplicationStarted) {
			// Surface size goes to native code. The bitmap and target rectangle are left unchanged
			// here.
			natSurfaceChanged(width, height);
			setAcceptInput(true);
		} else {
			// The bitmap matches the surface. With the initial DISPLAY_CENTER mode both offsets
			// are 0, so the rectangle equals the surface.
			recreateBitmap(width, height, width, height, mSmallDisplayMode);
			startApplication();
		}
	}

	public int getOrientation() {
		return mOrientation;
	}

	public int setOrientation(int orientation) {
		// -1 requests toggling of the current orientation
		if (orientation == -1) {
			// toggleOrientation already requests the new orientation from the activity.
			mOrientation = toggleOrientation();
		} else {
			mOrientation = orientation;
			// The requested value may be replaced by a supported one, and the caller receives the
			// value actually applied.
			mOrientation = Orientation.getSupportedOrientation(mOrientation);
			mApplication.getActivity().setRequestedOrientation(mOrientation);
		}
		return mOrientation;
	}

	public int toggleOrientation() {
		mOrientation = Orientation.rotateOrientation(mOrientation);
		mOrientation = Orientation.getSupportedOrientation(mOrientation);
		mApplication.getActivity().setRequestedOrientation(mOrientation);
		return mOrientation;
	}

	public void setAcceptInput(boolean accepting) {
		sLog.d("Configuring accepting of view input to " + accepting);
		mAcceptInput = accepting;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		sLog.d("BorView::surfaceCreated(), drawingCache: " + this.isDrawingCacheEnabled());
		this.setWillNotDraw(false);
		natBorViewChanged(true);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		sLog.d("BorView::surfaceDestroyed()");
		natBorViewChanged(false);
		setAcceptInput(false);
	}

	@Override
	public boolean onTouchEvent (MotionEvent event) {
		// Masking removes the pointer index bits, so pointer up and down events for any pointer
		// match the cases below.
		int action = event.getAction() & MotionEvent.ACTION_MASK;
		boolean ret;
		switch(action) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
				mMode = TouchMode.MODE_INVALID;
			}

			float x;
			float y;
			// In zoom mode the coordinates are the offset between the first two pointers, not a
			// position. Pointers at (100,200) and (300,250) send (-200,-50).
			if ((mMode == TouchMode.MODE_ZOOM) && (event.getPointerCount() >= 2)) {
				x = event.getX(0) - event.getX(1);
				y = event.getY(0) - event.getY(1);
			} else {
				x = event.getX();
				y = event.getY();
			}
			if (sLog.verboseEnabled()) {
				if (action == MotionEvent.ACTION_MOVE)
					sLog.v( "Mouse action MOVE -\tx=" + x + ",\ty=" + y );
				else if (action == MotionEvent.ACTION_DOWN)
					sLog.v( "Mouse action DOWN -\tx=" + x + ",\ty=" + y );
				else
					sLog.v( "Mouse action UP -\tx=" + x + ",\ty=" + y );
			}
			natSendTouch(action, x, y);

			// The event always reaches native code, but it is consumed only while input is
			// accepted. If ACTION_DOWN is not consumed, Android stops sending the rest of that
			// gesture to this view.
			ret = mAcceptInput;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			if (event.getPointerCount() >= 2) {
				mMode = TouchMode.MODE_ZOOM;
				x = event.getX(0) - event.getX(1);
				y = event.getY(0) - event.getY(1);
				natSendTouch(action, x, y);
			}

			ret = mAcceptInput;
			break;

		default:

			ret = super.onTouchEvent(event);
			break;
		}

		return ret;
	}

	@Override
	public boolean onKeyDown (int keyCode, KeyEvent event) {

		// Native code receives every key press, whether or not input is accepted.
		natSendKey(KEY_DOWN, keyCode, event.getUnicodeChar(), event.getMetaState());
		sLog.v("BorView Key down code:" + keyCode);

		// Returning true consumes the event. Back and Search are consumed while input is accepted;
		// everything else goes to the default handling.
		boolean ret = false;
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			ret = mAcceptInput;
		} else if (KeyEvent.KEYCODE_SEARCH == keyCode) {
			ret = mAcceptInput;
		}

		if (ret == false) {
			ret = super.onKeyDown(keyCode, event);
		}

		return ret;
	}

	@Override
	public boolean onKeyUp (int keyCode, KeyEvent event) {

		natSendKey(KEY_UP, keyCode, event.getUnicodeChar(), event.getMetaState());
		sLog.v("BorView Key up code:" + keyCode);

		// Consume Back once the application has started.
		boolean ret = (KeyEvent.KEYCODE_BACK == keyCode) && mApplicationStarted;

		if (ret == false) {
			ret = super.onKeyUp(keyCode, event);
		}

		return ret;
	}

	/*
	 * Blits (that is copies memory block into canvas memory) bitmap into canvas
	 */
	void bltBuffer(ByteBuffer imagepixels) {
		Canvas canvas = null;
		try {			
			// A full refresh locks the whole surface so the bars can be cleared. Otherwise only
			// the target rectangle is locked and redrawn.
			if (mRefreshWholeScreen) {
				canvas = mSurfaceHolder.lockCanvas();
			} else {
				canvas = mSurfaceHolder.lockCanvas(mViewRectangle);
			}
			
			// If canvas is not available then just forget this update.
			if (canvas != null) {
				// copyPixelsFromBuffer reads from the current position and advances it, so each
				// frame must start again at position 0.
				imagepixels.rewind();
				
				// Bitmap copy and drawing happen under the holder lock, the same lock clearView
				// uses.
				synchronized (mSurfaceHolder) {
					mBitmap.copyPixelsFromBuffer(imagepixels);
					if (mRefreshWholeScreen) {
						canvas.drawColor(Color.TRANSPARENT);
						mRefreshWholeScreen = false; 
					}
					canvas.drawBitmap(mBitmap, mBitmapRectangle, mViewRectangle, mPainter);
				} // synch
			} // != null
		} finally {
			if (canvas != null)  mSurfaceHolder.unlockCanvasAndPost(canvas);
		}
	}

	private static native void natSendOnDrawMsg();
	private native void natBorViewChanged(boolean viewCreated);
	private native void natSendTouch(int touchAction, float x, float y);
	private native void natSendKey(int type, int code, int ascii, int meta);

	private static native void natSurfaceChanged(int width, int height);

	/*
	 * Posts runnable to UI-thread's message queue.
	 */
	private boolean postRunnable ( Runnable runnable) {
		return mHandler.post(runnable);
	}

	private void startApplication() {
		sLog.d("Preparing for asynchronous start of application.");
		// viewCreationFinished runs later on the UI thread, after surfaceChanged returns.
		postRunnable(new Runnable() {
			@Override
			public void run() {
				sLog.d("Starting asynchronous application.");
				mApplication.viewCreationFinished();
			}
		});
		// The flag is set before the runnable runs, so a further surfaceChanged in between takes
		// the native branch.
		mApplicationStarted = true;
	}

	/*
	 * Posts intent to return to the home screen (just like pressing home button)
	 */
	void minimize() {
		// A HOME intent puts the launcher in front without finishing this activity.
		Intent returnHome = new Intent(Intent.ACTION_MAIN);
		returnHome.addCategory(Intent.CATEGORY_HOME);
		returnHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		mApplication.startActivity(returnHome);
	}


	public void setApplicationFullscreen(boolean fullscreen) {
		mApplication.setApplicationFullscreen(fullscreen);
	}

	// Resource string helpers.
	private String getString(int resid) {
		return getResources().getString(resid);
	}
	private String getString(int resid, Object... formatArgs) {
		return getResources().getString(resid, formatArgs);
	}

	/**
	 * Tracks whether a two-pointer gesture is active, which decides how onTouchEvent computes
	 * coordinates.
	 */
	private enum TouchMode {
		MODE_INVALID,
		MODE_ZOOM
	};
}
