/*
 * Shows the camera's live preview and, whenever the surface changes, restarts the preview on it
 * and resizes the view. Sizing reads rotation, camera size and canvas width from static fields of
 * frant_HomeActivity_flash, then writes the preview size and a fresh bitmap back to them.
 */
package norderia.front.flashcamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

class Preview extends SurfaceView implements SurfaceHolder.Callback
{
	/**
	 * Static, so every instance shares it: true once surfaceChanged finds a surface, false after
	 * surfaceDestroyed.
	 */
	static boolean utworzonoPowierzchnie = false;
	SurfaceHolder mHolder;
	Camera mCamera;
    public Preview(Context context, Camera c)
    {
    	super(context);
        mCamera = c;
        mHolder = getHolder();
        mHolder.addCallback(this);
        // Before Honeycomb a camera preview surface needs push buffers; later versions set this on
        // their own.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
    	{ 
    		mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS); 
        }
    }
    public void surfaceCreated(SurfaceHolder holder)
    {
    }
    public void surfaceDestroyed(SurfaceHolder holder)
    {
    	utworzonoPowierzchnie = false;
    }
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h)
    {
      if (mHolder.getSurface() == null)
      {
        //W razie braku powierzchni
    	// nie kontynuuj
        return;
      }
      
      utworzonoPowierzchnie = true;
      if (mCamera != null) {
      //Zatrzymaj podglad zanim wykonasz jakieskolwiek zmiany
      try {
    	  // Throws if no preview is running yet; ignoring it lets the restart below still run.
    	  mCamera.stopPreview();
      } catch (Exception e){
    	  }//rzuc na wiatr
      
      try
      {
        //Teraz wznow
        mCamera.setPreviewDisplay(mHolder);
        mCamera.startPreview();
       
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      }
        
      
        FrameLayout.LayoutParams parms = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
     	// Only with a camera is the preview restarted again and the view resized to full width,
     	// with height scaled by the camera size's aspect ratio.
     	if ( mCamera != null) {
			try {
		mCamera.stopPreview();
	} catch (Exception e){
	}
		 //rzuc na wiatr
	  
	  try
	  {
	    //Teraz wznow
	    mCamera.setPreviewDisplay(mHolder);
	    mCamera.startPreview();
	   
	  }
	  catch (Exception e){
		  	 Log.d("frant_HomeActivity_flash", "Error starting camera preview: " + e.getMessage());
		  }
	  
	  
	if (frant_HomeActivity_flash.resultRotation != 90 && frant_HomeActivity_flash.resultRotation != 270)
	{
		// The float cast avoids integer division, so a 640x480 size on canvas width 1080 gives
		// 480*1.6875 = 810.
		parms.height = (int)( frant_HomeActivity_flash.csize.height*((float)frant_HomeActivity_flash.canvasSzer/frant_HomeActivity_flash.csize.width));
		parms.width = FrameLayout.LayoutParams.MATCH_PARENT;
	
		frant_HomeActivity_flash.prevSzer = frant_HomeActivity_flash.canvasSzer; 
		frant_HomeActivity_flash.prevWys = parms.height;
		
	}
	else
	{
		// At 90 or 270 degrees the camera width and height swap roles, so 640x480 on 1080 gives
		// 640*2.25 = 1440.
		parms.height = (int)( frant_HomeActivity_flash.csize.width*((float)frant_HomeActivity_flash.canvasSzer/frant_HomeActivity_flash.csize.height));
		parms.width = FrameLayout.LayoutParams.MATCH_PARENT;
		
		frant_HomeActivity_flash.prevSzer = frant_HomeActivity_flash.canvasSzer; 
		frant_HomeActivity_flash.prevWys = parms.height;
		}
    parms.gravity = Gravity.CENTER;
	
	// Applied to the activity's static preview view, which need not be this instance.
	frant_HomeActivity_flash.mPreview.setLayoutParams(parms);
	frant_HomeActivity_flash.prevImage = Bitmap.createBitmap(frant_HomeActivity_flash.canvasSzer, parms.height, Bitmap.Config.RGB_565);
		}
      
      Log.i("frant_HomeActivity_flash", "surface changed " + w + " x " + h);
      
    }
}
