/*
 * Robolectric tests that drive MorphoLicenseManagerActivity through its screen. They cover the
 * startup state, reading system properties, the sections and menu items shown on MSO tablets and
 * emulators, red values on rooted devices, copying and saving identifiers, and licences that are
 * scanned, typed or loaded from a file. They also check that a pending scan survives recreation.
 * Every test calls start first, which fills controller and activity for the helpers. Expected
 * texts come from JniAndroidInterface and string resources rather than literals, and
 * DeviceActivity's static flags fake the device's identity.
 */
package com.jalravik.morpho_license_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import ar.com.daidalos.afiledialog.FileChooserActivity;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MorphoLicenseManagerActivityTest {

	/** Stands in for the device's identity: an MSO tablet, rooted or not. */
	public static class DeviceActivity extends MorphoLicenseManagerActivity {
		/**
		 * Static because Robolectric creates the activity instance itself, so class state is the
		 * only way to reach it; setUp clears both flags before every test so no value leaks into
		 * the next.
		 */
		static boolean	morphoTablet;
		static boolean	rooted;

		/**
		 * Overriding both checks lets each test decide what the device is, instead of relying on
		 * what the sandbox host would report.
		 */
		@Override
		public boolean isMorphoTablet()
		{
			return morphoTablet;
		}

		@Override
		public boolean isRooted()
		{
			return rooted;
		}
	}

	/**
	 * Kept so pendingScanSurvivesRotation can recreate the activity; after that, activity must be
	 * read from it again.
	 */
	ActivityController<? extends MorphoLicenseManagerActivity>	controller;
	MorphoLicenseManagerActivity									activity;

	@Before
	public void setUp()
	{
		DeviceActivity.morphoTablet = false;
		DeviceActivity.rooted = false;
	}

	void start( Class<? extends MorphoLicenseManagerActivity> activityClass )
	{
		controller = Robolectric.buildActivity( activityClass ).setup();
		activity = controller.get();
	}

	void click( int id )
	{
		// performClick runs the view's click listener synchronously, so assertions can follow at
		// once.
		activity.findViewById( id ).performClick();
	}

	Menu optionsMenu()
	{
		// A fresh menu is filled on every call, so its size shows what onCreateOptionsMenu adds
		// for the current device; it must return true for the menu to be shown.
		Menu menu = new RoboMenu( activity );
		assertTrue( activity.onCreateOptionsMenu( menu ) );
		return menu;
	}

	void selectMenuItem( int id )
	{
		assertTrue( activity.onOptionsItemSelected( optionsMenu().findItem( id ) ) );
	}

	ClipData clip()
	{
		// The activity's copies land on the sandbox clipboard, which is read back here.
		return ( (ClipboardManager) activity.getSystemService( Context.CLIPBOARD_SERVICE ) ).getPrimaryClip();
	}

	void assertCopied( String label, String text )
	{
		// The clip's label is the identifier, such as Device_ID, and its first item is the copied
		// text; the toast check proves the user was told.
		assertEquals( label, clip().getDescription().getLabel().toString() );
		assertEquals( text, clip().getItemAt( 0 ).getText().toString() );
		assertEquals( activity.getString( R.string.mess_4_copied ), ShadowToast.getTextOfLatestToast() );
	}

	void assertMenuCopiesAndSaves( int copyItem, int saveItem, String identifier, String serial ) throws Exception
	{
		selectMenuItem( copyItem );
		assertCopied( identifier, serial );

		selectMenuItem( saveItem );
		// The save target is Downloads/<identifier>.txt, for example Emulator_ID.txt, and its
		// bytes, read as UTF-8, must be exactly the serial with nothing added.
		File file = new File( Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS ), identifier + ".txt" );
		assertEquals( serial, new String( Files.readAllBytes( file.toPath() ), "UTF-8" ) );
		// The toast joins the Saved string and the absolute path with a single space.
		assertEquals( activity.getString( R.string.Saved ) + " " + file.getAbsolutePath(), ShadowToast.getTextOfLatestToast() );
	}

	String refusal( String license )
	{
		// Builds the toast text the activity should show for a licence by asking the library again
		// and translating its status code; this only matches if the library answers the same way
		// for a repeated licence.
		return JniAndroidInterface.TranslateStatusCode( JniAndroidInterface.AddAndroidLicense( license ) );
	}

	void scanResult( String format, String contents )
	{
		Intent data = new Intent();
		// The two extras carry the barcode format and the decoded text under the names a ZXing
		// scanner returns them.
		data.putExtra( "SCAN_RESULT_FORMAT", format );
		data.putExtra( "SCAN_RESULT", contents );
		// Takes the request the activity started, so the reply carries its request code; a click
		// that started nothing leaves scan null.
		ShadowActivity.IntentForResult scan = shadowOf( activity ).getNextStartedActivityForResult();
		shadowOf( activity ).receiveResult( scan.intent, Activity.RESULT_OK, data );
	}

	@Test
	public void mainScreenShowsThePromptAndTheValuesOfTheLibrary()
	{
		start( MorphoLicenseManagerActivity.class );

		assertEquals( activity.getString( R.string.mess_1_prompt_scan ), activity.tvStatus.getText().toString() );
		assertEquals( JniAndroidInterface.GetProtectionSerial(), activity.tvProtectionSerial.getText().toString() );
		// The serial must also be non-empty, so the equality above cannot pass merely because both
		// sides are empty.
		assertFalse( activity.tvProtectionSerial.getText().toString().isEmpty() );
		assertEquals( JniAndroidInterface.GetProtectionLicenses(), activity.tvProtectionLicenses.getText().toString() );
		assertTrue( activity.BtnScan.isEnabled() );
		assertFalse( activity.BtnAddLicense.isEnabled() );
		assertFalse( activity.BtnCancel.isEnabled() );
		// the host is neither an MSO tablet nor an emulator
		assertEquals( View.GONE, activity.findViewById( R.id.MsoLayout ).getVisibility() );
		assertEquals( View.GONE, activity.findViewById( R.id.EmulatorLayout ).getVisibility() );
		// On a plain host only the two device-serial items, copy and save, are added.
		assertEquals( 2, optionsMenu().size() );
	}

	@Test
	public void systemPropertiesAreReadAndAnUnsetOneIsEmpty()
	{
		start( MorphoLicenseManagerActivity.class );

		// The sandbox's sdk property must equal Build.VERSION.SDK_INT, which shows the reflective
		// lookup returns real values rather than only the fallback.
		assertEquals( String.valueOf( Build.VERSION.SDK_INT ), SystemPropertiesProxy.get( activity, "ro.build.version.sdk" ) );
		assertEquals( "", SystemPropertiesProxy.get( activity, "no.such.property" ) );
	}

	@Test
	public void msoTabletShowsTheMsoSectionAndMenu() throws Exception
	{
		// The flag is set before start because the test reads the sections straight after setup.
		DeviceActivity.morphoTablet = true;
		start( DeviceActivity.class );

		assertEquals( View.VISIBLE, activity.findViewById( R.id.MsoLayout ).getVisibility() );
		assertEquals( JniAndroidInterface.GetMsoProtectionSerial(), activity.tvProtectionSerialMso.getText().toString() );
		assertEquals( JniAndroidInterface.GetMsoProtectionLicenses(), activity.tvProtectionLicensesMso.getText().toString() );
		// Four items: the device copy and save plus the MSO copy and save, option3 and option4.
		assertEquals( 4, optionsMenu().size() );

		assertMenuCopiesAndSaves( R.id.menu_principal_option3, R.id.menu_principal_option4, "MsoDevice_ID", JniAndroidInterface.GetMsoProtectionSerial() );
	}

	@Test
	public void emulatorShowsTheEmulatorSectionAndMenu() throws Exception
	{
		// Brand, model and product together mark the host as an emulator;
		// emulatorNeedsAllThreeChecks shows that two of them are not enough.
		ShadowBuild.setBrand( "generic" );
		ShadowBuild.setModel( "sdk_phone" );
		ShadowBuild.setProduct( "sdk_phone_x86" );
		start( MorphoLicenseManagerActivity.class );

		assertEquals( View.VISIBLE, activity.findViewById( R.id.EmulatorLayout ).getVisibility() );
		assertEquals( JniAndroidInterface.GetEmulatorSerial(), activity.tvProtectionSerialEmulator.getText().toString() );
		assertEquals( 4, optionsMenu().size() );
		// The emulator's four items are the device pair plus option5 and option6, so the MSO items
		// are absent.
		assertNull( optionsMenu().findItem( R.id.menu_principal_option3 ) );

		assertMenuCopiesAndSaves( R.id.menu_principal_option5, R.id.menu_principal_option6, "Emulator_ID", JniAndroidInterface.GetEmulatorSerial() );
	}

	@Test
	public void emulatorNeedsAllThreeChecks()
	{
		ShadowBuild.setBrand( "generic" );
		ShadowBuild.setModel( "sdk_phone" );
		// Product stays at the sandbox default, so with only two checks met the emulator section
		// stays hidden.
		start( MorphoLicenseManagerActivity.class );

		assertEquals( View.GONE, activity.findViewById( R.id.EmulatorLayout ).getVisibility() );
	}

	@Test
	public void rootedDeviceShowsTheValuesInRed()
	{
		// It is also an MSO tablet, so the MSO values are shown and their colour can be checked
		// too.
		DeviceActivity.morphoTablet = true;
		DeviceActivity.rooted = true;
		start( DeviceActivity.class );

		assertEquals( Color.RED, activity.tvProtectionSerial.getCurrentTextColor() );
		assertEquals( Color.RED, activity.tvProtectionLicenses.getCurrentTextColor() );
		assertEquals( Color.RED, activity.tvProtectionSerialMso.getCurrentTextColor() );
		assertEquals( Color.RED, activity.tvProtectionLicensesMso.getCurrentTextColor() );
	}

	@Test
	public void deviceThatIsNotRootedKeepsItsColours()
	{
		start( DeviceActivity.class );

		// The test only rules out red; it does not pin what the default colour is.
		assertNotEquals( Color.RED, activity.tvProtectionSerial.getCurrentTextColor() );
		assertNotEquals( Color.RED, activity.tvProtectionLicenses.getCurrentTextColor() );
	}

	@Test
	public void tappingAValueCopiesItUnderItsLabel()
	{
		DeviceActivity.morphoTablet = true;
		start( DeviceActivity.class );

		// Each value is its own tap target with its own clip label; a licence list is copied as
		// one string.
		click( R.id.Serial );
		assertCopied( "Device_ID", JniAndroidInterface.GetProtectionSerial() );
		click( R.id.licensesList );
		assertCopied( "Protection_Licenses", JniAndroidInterface.GetProtectionLicenses() );
		click( R.id.SerialMso );
		assertCopied( "MsoDevice_ID", JniAndroidInterface.GetMsoProtectionSerial() );
		click( R.id.licensesListMso );
		assertCopied( "MsoProtection_Licenses", JniAndroidInterface.GetMsoProtectionLicenses() );
	}

	@Test
	public void menuCopiesAndSavesTheDeviceSerial() throws Exception
	{
		start( MorphoLicenseManagerActivity.class );

		assertMenuCopiesAndSaves( R.id.menu_principal_option1, R.id.menu_principal_option2, "Device_ID", JniAndroidInterface.GetProtectionSerial() );
	}

	@Test
	public void scannedLicenseIsShownThenAddedAndTheScanReset()
	{
		start( MorphoLicenseManagerActivity.class );

		click( R.id.scan );
		// The scan is started for result with the ZXing SCAN action, so any app that handles that
		// action can answer.
		assertEquals( "com.google.zxing.client.android.SCAN", shadowOf( activity ).peekNextStartedActivityForResult().intent.getAction() );
		scanResult( "QR_CODE", "LICENSE-1" );
		// The status becomes the scan_error_code_label text with the format appended, here the
		// label followed by QR_CODE.
		assertEquals( activity.getString( R.string.scan_error_code_label ) + "QR_CODE", activity.tvStatus.getText().toString() );
		assertEquals( "LICENSE-1", activity.tvLicense.getText().toString() );
		// While a licence is pending, scanning is locked and add and cancel are unlocked.
		assertFalse( activity.BtnScan.isEnabled() );
		assertTrue( activity.BtnAddLicense.isEnabled() );
		assertTrue( activity.BtnCancel.isEnabled() );

		click( R.id.add );
		// Adding toasts the library's translated status for the pending licence, then the screen
		// returns to the prompt with no pending licence.
		assertEquals( refusal( "LICENSE-1" ), ShadowToast.getTextOfLatestToast() );
		assertEquals( activity.getString( R.string.mess_1_prompt_scan ), activity.tvStatus.getText().toString() );
		assertEquals( "", activity.tvLicense.getText().toString() );
		assertTrue( activity.BtnScan.isEnabled() );
		assertFalse( activity.BtnAddLicense.isEnabled() );
	}

	@Test
	public void cancelClearsThePendingLicenseAndACancelledScanRestoresThePrompt()
	{
		start( MorphoLicenseManagerActivity.class );

		click( R.id.scan );
		scanResult( "QR_CODE", "LICENSE-1" );
		click( R.id.cancel );
		assertEquals( activity.getString( R.string.mess_1_prompt_scan ), activity.tvStatus.getText().toString() );
		assertEquals( "", activity.tvLicense.getText().toString() );
		assertTrue( activity.BtnScan.isEnabled() );
		assertFalse( activity.BtnCancel.isEnabled() );

		click( R.id.add );
		// With nothing pending, add toasts the empty-licence message.
		assertEquals( activity.getString( R.string.mess_2_license_empty ), ShadowToast.getTextOfLatestToast() );

		// The status is blanked first, so the next check proves that the cancelled scan itself
		// restores the prompt.
		activity.tvStatus.setText( "" );
		click( R.id.scan );
		ShadowActivity.IntentForResult scan = shadowOf( activity ).getNextStartedActivityForResult();
		// A cancelled scan comes back with no data intent at all.
		shadowOf( activity ).receiveResult( scan.intent, Activity.RESULT_CANCELED, null );
		assertEquals( activity.getString( R.string.mess_1_prompt_scan ), activity.tvStatus.getText().toString() );
	}

	@Test
	public void typedLicenseIsSentAndARefusedOneStays()
	{
		start( MorphoLicenseManagerActivity.class );

		activity.editTextLicenseToAdd.setText( "TYPED-LICENSE" );
		click( R.id.addTextLicense );
		assertEquals( refusal( "TYPED-LICENSE" ), ShadowToast.getTextOfLatestToast() );
		// The typed text stays in the field after it is sent; only the clear button empties it.
		assertEquals( "TYPED-LICENSE", activity.editTextLicenseToAdd.getText().toString() );

		click( R.id.clearTextLicense );
		assertEquals( "", activity.editTextLicenseToAdd.getText().toString() );
	}

	@Test
	public void everyLicenseOfTheChosenFileIsSentAndNumbered() throws Exception
	{
		start( MorphoLicenseManagerActivity.class );

		click( R.id.chooseLicenseFile );
		ShadowActivity.IntentForResult select = shadowOf( activity ).getNextStartedActivityForResult();
		// The chooser must start in the Download folder of external storage, written with a
		// trailing separator.
		String folder = Environment.getExternalStorageDirectory() + File.separator + "Download" + File.separator;
		assertEquals( FileChooserActivity.class.getName(), select.intent.getComponent().getClassName() );
		assertEquals( folder, select.intent.getStringExtra( "input_start_folder" ) );

		new File( folder ).mkdirs();
		// The file is written after the request but before the chooser is built, because the
		// chooser lists the folder when it is created.
		FileWriter writer = new FileWriter( new File( folder, "licenses.txt" ) );
		// Both '#' and newlines separate licences: this text yields A, B and C, and the trailing
		// newline adds no empty fourth entry, as the count of three toasts proves.
		writer.write( "A#B\nC\n" );
		writer.close();

		// The chooser is built from the same intent, so it receives the start folder.
		Activity chooser = Robolectric.buildActivity( FileChooserActivity.class, select.intent ).setup().get();
		// The chooser's list is the only child of android.R.id.content.
		ListView list = (ListView) ( (ViewGroup) chooser.findViewById( android.R.id.content ) ).getChildAt( 0 );
		assertEquals( "licenses.txt", list.getAdapter().getItem( 0 ) );
		list.performItemClick( null, 0, 0 );
		assertTrue( chooser.isFinishing() );
		// The chooser's result code and intent are handed back to the activity by hand, as the
		// framework would do between two real activities.
		shadowOf( activity ).receiveResult( select.intent, shadowOf( chooser ).getResultCode(), shadowOf( chooser ).getResultIntent() );

		// One toast per licence, numbered from 1; for example, the second is the License string,
		// then " 2 : ", then B's status.
		assertEquals( 3, ShadowToast.shownToastCount() );
		String[] licenses = { "A", "B", "C" };
		for ( int i = 0; i < 3; i++ )
			assertTrue( ShadowToast.showedToast( activity.getString( R.string.License ) + " " + ( i + 1 ) + " : " + refusal( licenses[i] ) ) );
	}

	@Test
	public void unreadableLicenseFileToastsTheReadError()
	{
		start( MorphoLicenseManagerActivity.class );

		click( R.id.chooseLicenseFile );
		ShadowActivity.IntentForResult select = shadowOf( activity ).getNextStartedActivityForResult();
		Intent result = new Intent();
		// A path that does not exist makes reading the file fail.
		result.putExtra( "output_file_object", new File( "/no/such/licenses.txt" ) );
		shadowOf( activity ).receiveResult( select.intent, Activity.RESULT_OK, result );

		// The read-error text is followed by a space and then details that the test leaves open.
		assertTrue( ShadowToast.getTextOfLatestToast().startsWith( activity.getString( R.string.mess_5_read_error ) + " " ) );
	}

	@Test
	public void pendingScanSurvivesRotation()
	{
		start( MorphoLicenseManagerActivity.class );

		click( R.id.scan );
		scanResult( "QR_CODE", "LICENSE-1" );
		// recreate destroys the activity and rebuilds it from saved state; the old instance is
		// gone, so the field is read again.
		controller.recreate();
		activity = controller.get();

		assertEquals( activity.getString( R.string.scan_error_code_label ) + "QR_CODE", activity.tvStatus.getText().toString() );
		assertEquals( "LICENSE-1", activity.tvLicense.getText().toString() );
		assertFalse( activity.BtnScan.isEnabled() );
		assertTrue( activity.BtnAddLicense.isEnabled() );
	}
}
