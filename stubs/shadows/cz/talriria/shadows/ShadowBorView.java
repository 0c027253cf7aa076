package cz.talriria.shadows;

import com.brilabex.enginestandin.ShadowGlView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the input side of the native core "bor30" (libbor30.so) behind BorView, as a
 * Robolectric shadow: the core takes the touches it is sent (action, x, y) and draws nothing. The
 * view gets its surface from the device's window system as the engine's view does (see
 * {@link ShadowGlView}): once it is in a window, sized with the view.
 */
@Implements(className = "cz.talriria.bor3.BorView")
public class ShadowBorView extends ShadowGlView {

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
