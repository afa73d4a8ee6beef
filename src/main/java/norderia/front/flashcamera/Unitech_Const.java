/*
 * Keeps app-wide settings in mutable static fields: an app id, three ad placement ids, a store
 * link for sharing, and an AdMob on/off flag.
 */
package norderia.front.flashcamera;

public class Unitech_Const {
	public static String StartApp_id = "YOUR_STARTAPP_APP_ID";
	public static String FB_INTRESTITIAL_AD_PUB_ID = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
	public static String FB_NATIVE_AD_PUB_ID = "YOUR_FB_NATIVE_PLACEMENT_ID";
	public static String FB_BANNER_AD_PUB_ID = "YOUR_FB_BANNER_PLACEMENT_ID";
	public static String SHARE_APP = "https://play.google.com/store/apps/developer?id=Example+Developer";
	public static boolean isActive_adMob = true;
}
