/*
 * Shifts a child anchored to another view by its margins, which CoordinatorLayout's own anchored
 * placement leaves out. The parent computes the rect first; then, for each absolute gravity side
 * whose edge check against the anchor passes, the rect moves by the matching margin. For example,
 * TOP gravity with bottomMargin 8 moves a rect spanning 100 to 150 up to 92 to 142.
 */
package androidx.coordinatorlayout.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.core.view.GravityCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressLint("RtlHardcoded")
public class MarginEnabledCoordinatorLayout extends CoordinatorLayout {
    public MarginEnabledCoordinatorLayout(Context context) {
        super(context);
    }

    public MarginEnabledCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarginEnabledCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only a class in this package can override this package-private parent method, which is why
     * the class is declared in the androidx package.
     */
    @Override
    void getDesiredAnchoredChildRect(View child, int layoutDirection, Rect anchor,
                                     Rect out) {
        super.getDesiredAnchoredChildRect(child, layoutDirection, anchor, out);

        final CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();

        // START and END resolve to LEFT or RIGHT for the layout direction, so the horizontal
        // checks below also hold in right-to-left layouts.
        final int absGravity = GravityCompat.getAbsoluteGravity(lp.anchorGravity, layoutDirection);

        // Both edges move by the same amount, so the child's size is kept.
        if (hasGravitySet(absGravity, Gravity.TOP) && anchor.bottom >= out.bottom) {
            // Shift the anchored view up by its bottom margin
            out.bottom -= lp.bottomMargin;
            out.top -= lp.bottomMargin;
        }

        if (hasGravitySet(absGravity, Gravity.BOTTOM) && anchor.top <= out.top) {
            out.bottom += lp.topMargin;
            out.top += lp.topMargin;
        }

        if (hasGravitySet(absGravity, Gravity.RIGHT) && anchor.left <= out.left) {
            out.left += lp.leftMargin;
            out.right += lp.leftMargin;
        }

        if (hasGravitySet(absGravity, Gravity.LEFT) && anchor.right >= out.right) {
            out.left -= lp.rightMargin;
            out.right -= lp.rightMargin;
        }
    }

    private static boolean hasGravitySet(final int gravity, final int testFlag) {
        // All bits of testFlag must be present, so FILL_VERTICAL, which combines TOP and BOTTOM,
        // passes both vertical checks, while CENTER_VERTICAL passes neither.
        return ((gravity & testFlag) == testFlag);
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {
            Gravity.NO_GRAVITY,
            Gravity.LEFT, Gravity.TOP, Gravity.RIGHT, Gravity.BOTTOM,
            Gravity.START, Gravity.END,
            Gravity.FILL_VERTICAL, Gravity.FILL_HORIZONTAL, Gravity.FILL,
            Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL, Gravity.CENTER},
            flag = true)
    private @interface GravityConstant {
    }
}
