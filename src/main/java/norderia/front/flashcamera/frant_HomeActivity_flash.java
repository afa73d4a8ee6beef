/*
 * Opens the first front-facing camera, sets its preview rotation from the screen rotation, and
 * shows a Preview for it as the screen's only content. The rotation, preview size and screen width
 * are kept in static fields that other classes read. If no camera faces front, mCamera stays null
 * and Preview receives null.
 */
package norderia.front.flashcamera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.FrameLayout;

public class frant_HomeActivity_flash extends Activity
{
	static int resultRotation, canvasSzer, prevSzer, prevWys;
	static Camera.Size csize;
	static Preview mPreview;
	static Bitmap prevImage;
	Camera mCamera;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Camera.CameraInfo info = new Camera.CameraInfo();
		for (int i = 0; i < Camera.getNumberOfCameras(); i++)
		{
			Camera.getCameraInfo(i, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
			{
				mCamera = Camera.open(i);
				// Android's rule for a front camera: turn by sensor and display rotation, then undo the mirror
				int degrees = getWindowManager().getDefaultDisplay().getRotation() * 90;
				// Example: sensor orientation 270 with the display upright gives (360 - 270) % 360
				// = 90. Turned a quarter, it gives 360 - 0 = 360, which the outer % 360 brings to
				// 0.
				resultRotation = (360 - (info.orientation + degrees) % 360) % 360;
				mCamera.setDisplayOrientation(resultRotation);
				csize = mCamera.getParameters().getPreviewSize();
				break;
			}
		}
		canvasSzer = getResources().getDisplayMetrics().widthPixels;
		mPreview = new Preview(this, mCamera);
		FrameLayout frame = new FrameLayout(this);
		frame.addView(mPreview);
		setContentView(frame);
	}
}
