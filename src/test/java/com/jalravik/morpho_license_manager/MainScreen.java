/*
 * Runs JUnit on this class from main so that Robolectric builds a sandboxed
 * MorphoLicenseManagerActivity, takes it through setup, and prints the status text, serial,
 * licence list, which sections are visible and which buttons are enabled. show reads the
 * activity's fields directly, so it depends on them staying reachable from this package.
 */
package com.jalravik.morpho_license_manager;

import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches MorphoLicenseManagerActivity on its host, as a phone would, and prints what
 * its screen shows. JUnit only opens the Robolectric sandbox here; this is no test.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreen {

	public static void main( String[] args )
	{
		// Running the class through JUnitCore is what makes RobolectricTestRunner create the
		// sandbox that show needs.
		Result result = new JUnitCore().run( MainScreen.class );
		for ( Failure failure : result.getFailures() )
			System.out.println( failure.getTrace() );
		// Exit code 0 when show ran without throwing, 1 otherwise, after the traces of any
		// failures are printed.
		System.exit( result.wasSuccessful() ? 0 : 1 );
	}

	@Test
	public void show()
	{
		// setup() takes the activity through create, start, resume and visible, so every view
		// holds what a user would first see.
		MorphoLicenseManagerActivity activity = Robolectric.buildActivity( MorphoLicenseManagerActivity.class ).setup().get();
		System.out.println( "Status            : " + activity.tvStatus.getText() );
		System.out.println( "Serial            : " + activity.tvProtectionSerial.getText() );
		System.out.println( "Licenses          : " + activity.tvProtectionLicenses.getText() );
		System.out.println( "MSO section       : " + shown( activity.layoutMso ) );
		System.out.println( "Emulator section  : " + shown( activity.layoutEmulator ) );
		System.out.println( "Scan enabled      : " + activity.BtnScan.isEnabled() );
		System.out.println( "Add enabled       : " + activity.BtnAddLicense.isEnabled() );
		System.out.println( "Cancel enabled    : " + activity.BtnCancel.isEnabled() );
	}

	/**
	 * Anything other than VISIBLE, whether INVISIBLE or GONE, prints as hidden.
	 */
	static String shown( View view )
	{
		return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
	}
}
