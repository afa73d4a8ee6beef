/*
 * Robolectric tests launch the activity with or without a fake front camera, then replay a surface
 * change on the shared static Preview. They check the camera rotation, that the preview starts,
 * the fitted layout height and the sizes Preview records in static fields. Each test calls start
 * first, which replaces those static fields, so no test leans on another's leftovers.
 */
package norderia.front.flashcamera;

import static norderia.front.flashcamera.frant_HomeActivity_flash.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class frant_HomeActivity_flashTest {

    /** Plays the window system: Robolectric's own holder has no Surface. */
    static class WindowHolder extends ShadowSurfaceView.FakeSurfaceHolder {
        final Surface surface = new Surface(new SurfaceTexture(0));
        @Override public Surface getSurface() { return surface; }
    }

    /**
     * The camera info must be registered before the activity is built, because onCreate scans the
     * cameras only then. Orientation 270 makes the portrait rotation come out as 90.
     */
    static frant_HomeActivity_flash start(boolean frontCamera) {
        if (frontCamera) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            info.orientation = 270;
            ShadowCamera.addCameraInfo(0, info);
        }
        return Robolectric.buildActivity(frant_HomeActivity_flash.class).setup().get();
    }

    static WindowHolder surfaceChanged() {
        WindowHolder holder = new WindowHolder();
        // Swapping in this holder first lets Preview pass the Surface-backed holder to the camera,
        // which the tests check as the preview display. 320 by 470 is the portrait width and
        // height.
        mPreview.mHolder = holder;
        mPreview.surfaceChanged(holder, 0, 320, 470);
        return holder;
    }

    @Test
    public void startsWithPreviewOfFrontCamera() {
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("norderia.front.flashcamera").getComponent().getClassName();
        assertEquals(frant_HomeActivity_flash.class.getName(), launcher);
        frant_HomeActivity_flash activity = start(true);
        assertTrue(mPreview.isAttachedToWindow());
        assertEquals(90, shadowOf(activity.mCamera).getDisplayOrientation());
    }

    @Test
    public void fitsSidewaysFrameToWidth() {
        frant_HomeActivity_flash activity = start(true);
        WindowHolder holder = surfaceChanged();
        assertEquals(90, resultRotation);
        assertSame(holder, shadowOf(activity.mCamera).getPreviewDisplay());
        assertTrue(shadowOf(activity.mCamera).isPreviewing());
        // 426 is 320 * 4 / 3 rounded down: the height that keeps a 4:3 frame's aspect when it is
        // turned sideways and fitted to the 320-pixel width.
        assertEquals(426, mPreview.getLayoutParams().height);
        assertEquals(320, prevSzer);
        assertEquals(426, prevWys);
        assertEquals(320, prevImage.getWidth());
        assertEquals(426, prevImage.getHeight());
        assertTrue(Preview.utworzonoPowierzchnie);
        mPreview.surfaceDestroyed(holder);
        assertFalse(Preview.utworzonoPowierzchnie);
    }

    @Test
    @Config(qualifiers = "land")
    public void fitsUprightFrameToWidthInLandscape() {
        start(true);
        surfaceChanged();
        assertEquals(0, resultRotation);
        // With no rotation the frame stays upright, so fitting it to the width 470 gives 470 * 3 /
        // 4 = 352.
        assertEquals(352, mPreview.getLayoutParams().height);
        assertEquals(470, prevSzer);
    }

    @Test
    public void leavesLayoutAloneWithoutFrontCamera() {
        frant_HomeActivity_flash activity = start(false);
        assertNull(activity.mCamera);
        surfaceChanged();
        // Without a camera, surfaceChanged must not fail and must leave the height as
        // MATCH_PARENT.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, mPreview.getLayoutParams().height);
    }
}
