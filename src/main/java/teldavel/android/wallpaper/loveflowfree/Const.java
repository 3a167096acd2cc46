/*
 * Const gathers process-wide constants and static helpers for a live wallpaper. It provides the
 * integer codes for background colours, effect colours, effect types and image pick/crop requests,
 * and picks a random rainbow colour. It measures the distance between two touch pointers, maps
 * font codes to Typefaces loaded from the assets folder, and shows tutorial toasts. It saves
 * bitmaps as JPEG files, deletes the app's preference files, decodes images from content URIs, and
 * keeps a preference-key-to-type table with a splitter for saved "key,value,Type" records. Several
 * static fields are mutable (LAST_ORIENTATION, the EFFECT_DIRECTION_* codes, INIT_STATE,
 * setShowTutorialMsg and the key table), so any caller in the process sees another caller's
 * changes. The image-saving overloads funnel into two worker methods: one writes the file and then
 * inserts a media store row, while the overwrite-capable one only writes the file and returns null
 * on every path.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

/**
 * Has no instance fields or constructors of its own; every member is static, so callers use it
 * without creating an object.
 */
public class Const {
	
	public static void Log(String tag, String msg) {
	}
	
	public static void LogPrefs(SharedPreferences prefs) {
	}
	

	/**
	 * Mutable process-wide value that starts at 0; this file only sets the initial value, so its
	 * meaning and its updates come from the code that assigns it.
	 */
	public static int LAST_ORIENTATION = 0;

    /**
     * Returns a new three-element array of red, green and blue channel values, each 0 to 255,
     * chosen at random from seven fixed colours. A fresh array is built on each call, so a caller
     * can modify the result without affecting later calls.
     */
    public static int[] getRainbowColor(){
    	// Starts out holding the same values as case 0 and the default branch, so the array is
    	// already fully set before the switch runs.
    	int[] tmpColors = {255,0,122};
    	// Math.random() returns a value in [0, 1), so after scaling by 7 and truncating toward
    	// zero the index is 0 to 6 inclusive. For example, 0.5 gives 3.5, which truncates to 3 and
    	// selects {32, 255, 0}, and 0.99 gives 6.93, which truncates to 6 and selects {155, 0,
    	// 255}.
    	int rainbow = (int)(Math.random()*7);
    	
		switch (rainbow) {
		case 0:
			tmpColors[0] = 255;
			tmpColors[1] = 0;
			tmpColors[2] = 122;
			break;
		case 1:
			tmpColors[0] = 255;
			tmpColors[1] = 91;
			tmpColors[2] = 0;
			break;
		case 2:
			tmpColors[0] = 255;
			tmpColors[1] = 255;
			tmpColors[2] = 0;
			break;
		case 3:
			tmpColors[0] = 32;
			tmpColors[1] = 255;
			tmpColors[2] = 0;
			break;
		case 4:
			tmpColors[0] = 0;
			tmpColors[1] = 255;
			tmpColors[2] = 255;
			break;
		case 5:
			tmpColors[0] = 0;
			tmpColors[1] = 0;
			tmpColors[2] = 255;
			break;
		case 6:
			tmpColors[0] = 155;
			tmpColors[1] = 0;
			tmpColors[2] = 255;
			break;
		// With the index limited to 0 to 6, this branch runs only if the multiplier above is
		// raised past 7. It then leaves the same colour as case 0.
		default:
			tmpColors[0] = 255;
			tmpColors[1] = 0;
			tmpColors[2] = 122;
			break;
		}
		
		// The caller owns the returned array; no reference to it is kept here.
		return tmpColors;
	}
	
    /**
     * Returns the straight-line distance in pixels between the first two pointers of a touch
     * event, for example to track a pinch. The event must carry at least two pointers, because
     * index 1 is read without checking getPointerCount().
     */
    public static float calcDistance(MotionEvent e) {
        // Indexes 0 and 1 are pointer indexes within this event, not pointer ids, so the pair
        // measured can change as fingers go down and come up.
        float x = e.getX(0)-e.getX(1);
        float y = e.getY(0)-e.getY(1);
        // Pythagoras on the coordinate deltas: pointers at (100, 100) and (130, 140) give x = -30
        // and y = -40, so 900 + 1600 = 2500, and the square root is 50.
        return FloatMath.sqrt(x * x + y * y);
    }
    
	
	
	/**
	 * The same string as the package name, kept as a constant so every caller opens the same
	 * preferences file.
	 */
	public static final String SHARED_PREFS_NAME = "teldavel.android.wallpaper.loveflowfree";
	public static final String PACKAGE_SHAREMYFLOW = "teldavel.android.wallpaper.loveflowfree.sharemyflow";
	
	public static final String APPLICATION_NAME = "ILoveFlowFree";
	
	/**
	 * The direction codes are not final, so any code in the process can reassign them. Code that
	 * compares against them sees whatever value was last stored.
	 */
	public static int EFFECT_DIRECTION_DOWN = 0;
	public static int EFFECT_DIRECTION_UP = 1;
	
	/**
	 * Background colour choices are numbered consecutively from 0 to 4.
	 */
	public static final int BG_COLOR_COLORFUL = 0;
	public static final int BG_COLOR_PINK     = 1;
	public static final int BG_COLOR_BLUE     = 2;
	public static final int BG_COLOR_YELLOW   = 3;
	public static final int BG_COLOR_WHITE    = 4;
	
	/**
	 * Effect colour choices run from 0 to 9. The custom choice sits apart at 999 so that it cannot
	 * collide with the consecutive codes.
	 */
	public static final int EFFECT_COLOR_COLORFUL = 0;
	public static final int EFFECT_COLOR_PINK     = 1;
	public static final int EFFECT_COLOR_BLUE     = 2;
	public static final int EFFECT_COLOR_YELLOW   = 3;
	public static final int EFFECT_COLOR_WHITE    = 4;
	public static final int EFFECT_COLOR_GREEN    = 5;
	public static final int EFFECT_COLOR_GOLD     = 6;
	public static final int EFFECT_COLOR_TORICOLOUR = 7;
	public static final int EFFECT_COLOR_PURPLE   = 8;
	public static final int EFFECT_COLOR_RAINBOW   = 9;
	public static final int EFFECT_COLOR_CUSTOMIZE = 999;
	
	/**
	 * Effect shape codes run from 0 to 4. The NONE, MESSAGE and ALLWEATHER codes below use
	 * distinct values well outside that range.
	 */
	public static final int EFFECT_TYPE_DOT = 0;
	public static final int EFFECT_TYPE_STAR = 1;
	public static final int EFFECT_TYPE_HEART = 2;
	public static final int EFFECT_TYPE_DOT_OUTLINE = 3;
	public static final int EFFECT_TYPE_TWINKLE = 4;
	
	public static final int EFFECT_TYPE_NONE = 99999;

	/**
	 * MESSAGE (100), ALLWEATHER (998) and their combination (999) are separate codes, so a check
	 * for one of them does not match the combined value.
	 */
	public static final int EFFECT_TYPE_MESSAGE = 100;
	public static final int EFFECT_TYPE_ALLWEATHER = 998;
	public static final int EFFECT_TYPE_ALLWEATHER_AND_MESSAGE = 999;
	/**
	 * Maps a preference key to the name of its stored type. It is shared by every caller because
	 * it is static, and it is filled only by setKeyTypeTable.
	 */
	private static Hashtable<String, String> mKeyTypeTable = new Hashtable<String, String>();
	
	/**
	 * Horizontal codes are the vertical codes plus 10, and crop codes are the matching pick codes
	 * plus 1, so all four values (0, 1, 10, 11) are distinct.
	 */
	public static final int CROP_IMAGE_VERTICAL = 1;
	public static final int CROP_IMAGE_HORIZONTAL = 11;
	
	public static final int PICKUP_GALLERY_VERTICAL = 0;
	public static final int PICKUP_GALLERY_HORIZONTAL = 10;
	
	public static final int AUTO_EFFECT_TIME = 20;
	public static final int REPEAT_INTERVAL = 200000;
	public static final int MAX_EFFECT_SHOW_COUNT = 20;
	/**
	 * Mutable process-wide flag that starts false; only the initial value is set in this file.
	 */
	public static boolean INIT_STATE = false;

	/**
	 * Cloud counts for four weather states, kept together so that they can be compared or tuned in
	 * one place.
	 */
	public static final int NUMBER_OF_CLOUD_CLOUDY = 40;
	public static final int NUMBER_OF_CLOUD_SUNNY = 20;
	public static final int NUMBER_OF_CLOUD_SUNNY_CLOUDY = 30;
	public static final int NUMBER_OF_CLOUD_RAINY = 50;
	
	public static final int UNSET_COLOR_CODE = 99999999;
	
	/**
	 * Global switch checked by tutorialMsg. Setting it false silences every tutorial toast in the
	 * process until it is set back to true.
	 */
	public static boolean setShowTutorialMsg = true;
	
	/**
	 * Maps a font code from 0 to 85 to a Typeface. Most codes load a file under the assets "font/"
	 * folder, while codes 1 and 2 return built-in faces. Any other code, including a negative one,
	 * leaves the result null, so callers must handle a null Typeface.
	 */
	public static Typeface getMsgFont(Context context, int font_code){
		// Stays null unless one of the case branches assigns it.
		Typeface tf = null;
		
		// Each asset-backed case follows the same pattern: try to load the named file, and in the
		// catch block load a fallback asset instead. The fallback call sits inside the catch
		// block, so if it also throws, that exception leaves this method.
		switch (font_code) {
        case 0:
        	try{
        		// Typeface.createFromAsset throws a RuntimeException when the asset cannot be
        		// found or read, which is why every asset load is wrapped in a try block.
        		tf = Typeface.createFromAsset(context.getAssets(),"font/TYPEWR_B.TTF");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 1:
        	try{
        		// Reading a built-in Typeface constant does not load a file, so this branch does
        		// not depend on any asset being present.
        		tf = Typeface.DEFAULT_BOLD;
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 2:
        	try{
        		// Like case 1, this returns a built-in face without touching the assets folder.
        		tf = Typeface.SERIF;
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 3:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/purimonyorori.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 4:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/EASTMARK.TTF");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 5:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/liqc.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 6:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Sniglet.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 7:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/GOSOUL__.TTF");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 8:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/MAROC___.TTF");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 9:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Louisianne.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 10:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/unity_titling.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 11:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Commodore Pixelized.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 12:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/ChopinScript.otf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 13:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/BLKCHCRY.TTF");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 14:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Crayonnette.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 15:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/earwig factory rg.otf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 16:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/sybil green.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 17:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Simpletype.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 18:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Black Rose.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 19:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/kr.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 20:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/BANANASP.TTF");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 21:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/xtrusion.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 22:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Bobbleboddy.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 23:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/hybrid_o.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 24:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/SISTEMAS FONT BT.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 25:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/GanzGrobeGotisch.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 26:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/new_facebok.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 27:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/planet benson 2.otf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 28:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Kingthings Lickorishe.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 29:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/eurof35.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 30:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Humbug.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 31:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/ZnikomitNo24.otf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 32:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Excellentia.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 33:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/FLOWBOLD.TTF");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 34:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/ldr_kaet.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 35:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/rocketfrog_font.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 36:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Rum Bubber.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 37:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/HeartWhiteBecker.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 38:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Hole-HeartedRegular.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 39:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/HeartBlack Becker.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 40:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/DESYREL_.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 41:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Cat Basah Kental Menetes.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}        	
        	break;
        case 42:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/ChallengeContour.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 43:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Minnie.TTF");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 44:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/MICKEY.TTF");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 45:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Kill.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 46:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Tatsea.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 47:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/INDEPEN_.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 48:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/PolkaLetterStamp.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 49:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Patches.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 50:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/CassandraTwo.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 51:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/1980 portable.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 52:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Otun.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 53:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Lumen-Full.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 54:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Showtime.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 55:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/bandwdth.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 56:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/circulat.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 57:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/CandyHeart.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 58:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/The Rainmaker.otf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 59:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/solid 3d.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 60:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/bimasakti.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 61:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/SweetLove.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 62:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/purimonyorori2.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 63:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/KA-BLAMO!.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 64:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/rans____.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 65:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/HandyGeorge.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 66:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/HeartlandRegular.ttf.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 67:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/SecretLoveLetters.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 68:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Powda.otf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 69:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Hola_Bitch!.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        
        case 70:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Our First Kiss.otf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 71:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/nee.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 72:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Miss Terious.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 73:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Stripes_BettyZhang.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 74:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/DISKOPIA.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 75:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/CutMeOut3.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 76:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Lancon.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 77:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/PAPERWORK-Striped.otf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 78:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Nerd plus Dork=Nork.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 79:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/TieofftheEnds.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 80:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/PWPerspective.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 81:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Turbineable.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 82:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Universum.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 83:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Iphis.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 84:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/___Devastation.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 85:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Monday.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        // Codes outside 0 to 85 reach this branch and fall through to return null.
        default:
            break;
        }
		
		// Either a loaded face, a built-in face, or null for an unknown code.
		return tf;
		
	}
	
	/**
	 * Resolves a clock font code to a Typeface. Codes 0 to 85 map to the same files and built-in
	 * faces as getMsgFont, and this method also accepts codes 86 to 89. A code from 86 to 89
	 * therefore yields a font here but null from getMsgFont, and any code outside 0 to 89 yields
	 * null.
	 */
	public static Typeface getClockFont(Context context, int font_code){
		Typeface tf = null;
		
		// Follows the same try-asset, then fallback-in-catch pattern as getMsgFont, so a failure
		// of the fallback load propagates to the caller.
		switch (font_code) {
        case 0:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/TYPEWR_B.TTF");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 1:
        	try{
        		// Built-in face, so there is no asset read.
        		tf = Typeface.DEFAULT_BOLD;
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 2:
        	try{
        		// Built-in face, so there is no asset read.
        		tf = Typeface.SERIF;
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 3:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/purimonyorori.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 4:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/EASTMARK.TTF");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 5:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/liqc.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 6:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Sniglet.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 7:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/GOSOUL__.TTF");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 8:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/MAROC___.TTF");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 9:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Louisianne.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 10:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/unity_titling.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 11:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Commodore Pixelized.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 12:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/ChopinScript.otf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 13:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/BLKCHCRY.TTF");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 14:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Crayonnette.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 15:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/earwig factory rg.otf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 16:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/sybil green.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 17:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Simpletype.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 18:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Black Rose.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 19:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/kr.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 20:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/BANANASP.TTF");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 21:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/xtrusion.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 22:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Bobbleboddy.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 23:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/hybrid_o.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 24:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/SISTEMAS FONT BT.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 25:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/GanzGrobeGotisch.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 26:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/new_facebok.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 27:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/planet benson 2.otf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
            break;
        case 28:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Kingthings Lickorishe.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 29:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/eurof35.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 30:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Humbug.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 31:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/ZnikomitNo24.otf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 32:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Excellentia.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 33:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/FLOWBOLD.TTF");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 34:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/ldr_kaet.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 35:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/rocketfrog_font.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 36:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Rum Bubber.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 37:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/HeartWhiteBecker.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 38:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Hole-HeartedRegular.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 39:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/HeartBlack Becker.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 40:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/DESYREL_.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 41:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Cat Basah Kental Menetes.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}        	
        	break;
        case 42:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/ChallengeContour.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 43:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Minnie.TTF");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 44:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/MICKEY.TTF");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 45:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Kill.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 46:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Tatsea.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 47:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/INDEPEN_.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 48:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/PolkaLetterStamp.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 49:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Patches.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 50:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/CassandraTwo.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 51:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/1980 portable.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 52:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Otun.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 53:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Lumen-Full.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 54:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Showtime.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 55:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/bandwdth.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 56:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/circulat.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 57:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/CandyHeart.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 58:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/The Rainmaker.otf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 59:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/solid 3d.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 60:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/bimasakti.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 61:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/SweetLove.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 62:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/purimonyorori2.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 63:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/KA-BLAMO!.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 64:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/rans____.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 65:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/HandyGeorge.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 66:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/HeartlandRegular.ttf.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 67:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/SecretLoveLetters.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 68:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Powda.otf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 69:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Hola_Bitch!.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        
        case 70:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Our First Kiss.otf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 71:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/nee.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 72:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Miss Terious.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 73:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Stripes_BettyZhang.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 74:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/DISKOPIA.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 75:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/CutMeOut3.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 76:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Lancon.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 77:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/PAPERWORK-Striped.otf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 78:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Nerd plus Dork=Nork.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 79:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/TieofftheEnds.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 80:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/PWPerspective.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 81:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Turbineable.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 82:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Universum.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	
        	break;
        case 83:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Iphis.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 84:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/___Devastation.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 85:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Monday.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        // Codes 86 to 89 exist only in this table, so clock settings can offer four more fonts
        // than message settings.
        case 86:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Captain A Bold.otf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 87:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/getcoffee regular.otf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 88:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/stencil-funk.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        case 89:
        	try{
        		tf = Typeface.createFromAsset(context.getAssets(),"font/PenguinAttack.ttf");
        	}catch(Exception e){
        		tf = Typeface.createFromAsset(context.getAssets(),"font/Typeface.SERIF");
        	}
        	break;
        // Codes outside 0 to 89 reach this branch and return null.
        default:
            break;
        } 
		
		return tf;
		
	}
	
	/**
	 * Shows one of three long toasts about double-tapping a symbol, chosen by number. Nothing is
	 * shown when setShowTutorialMsg is false or when the number is not 0, 1 or 2.
	 */
	public static void tutorialMsg(Context mContext, int no) {
		// This global flag is read on every call, so turning it off takes effect for the next
		// toast without any other reset.
		if (setShowTutorialMsg) {
			switch (no) {
			case 0:
				// Toast.makeText must run on a thread with a Looper, normally the main thread, so
				// callers on worker threads have to post to it first.
				Toast.makeText(mContext, R.string.msg_doubletap_to_select_symbol, Toast.LENGTH_LONG).show();
				break;
			case 1:
				Toast.makeText(mContext, R.string.msg_doubletap_to_change_symbol, Toast.LENGTH_LONG).show();
				break;
			case 2:
				Toast.makeText(mContext, R.string.msg_doubletap_to_deselect_symbol, Toast.LENGTH_LONG).show();
				break;
			// Unknown numbers are ignored silently instead of raising an error.
			default:
				break;
			}
		}
	}

	
    /**
     * Lets the platform store the bitmap and create the media store entry itself; the generated
     * name is passed as the title. Returns null if insertImage returns null on failure.
     */
    public static Uri addImageAsCamera(ContentResolver cr, Bitmap bitmap) {
        // The timestamp is used only to build the file name here. MediaStore.insertImage records
        // the item's own time.
        long dateTaken = System.currentTimeMillis();
        // The name is the decimal form of the milliseconds plus ".jpg", so a timestamp of 42
        // becomes "42.jpg". Two calls in the same millisecond produce the same title.
        String filename = createName(dateTaken) + ".jpg";
        
   	 	// The description argument is passed as null. insertImage writes the bitmap itself and
   	 	// returns the new item's content URL as a string, or null if the insert fails.
   	 	String url = MediaStore.Images.Media.insertImage(cr, bitmap, filename, null);
   	 	if (url == null) {
   	 		return null;
   	 	}
   	 	 
   	 	// The string form is converted to a Uri so that callers get the same type as the other
   	 	// save methods.
   	 	return Uri.parse(url);
   	 	
    }
    
    /**
     * Saves the bitmap as fileName + ".jpg" under dirPath through the eight-argument worker with
     * overwrite set to true, so an existing file of that name is truncated and rewritten. The
     * worker returns null on every path, so the result of this method is always null and no media
     * store row is created.
     */
    public static Uri addImageAsApplication(ContentResolver cr, String dirPath, Bitmap bitmap, String fileName, boolean overwrite) {
        long dateTaken = System.currentTimeMillis();
        // The file name doubles as the title; the title is passed through but not used by the
        // eight-argument worker.
        String filename = fileName + ".jpg";
        // The final argument is the literal true, so an existing file is always replaced whatever
        // value the caller passes for overwrite.
        return addImageAsApplication(cr, filename, dateTaken, 
                dirPath, filename, bitmap, null, true);
        
    }

    /**
     * Has the same body as the five-argument addImageAsApplication: it writes fileName + ".jpg"
     * under dirPath, replacing any existing file, and always returns null.
     */
    public static Uri addImageAsCurrentBgImage(ContentResolver cr, String dirPath, Bitmap bitmap, String fileName, boolean overwrite) {
        long dateTaken = System.currentTimeMillis();
        String filename = fileName + ".jpg";
        // The literal true makes the worker replace an existing background image of the same name
        // instead of keeping the old file.
        return addImageAsApplication(cr, filename, dateTaken, 
                dirPath, filename, bitmap, null, true);
        
    }
    
    /**
     * Saves the bitmap under a time-based name and registers it in the media store through the
     * seven-argument worker. Because no overwrite flag is passed, a name that already exists keeps
     * its old file contents.
     */
    public static Uri addImageAsApplication(ContentResolver cr, String dirPath, Bitmap bitmap) {
        long dateTaken = System.currentTimeMillis();
        // The timestamp supplies both the file name and DATE_TAKEN, so the two stay consistent;
        // for example, 42 gives "42.jpg" with DATE_TAKEN 42.
        String filename = createName(dateTaken) + ".jpg";
        return addImageAsApplication(cr, filename, dateTaken, 
                dirPath, filename, bitmap, null);
        
    }
    
    /**
     * Add the image to media store.
     */
    public static Uri addImageAsApplication(ContentResolver cr, String title,
            long dateTaken, String directory, String filename, Bitmap source,
            byte[] jpegData) {
        // Writes the image to directory/filename only if no file of that name exists, then inserts
        // a media store row pointing at that path. It returns the new row's Uri, or null when an
        // IOException or FileNotFoundException occurs while creating or writing the file.
        OutputStream outputStream = null;
        // The path is built with a literal "/" so that it matches what the DATA column receives
        // below.
        String filePath = directory + "/" + filename;
        try {
            File dir = new File(directory);
            if (!dir.exists()) {
                // The boolean result of mkdirs is not checked. If the directory still does not
                // exist, createNewFile below throws an IOException and the method returns null.
                dir.mkdirs();
            }
            File file = new File(directory, filename);
            // createNewFile returns false when the file already exists. In that case nothing is
            // written, but the media store row below is still inserted for the existing file.
            if (file.createNewFile()) {
                outputStream = new FileOutputStream(file);
                if (source != null) {
                    // The bitmap takes priority over jpegData and is compressed as JPEG at quality
                    // 90 of 100. jpegData is used only when source is null; if both are null,
                    // write throws a NullPointerException, which the catch clauses here do not
                    // handle.
                    source.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                } else {
                    outputStream.write(jpegData);
                }
            }
        } catch (FileNotFoundException ex) {
            // A missing or unwritable path ends the method before any media store row is inserted.
            return null;
        } catch (IOException ex) {
            return null;
        } finally {
            // Runs on both the success path and the error returns, so the stream opened above is
            // always closed. Exceptions from close are swallowed so that they cannot replace the
            // method's result.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable t) {
                }
            }
        }
        
        // Seven is only an initial capacity hint; five columns are filled below.
        ContentValues values = new ContentValues(7);
        values.put(MediaStore.Images.Media.TITLE, title);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
        values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Stores the absolute file path in the DATA column so that the row refers to the file just
        // written, or to the existing file when createNewFile returned false.
        values.put(MediaStore.Images.ImageColumns.DATA, filePath);

        // Returns the Uri of the inserted row. The ContentResolver returns null if the provider
        // rejects the insert.
        return cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }    
    
    /**
     * Writes the image file only; nothing is added to the media store.
     * 同じ名前（上書き保存）はダメ
     * 同じ名前（上書き保存可)の場合は第8引数にtrueを
     */
    public static Uri addImageAsApplication(ContentResolver cr, String title,
            long dateTaken, String directory, String filename, Bitmap source,
            byte[] jpegData, boolean overwrite) {
        // Writes the image to directory/filename and never touches the media store. A new file is
        // always written; an existing file is replaced only when overwrite is true, and otherwise
        // the method returns without writing. Every path, including success, returns null, so
        // callers cannot use the result to tell success from failure.
        OutputStream outputStream = null;
        String filePath = directory + "/" + filename;
        // false means FileOutputStream opens the file in truncate mode, so an overwrite replaces
        // the old bytes instead of appending to them.
        boolean mode_append = false;
        try {
            File dir = new File(directory);
            if (!dir.exists()) {
                // As in the seven-argument worker, a failed mkdirs shows up as an IOException from
                // createNewFile and leads to a null return.
                dir.mkdirs();
            }
            File file = new File(directory, filename);
            // Three outcomes are possible: the file is new, so a stream is opened; the file exists
            // and overwrite is true, so a truncating stream is opened; or the file exists and
            // overwrite is false, so the stream stays null.
            if (file.createNewFile()) {
                outputStream = new FileOutputStream(file);
            } else if(overwrite){
            	//パラメータでoverwriteがtrueのときだけ
            	mode_append = false;
            	outputStream = new FileOutputStream(file, mode_append);
            }
            // A null stream here means the file existed and overwrite was false. The method then
            // returns early with nothing written, and the finally block has nothing to close.
            if(outputStream != null){
            	if (source != null) {
                    // Same encoding as the seven-argument worker: JPEG at quality 90 when a bitmap
                    // is given, otherwise the raw jpegData bytes.
                    source.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                } else {
                    outputStream.write(jpegData);
                }
            }else{
            	//outputStream=null
            	return null;
            }

        } catch (FileNotFoundException ex) {
            return null;
        } catch (IOException ex) {
            return null;
        } finally {
            // Closes the stream on every path that opened it. Close errors are ignored.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable t) {
                }
            }
        }

        // The success path also returns null; the file on disk is the only result.
        return null;
    }        
    
    /**
     * Turns a millisecond timestamp into its plain decimal string, for example 42 gives "42".
     * Callers append ".jpg" themselves.
     */
    private static String createName(long dateTaken) {
        // Boxing into a Long and wrapping in a StringBuilder yields the same text as
        // Long.toString(dateTaken).
        return new StringBuilder( (new Long(dateTaken)).toString()).toString();
    }
    
    /**
     * Deletes every file directly inside the app's shared_prefs directory under its data
     * directory. The result of each delete is ignored, and a missing package name is handled by
     * printing the stack trace.
     */
    public static void deleteSharedPreferences(Context appContext){
		
		try {
			// Looks up this app's own ApplicationInfo with flags 0 to read dataDir.
			// NameNotFoundException is only possible if the context's package name cannot be
			// resolved.
			ApplicationInfo applicationInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 0);
			
			String dataDir = applicationInfo.dataDir;
			// Ends with a separator so that each listed file name can be appended directly when
			// building a path below.
			String dirPath = dataDir + File.separator + "shared_prefs" + File.separator;
			
			File dir = new File(dirPath);
			Log("COnst", "dir="+dir);
			Log("COnst", "dirlist="+dir.list());
			// Checks both existence and directory type before listing. Calling list() on a missing
			// path or a plain file returns null, and reading the length of null would throw.
			if( dir.exists() && dir.isDirectory() ){
				String files[] = dir.list();
				// The length is read once. Files added while the loop runs are not seen, and an
				// empty directory simply skips the loop.
				int filesLength = files.length;
				for(int ii=0; ii<filesLength; ii++){
					Log("COnst", "file="+files[ii]);
					File file = new File(dirPath + files[ii]);
					// Only entries directly inside the directory are deleted. delete() fails
					// silently on a non-empty subdirectory, and that result is not checked.
					file.delete();
				}
			}else{
				//NO FILE or NOT DIR
				Log("AAA", "NO FILE or NOT DIR");
			}
			
		} catch (PackageManager.NameNotFoundException e) {
			// The failure is printed and swallowed, so callers cannot tell whether any files were
			// removed.
			e.printStackTrace();
		}
		
	}
    
    /**
     * Decodes the image at imageUri at full size, since a sample size of 1 means no downscaling.
     * Returns null if the stream cannot be decoded as an image, and throws an IOException, for
     * example FileNotFoundException, if the URI cannot be opened.
     */
    public static Bitmap getBitmap(ContentResolver mContentResolver, Uri imageUri) throws IOException {
		BitmapFactory.Options mOptions = new BitmapFactory.Options();
		
		// Sets the option explicitly so that this overload always decodes every pixel, unlike the
		// sampled overload below.
		mOptions.inSampleSize = 1;
		InputStream is;
		is = mContentResolver.openInputStream(imageUri);
		Bitmap resizeBitmap;
		// decodeStream reads the stream to build the bitmap and returns null instead of throwing
		// when the data is not a supported image.
		resizeBitmap = BitmapFactory.decodeStream(is, null, mOptions);
		// Closes the stream only after decoding has finished. Closing it earlier would cut off the
		// data the decoder still needs.
		is.close();

		return resizeBitmap;
   }
    
    /**
     * Decodes the image downscaled by sampleSize in each dimension, keeping roughly one pixel in
     * sampleSize along each axis. For example, 4 turns a 2000×1000 image into about 500×250,
     * cutting memory use by about 16 times. The decoder rounds the value down to a power of two,
     * and values of 1 or less decode at full size.
     */
    public static Bitmap getBitmap(ContentResolver mContentResolver, Uri imageUri, int sampleSize) throws IOException {
		BitmapFactory.Options mOptions = new BitmapFactory.Options();
		
		// The caller's value is passed straight to the decoder without any range check.
		mOptions.inSampleSize = sampleSize;
		InputStream is;
		is = mContentResolver.openInputStream(imageUri);
		Bitmap resizeBitmap;
		resizeBitmap = BitmapFactory.decodeStream(is, null, mOptions);
		// Closing here, after decoding, releases the provider's stream even though the returned
		// bitmap no longer depends on it.
		is.close();

		return resizeBitmap;
	}
	
	/**
	 * Fills the shared key table with preference keys mapped to type words. Every value put here
	 * is one of Int, String, Float or Boolean. Hashtable.put replaces an existing entry, so
	 * running this again leaves the same contents.
	 */
	private static void setKeyTypeTable(){
		// Colour keys map to Int, while list, format and font selections map to String, even where
		// the choice is numeric, so their values are kept as text.
		mKeyTypeTable.put("key_analogclock_color1" ,"Int");
		mKeyTypeTable.put("key_analogclock_color2" ,"Int");
		mKeyTypeTable.put("key_analogclock_format" ,"String");
		// Size, radius and position keys map to Float.
		mKeyTypeTable.put("key_background_analogclock_radius" ,"Float");
		mKeyTypeTable.put("key_autoeffect" ,"Boolean");
		mKeyTypeTable.put("key_backcolorslist" ,"String");
		mKeyTypeTable.put("key_backcolorslist2" ,"String");
		mKeyTypeTable.put("key_background_type" ,"String");
		mKeyTypeTable.put("key_background_wallclock_size" ,"Float");
		mKeyTypeTable.put("key_clock_format" ,"String");
		mKeyTypeTable.put("key_colorlist" ,"String");
		mKeyTypeTable.put("key_customcolor_background" ,"Int");
		mKeyTypeTable.put("key_customcolor_background2" ,"Int");
		mKeyTypeTable.put("key_draw_orderlist" ,"String");
		mKeyTypeTable.put("key_effect_blinking" ,"Boolean");
		mKeyTypeTable.put("key_effect_rolling" ,"Boolean");
		mKeyTypeTable.put("key_effecttext" ,"String");
		mKeyTypeTable.put("key_numberofdotslist" ,"String");
		mKeyTypeTable.put("key_option_effect_dot" ,"Boolean");
		mKeyTypeTable.put("key_set_rolling_on" ,"Boolean");
		mKeyTypeTable.put("key_show_option_message" ,"Boolean");
		mKeyTypeTable.put("key_showanalogclock" ,"Boolean");
		mKeyTypeTable.put("key_showclock" ,"Boolean");
		mKeyTypeTable.put("key_showdate" ,"Boolean"); 
		mKeyTypeTable.put("key_symbol_i_msg" ,"String");
		mKeyTypeTable.put("key_symbol_i_posx" ,"Float");
		mKeyTypeTable.put("key_symbol_i_posy" ,"Float");
		mKeyTypeTable.put("key_symbol_i_size" ,"Float");
		mKeyTypeTable.put("key_symbol_i_type" ,"Int");
		mKeyTypeTable.put("key_symbol_love_size" ,"Float");
		mKeyTypeTable.put("key_symbol_love_type" ,"Int");
		mKeyTypeTable.put("key_symbol_option_msg" ,"String");
		mKeyTypeTable.put("key_symbol_option_msg_color1" ,"Int");
		mKeyTypeTable.put("key_symbol_option_msg_color2" ,"Int");
		mKeyTypeTable.put("key_symbol_option_msg_font" ,"String");
		mKeyTypeTable.put("key_symbol_option_msg_size" ,"Float");
		mKeyTypeTable.put("key_symbol_option_msg_type" ,"Int");
		mKeyTypeTable.put("key_symbol_you_color1" ,"Int");
		mKeyTypeTable.put("key_symbol_you_color2" ,"Int");
		mKeyTypeTable.put("key_symbol_you_msg" ,"String");
		mKeyTypeTable.put("key_symbol_you_size" ,"Float");
		mKeyTypeTable.put("key_customcolor_effect" ,"Int");
		mKeyTypeTable.put("key_customcolor_effect2" ,"Int");
		mKeyTypeTable.put("key_customcolor_effect3" ,"Int");
		mKeyTypeTable.put("key_customcolor_effect4" ,"Int");
		mKeyTypeTable.put("key_date_format" ,"String");
		mKeyTypeTable.put("key_digitalclock_color1" ,"Int");
		mKeyTypeTable.put("key_digitalclock_color2" ,"Int");
		mKeyTypeTable.put("key_digitalclock_font" ,"String");
		mKeyTypeTable.put("key_directionlist" ,"String");
		mKeyTypeTable.put("key_option_effect_dot_outline" ,"Boolean");
		mKeyTypeTable.put("key_option_effect_heart" ,"Boolean");
		mKeyTypeTable.put("key_option_effect_message" ,"Boolean");
		mKeyTypeTable.put("key_option_effect_star" ,"Boolean");
		mKeyTypeTable.put("key_option_effect_twinkle" ,"Boolean");
		mKeyTypeTable.put("key_symbol_i_color1" ,"Int");
		mKeyTypeTable.put("key_symbol_i_color2" ,"Int");
		mKeyTypeTable.put("key_symbol_i_font" ,"String");
		mKeyTypeTable.put("key_symbol_love_color1" ,"Int");
		mKeyTypeTable.put("key_symbol_love_color2" ,"Int");
		mKeyTypeTable.put("key_symbol_you_font" ,"String");
		mKeyTypeTable.put("key_wallcalendar_color1" ,"Int");
		mKeyTypeTable.put("key_wallcalendar_color2" ,"Int");
		mKeyTypeTable.put("key_background_image" ,"String");
		mKeyTypeTable.put("key_background_stripe_ratio" ,"String");
		mKeyTypeTable.put("key_clock_draw_type" ,"Int");
		mKeyTypeTable.put("key_circlesizelist" ,"String");
		mKeyTypeTable.put("key_symbol_you_type" ,"Int");
		mKeyTypeTable.put("key_background_wallcalendar_posx" ,"Float");
		mKeyTypeTable.put("key_background_wallcalendar_posy" ,"Float");
		mKeyTypeTable.put("key_background_wallclock_posx" ,"Float");
		mKeyTypeTable.put("key_background_wallclock_posy" ,"Float");
		mKeyTypeTable.put("key_calendar_font" ,"String");
		mKeyTypeTable.put("key_wallcalendar_draw_type" ,"Int");
		mKeyTypeTable.put("key_background_wallcalendar_size" ,"Float");
		mKeyTypeTable.put("key_background_analogclock_posx" ,"Float");
		mKeyTypeTable.put("key_background_analogclock_posy" ,"Float");
		mKeyTypeTable.put("key_analogclock_draw_type" ,"Int");
		mKeyTypeTable.put("key_symbol_love_posy" ,"Float");
		mKeyTypeTable.put("key_symbol_love_posx" ,"Float");
		mKeyTypeTable.put("key_symbol_you_posx" ,"Float");
		mKeyTypeTable.put("key_symbol_you_posy" ,"Float");
		mKeyTypeTable.put("key_set_shadowing_on" ,"Boolean");
		mKeyTypeTable.put("key_symbol_option_msg_posy" ,"Float");
		mKeyTypeTable.put("key_symbol_option_msg_posx" ,"Float");
		mKeyTypeTable.put("key_background_stripe_width_integer" ,"Int");
		// Ends the list of keys. A key not listed here has no entry, and getKeyType returns null
		// for it.
		mKeyTypeTable.put("key_set_limit_prefs_data" ,"Boolean");
		
	}
	
	/**
	 * Looks up the type word for a preference key. Returns null for any key not in the table. A
	 * null key throws a NullPointerException, because Hashtable does not accept null keys.
	 */
	public static String getKeyType(String key){
		return mKeyTypeTable.get(key);
	}

	/**
	 * Splits a "key,value,Type" record of a saved design. The key ends at the first comma and the
	 * type starts after the last one, so a value may hold commas. A record with fewer than two
	 * commas is split at each comma.
	 */
	public static String[] splitPrefEntry(String entry){
		// Finds the commas that bound the key and the type. Commas between them belong to the
		// value.
		int first = entry.indexOf(',');
		int last = entry.lastIndexOf(',');
		// Falls back to a plain split when there is no comma or only one. "abc" gives ["abc"] and
		// "k,v" gives ["k", "v"]. String.split drops trailing empty fields, so "k," gives just
		// ["k"], and callers must check the array length before reading indexes 1 or 2.
		if (first < 0 || last == first) {
			return entry.split(",");
		}
		// Always returns three parts when there are at least two commas. For example, "k,a,b,Int"
		// has its first comma at index 1 and its last at index 5, giving ["k", "a,b", "Int"].
		// "k,,Int" gives ["k", "", "Int"], so an empty value survives as an empty string.
		return new String[] { entry.substring(0, first), entry.substring(first + 1, last),
				entry.substring(last + 1) };
	}
	
}
