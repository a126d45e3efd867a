/*
 * Declares the native entry points for adding a license, translating status codes and reading the
 * device, MSO and emulator serials and license lists.
 */
package com.jalravik.morpho_license_manager;

public class JniAndroidInterface {
	public static native int AddAndroidLicense(String vLicense);
	public static native String TranslateStatusCode(int pStatusCode);
	public static native String GetProtectionSerial();
	public static native String GetProtectionLicenses();
	public static native String GetMsoProtectionSerial();
	public static native String GetMsoProtectionLicenses();
	public static native String GetEmulatorSerial();
}
