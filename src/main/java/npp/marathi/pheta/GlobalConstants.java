/*
 * Constants for categories, image-name prefixes and the database file, plus an image-path builder.
 */
package npp.marathi.pheta;

public class GlobalConstants
{
	public static final int CATS_AVAILABLE = 24;
	public static final int CATS_COUNT_FOR_UPDATE = 24;	
	public static final String IMG_NAME_BEFORE100 = "bday0";
	public static final String IMG_NAME_AFTHER100 = "bday";	

	public static final String DB1 = "MF090417.sqlite";
	
	public static String GetImageName(int n){
		// Pads n to three digits, so 7 gives feta007.np2 and 1234 gives feta1234.np2.
		return "/data/data/npp.marathi.pheta/files/pheta_images/feta" + String.format("%03d",n) + ".np2";
	}

}
