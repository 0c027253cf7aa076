package cz.talriria.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the input side of the native core "bor30" (libbor30.so) behind BorView, as a
 * Robolectric shadow: the core takes the touches it is sent (action, x, y) and draws nothing.
 */
@Implements(className = "cz.talriria.bor3.BorView")
public class ShadowBorView extends ShadowSurfaceView {

    /** Touches the core received, each {action, x, y}, oldest first. */
    private final List<float[]> touches = new ArrayList<float[]>();

    public List<float[]> getTouches() {
        return touches;
    }

    @Implementation
    protected void natSendTouch(int touchAction, float x, float y) {
        touches.add(new float[] { touchAction, x, y });
    }
}
