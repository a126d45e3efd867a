/*
 * Shows the license and serial data that the native library reports for this device, and lets the
 * user add licenses from a scanned code, a typed text or a text file. onCreate binds the views and
 * uses build properties to decide whether the MSO and emulator panels are shown. It fills the
 * panels with updateGUI and wires click-to-clipboard listeners. Every add path ends in
 * AddAndroidLicense, with its status turned into text by TranslateStatusCode for a toast, and the
 * display is then refreshed through updateGUI. The scan state in bScanStarted decides which
 * buttons are enabled and is kept across recreation through the saved-instance bundle.
 */
package com.jalravik.morpho_license_manager;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ar.com.daidalos.afiledialog.FileChooserActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;

public class MorphoLicenseManagerActivity extends Activity {

	static final boolean				enableMSO = true;
	private static final boolean		internalTimeLimited	= false;
	/**
	 * Set once in onCreate from isMorphoTablet; it gates the MSO panel, its refresh in updateGUI,
	 * its red colouring and the menu chosen.
	 */
	boolean	useMso = false;
	/**
	 * Shares its name with the isEmulator() method; set once in onCreate and used to gate the
	 * emulator panel, its refresh and the menu chosen.
	 */
	boolean	isEmulator = false;
	
	//ID for the bundle
	private static final String			KEY_SCAN_STARTED	= "BOOL_StartScan";

	// ID for the bundle
	private static final String			KEY_STATUS	= "TV_Status";
	/**
	 * Bundle keys pair with onSaveInstanceState and onRestoreInstanceState, so renaming one side
	 * alone loses the saved value.
	 */
	private static final String			KEY_LICENSE	= "TV_vLicense";

	// Request code for the zxing scan
	private static final int			REQUEST_CODE_SCAN	= 0;

	// Request code for select file
	private static final int			REQUEST_CODE_SELECT	= 1;

	// Graphical User Interface
	TextView							tvStatus;
	TextView							tvLicense;
	TextView							tvProtectionSerial;
	TextView							tvProtectionLicenses;

	TextView							tvProtectionSerialMso;
	TextView							tvProtectionLicensesMso;

	// Scan
	Button								BtnAddLicense;
	Button								BtnCancel;
	Button								BtnScan;

	// Text License
	EditText							editTextLicenseToAdd;
	
	// Mso and emulator
	LinearLayout	layoutMso;
	LinearLayout	layoutEmulator;
	TextView		tvProtectionSerialEmulator;

	/**
	 * True from a successful scan result until cancel or add resets it; it is only changed through
	 * scanstarted so the buttons stay in step.
	 */
	boolean								bScanStarted;
	String								sPromptScan;

	// LibName
	private static final String			libMPCheckAndroid			= "MPCheckJNIAndroid32";

	/**
	 * Used only for the file chooser's start folder; exports go to the public Downloads directory
	 * from Environment instead.
	 */
	private static final String			Download_Directory_Name				= "Download";
	/**
	 * These labels name the clipboard entries, and the ID ones also form the export file names,
	 * e.g. Device_ID becomes "Device_ID.txt".
	 */
	private static final String			Device_ID							= "Device_ID";
	private static final String			MsoDevice_ID						= "MsoDevice_ID";
	private static final String			Emulator_ID							= "Emulator_ID";
	private static final String			Protection_Licenses					= "Protection_Licenses";
	private static final String			MsoProtection_Licenses			= "MsoProtection_Licenses";
	/**
	 * Separators: '#' splits several licenses on one file line; colon and space build the "License
	 * n : " prefix of error toasts.
	 */
	private static final String			License_Separator_sharp				= "#";
	private static final String			Collon_Separator				= ":";
	private static final String			SPACE_Separator				= " ";
	
	// Load libraries
	static
	{
		// Runs when the class is initialised, so the library is loaded before any static wrapper
		// below can reach a native method.
		System.loadLibrary(libMPCheckAndroid);
	}
	
    /**
     * The static wrappers delegate to JniAndroidInterface; calling through this class ensures the
     * static initializer above has already loaded the library.
     */
    public static int AddAndroidLicense( String vLicense )
    {
    	return JniAndroidInterface.AddAndroidLicense(vLicense);
    }

	public static String TranslateStatusCode( int pStatusCode )
	{
    	return JniAndroidInterface.TranslateStatusCode( pStatusCode );		
	} 
	
	public static String GetProtectionSerial( )
	{
		return 	JniAndroidInterface.GetProtectionSerial();	
	}
    
	public static String GetProtectionLicenses( )
	{
		return JniAndroidInterface.GetProtectionLicenses();
	}
	
	public static String GetMsoProtectionSerial( )
	{
		return JniAndroidInterface.GetMsoProtectionSerial();
	}
	
	public static String GetMsoProtectionLicenses( )
	{
		return JniAndroidInterface.GetMsoProtectionLicenses();
	}
	
	public static String GetEmulatorSerial( )
	{
		return JniAndroidInterface.GetEmulatorSerial();
	}
	
	/**
	 * Saves the scan status, the scanned license and the scan state.
	 */
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState)
	{
		super.onSaveInstanceState(savedInstanceState);
		// Stores the displayed texts rather than their source, so a recreated activity shows the
		// same status and pending license.
		savedInstanceState.putString(KEY_STATUS, tvStatus.getText().toString());
		savedInstanceState.putString(KEY_LICENSE, tvLicense.getText().toString());
		savedInstanceState.putBoolean(KEY_SCAN_STARTED, bScanStarted);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		
		tvStatus.setText(savedInstanceState.getString(KEY_STATUS));
		tvLicense.setText(savedInstanceState.getString(KEY_LICENSE));
		// Goes through scanstarted rather than setting the flag so the button enable states match
		// the restored scan state.
		scanstarted(savedInstanceState.getBoolean(KEY_SCAN_STARTED));
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, or each lookup would return null.
		setContentView(R.layout.activity_morpho_license_manager);

		Log.i("Manager", "onCreate ");
		

		tvStatus = findViewById(R.id.Status);
		tvLicense = findViewById(R.id.License);
		tvProtectionSerial = findViewById(R.id.Serial);
		tvProtectionLicenses = findViewById(R.id.licensesList);
		
		editTextLicenseToAdd = findViewById(R.id.editTextLicense);
		
		BtnCancel = findViewById(R.id.cancel);
		BtnAddLicense = findViewById(R.id.add);
		BtnScan = findViewById(R.id.scan);
		sPromptScan = getString(R.string.mess_1_prompt_scan);

		
		tvProtectionSerialMso = findViewById(R.id.SerialMso);
		tvProtectionLicensesMso = findViewById(R.id.licensesListMso);
		
		layoutMso = findViewById(R.id.MsoLayout);
		layoutEmulator = findViewById(R.id.EmulatorLayout);
		tvProtectionSerialEmulator = findViewById(R.id.SerialEmulator);
		
		// Panels that do not apply are removed from the layout with GONE, and their texts are not
		// refreshed by updateGUI.
		useMso = isMorphoTablet();
		if ( useMso == false )
			layoutMso.setVisibility(View.GONE);
		 isEmulator = isEmulator();
		if ( isEmulator == false )
			layoutEmulator.setVisibility(View.GONE);
		// Keeps the soft keyboard closed when the screen opens even though it contains an
		// EditText.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		// Starts in the not-scanning state, with scan enabled and cancel and add disabled;
		// onRestoreInstanceState runs later and may override this.
		scanstarted(false);

		updateGUI( );
		
		tvProtectionSerial.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick( View v )
			{
				copyTextToCliboard( Device_ID, tvProtectionSerial.getText().toString() );
			}
		});
		
		tvProtectionLicenses.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick( View v )
			{
				copyTextToCliboard( Protection_Licenses, tvProtectionLicenses.getText().toString() );
			}
		});
		
		tvProtectionSerialMso.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick( View v )
			{
				copyTextToCliboard( MsoDevice_ID, tvProtectionSerialMso.getText().toString() );
			}
		});
		
		tvProtectionLicensesMso.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick( View v )
			{
				copyTextToCliboard( MsoProtection_Licenses, tvProtectionLicensesMso.getText().toString() );
			}
		});
				
		// Colours the shown IDs red when isRooted reports true; the MSO views are recoloured only
		// when that panel is visible.
		if ( isRooted() )
		{
			tvProtectionSerial.setTextColor(Color.RED);
			tvProtectionLicenses.setTextColor(Color.RED);
			
			if ( useMso )
			{
				tvProtectionSerialMso.setTextColor(Color.RED);
				tvProtectionLicensesMso.setTextColor(Color.RED);	
			}
		}

		BtnScan.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					// Asks an external scanner app to scan QR or product codes; the result returns
					// to onActivityResult under REQUEST_CODE_SCAN.
					Intent intent = new Intent("com.google.zxing.client.android.SCAN");
					intent.putExtra("SCAN_MODE", "QR_CODE_MODE,PRODUCT_MODE");

					startActivityForResult(intent, REQUEST_CODE_SCAN);
				}
				catch (Exception e)
				{
					// If no installed app handles the intent, startActivityForResult throws, and
					// the user only gets an error toast.
					e.printStackTrace();
					Toast toast = Toast.makeText( getApplicationContext(), getString(R.string.mess_3_error) + " : " + e, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		});
	}
	
	boolean isEmulator()
	{
		// All three checks must pass, e.g. brand "generic", a model containing "sdk" and a product
		// containing "sdk"; && stops at the first failure, so only that check logs.
		if (isGenericBrand() && isSdkModel()&& isSdkProduct())
			return true;
		return false;
	}

	boolean isGenericBrand()
	{
		// Brand is compared whole and ignoring case, while model and product use case-sensitive
		// substring tests.
		if ( Build.BRAND.equalsIgnoreCase("generic") )
			return true;
		Log.i("diagnosis", "Build.BRAND :  " +  Build.BRAND);
		return false;
	}

	boolean isSdkModel()
	{
		if ( Build.MODEL.contains("sdk") )
			return true;
		Log.i("diagnosis","android.os.Build.MODEL : " + Build.MODEL);
		return false;
	}

	boolean isSdkProduct()
	{
		if (Build.PRODUCT.contains("sdk") )
			return true;
		Log.i("diagnosis","Build.PRODUCT : " + Build.PRODUCT);
		return false;
	}

	void copyTextToCliboard( String Identifier, String textToCopy )
	{
		// Without a clipboard service nothing is copied and a longer error toast is shown instead
		// of the "copied" one.
		ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		if ( cm != null )
		{
			cm.setPrimaryClip( ClipData.newPlainText(Identifier, textToCopy) );
			Toast toast = Toast.makeText( getApplicationContext(), getString(R.string.mess_4_copied) , Toast.LENGTH_SHORT);
			toast.show();
		}
		else
		{
			Toast toast = Toast.makeText( getApplicationContext(), getString(R.string.mess_3_error), Toast.LENGTH_LONG );
			toast.show();
		}
	}

	/**
	 * Re-reads everything from the native library, so it is called after every add to show the new
	 * license lists.
	 */
	void updateGUI( )
	{
		tvProtectionSerial.setText( GetProtectionSerial() );
		tvProtectionLicenses.setText( GetProtectionLicenses() );
		
		if ( useMso )
		{
			tvProtectionSerialMso.setText( GetMsoProtectionSerial() );
			tvProtectionLicensesMso.setText( GetMsoProtectionLicenses() );			
		}
		
		if ( isEmulator )
		{
			tvProtectionSerialEmulator.setText( GetEmulatorSerial() );					
		}
	}

	/**Updates the scan state and the buttons*/
	void scanstarted(boolean bStarted)
	{
		// Scan and cancel/add are mutually exclusive: while a scanned license is pending, a new
		// scan is blocked until it is added or cancelled.
		bScanStarted = bStarted;
		BtnScan.setEnabled(!bStarted);
		BtnCancel.setEnabled(bStarted);
		BtnAddLicense.setEnabled(bStarted);
	}

	/**
	 * Returns to the waiting state: the prompt text is shown, the pending license is cleared and
	 * the buttons are reset.
	 */
	void startNewScan( )
	{
		tvStatus.setText(sPromptScan);
		tvLicense.setText("");
		scanstarted(false);
	}

	public void onClickCancel(View v)
	{
		startNewScan();
	}

	public void onClickSelectLicenseFile(View v)
	{
		// Opens the file chooser in the shared storage Download folder; the picked file comes back
		// under REQUEST_CODE_SELECT.
		Intent intent = new Intent(this, FileChooserActivity.class);
		//Set the initial directory to be the Downloads directory
		intent.putExtra("input_start_folder", Environment.getExternalStorageDirectory() + File.separator + Download_Directory_Name + File.separator);
		startActivityForResult(intent, REQUEST_CODE_SELECT);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		Log.i("Manager", "onCreateOptionsMenu ");
		
		// MSO takes precedence over the emulator menu; only one of the three menus is inflated.
		if ( useMso )
			getMenuInflater().inflate(R.menu.menu_license_manger_mso, menu);
		else if ( isEmulator )
			getMenuInflater().inflate(R.menu.menu_license_manger_emulator, menu);
		else
			getMenuInflater().inflate(R.menu.menu_license_manger, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean result = true;

		// Each option either copies one serial to the clipboard or saves it as "<label>.txt" in
		// Downloads; unknown items go to the default handling.
		switch (item.getItemId())
		{ 
		case R.id.menu_principal_option1:
		{
			copyTextToCliboard( Device_ID, tvProtectionSerial.getText().toString() );
			break;
		}
		case R.id.menu_principal_option2:
		{
			CreateFileIntoDownloadDirectory( Device_ID + ".txt", tvProtectionSerial.getText().toString() );
			break;
		}
		case R.id.menu_principal_option5:
		{
			copyTextToCliboard( Emulator_ID, tvProtectionSerialEmulator.getText().toString() );
			break;
		}
		case R.id.menu_principal_option6:
		{
			CreateFileIntoDownloadDirectory( Emulator_ID + ".txt", tvProtectionSerialEmulator.getText().toString() );
			break;
		}		
		case R.id.menu_principal_option3:
		{
			copyTextToCliboard( MsoDevice_ID, tvProtectionSerialMso.getText().toString() );
			break;
		}
		case R.id.menu_principal_option4:
		{
			CreateFileIntoDownloadDirectory( MsoDevice_ID + ".txt", tvProtectionSerialMso.getText().toString() );
			break;
		}		
		default:
		{
			result = super.onOptionsItemSelected(item);
			break;
		}
		}

		return result;
	}

	/*
	 * Method called when we click on the button Valider
	 */
	public void onClickAddLicense(View v)
	{
		// The license text comes from tvLicense, which onActivityResult fills from the scan
		// result.
		String license = tvLicense.getText().toString();

		if (license.isEmpty())
		{
			Toast toast = Toast.makeText( getApplicationContext(), getString(R.string.mess_2_license_empty), Toast.LENGTH_SHORT );
			toast.show();
		}
		else
		{
			// The status toast is shown for every result, success included, after the lists are
			// refreshed and the scan state is reset.
			int res = AddAndroidLicense( license );
			updateGUI();
			startNewScan();
			String errString = TranslateStatusCode(res);
			tvLicense.setText("");
			Toast status = Toast.makeText( getApplicationContext(), errString, Toast.LENGTH_SHORT);
			status.show();
		}
	}
	
	/*
	 * Method called when we click on the Add Button
	 * The EditText contain the license to add
	 */
	public void onClickAddTextLicense(View v)
	{
		String TextLicense = editTextLicenseToAdd.getText().toString();		
		
		// An id of -1 leaves the "License n" prefix out of any error toast; the text is cleared
		// only on status 0, so a rejected license stays editable.
		int result = addLicenseToService( TextLicense, -1 );
		if ( result == 0 ) 
			editTextLicenseToAdd.setText( "" );	
		
		updateGUI();
	}	
	
	/*
	 * Method called when we click on the Clear Button
	 * The EditText contain the license to add
	 */
	public void onClearTextLicense(View v)
	{
		editTextLicenseToAdd.setText("");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		String contents;

		if (requestCode == REQUEST_CODE_SCAN)
		{
			if (resultCode == Activity.RESULT_OK)
			{
				// A successful scan enables add and cancel, puts the label plus the reported code
				// format in the status and appends the scanned content to tvLicense.
				scanstarted(true);
				tvStatus.setText( getString(R.string.scan_error_code_label) );
				tvStatus.append( intent.getStringExtra("SCAN_RESULT_FORMAT") );

				// Handle successful scan
				contents = intent.getStringExtra("SCAN_RESULT");
				tvLicense.append(contents);
			}
			else if (resultCode == Activity.RESULT_CANCELED)
			{
				// Handle cancel
				tvStatus.setText(sPromptScan);
			}
		}
		// The file chooser returns the picked File object in the extras under
		// "output_file_object"; with no extras or no such key nothing happens.
		if (requestCode == REQUEST_CODE_SELECT)
		{
			if (resultCode == Activity.RESULT_OK)
			{
				//Get the bundle
				Bundle bundle = intent.getExtras();

				//Extract the data…
				if ( bundle != null )
				{
					if(bundle.containsKey("output_file_object"))
					{
						File file = (File)bundle.get("output_file_object");
						ReadLicenseFile(file);
					}
				}			
			}
		}
	}

	// Adds every license of the file, one per line or separated by '#'
	void ReadLicenseFile( File file )
	{
		// Numbering runs across the whole file, e.g. lines "A#B" and "C" add A as 1, B as 2 and C
		// as 3. StringTokenizer drops empty tokens, so "A##B" yields two licenses. A line without
		// '#', even an empty one, is sent whole and takes a number.
		String 		line 		= "";
		int 		numLicense 	= 0;

		try
		{
			BufferedReader       br = new BufferedReader( new FileReader( file ) );

			while ( (line = br.readLine()) != null )
			{
				if ( line.contains( License_Separator_sharp ) == true )
				{
					StringTokenizer st = new StringTokenizer(line, License_Separator_sharp);

					while(st.hasMoreElements())
					{
						numLicense++;
						String license = st.nextToken();
						addLicenseToService( license, numLicense );
					}
				}
				else
				{
					numLicense++;
					addLicenseToService( line, numLicense );
				}
			}

			// Refreshes once after the whole file instead of after each license; an IOException
			// skips this refresh.
			updateGUI();
		}
		catch ( IOException e )
		{
			Toast toast = Toast.makeText( this, getString(R.string.mess_5_read_error) + " " + e.toString(), Toast.LENGTH_LONG );
			toast.show();
		}
	}
	
    /**
     * Sends one license to the native library and returns its status, where 0 means added and
     * shows nothing. Any other code shows a toast, e.g. id 3 gives "<License> 3 : <error text>".
     */
    int addLicenseToService( String license, int license_id )
    {
		int res = AddAndroidLicense( license );
		if ( res != 0 )
		{
			String errString = TranslateStatusCode(res);
			String numLicense = "";
			if ( license_id != -1 )
				numLicense = getString(R.string.License) + " " + license_id + SPACE_Separator + Collon_Separator + SPACE_Separator;
			Toast status = Toast.makeText( getApplicationContext(), numLicense + errString, Toast.LENGTH_SHORT);
			status.show();
		}
		
    	return res;
    }

	public void CreateFileIntoDownloadDirectory ( String sFileName, String sBody )
	{
		try
		{
			// Writes into the public Downloads directory; a failed mkdirs only toasts, and the
			// FileWriter that follows then throws and ends in the catch.
			File root = new File(Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS ).getAbsolutePath() );
			if ( !root.exists() )
			{
				if ( !root.mkdirs() )
				{
					Toast.makeText( this, getString(R.string.mess_3_error) + " " + getString(R.string.Creating_Directory), Toast.LENGTH_SHORT).show();
				}
			}

			File outputFile = new File( root, sFileName );
			// FileWriter without an append flag truncates, so saving the same ID again replaces
			// the earlier file.
			FileWriter writer = new FileWriter( outputFile );
			writer.append( sBody );
	
			writer.flush();
			writer.close();
	
			Toast.makeText( this, getString(R.string.Saved) + " " + root.getAbsolutePath() + File.separator + outputFile.getName(), Toast.LENGTH_SHORT ).show();
		}
		catch( IOException e )
		{
			// Write failures are only printed to the log; the user sees no toast and no "Saved"
			// message.
			e.printStackTrace();
		}
	}

	/**
	 * Two paths: builds whose tags contain the assembled marker count as rooted unless one of the
	 * tablet checks matches. Any other build counts as rooted if a given file exists or any of
	 * three assembled commands can be started.
	 */
	public boolean isRooted()
	{
		// get from build info
		String buildTags = Build.TAGS;
		StringBuilder sB = new StringBuilder( 15 );
		sB.append( 't' );
		sB.append( "es" );
		sB.append( 't' );
		sB.append( "-k" );
		sB.append( "ey" );
		sB.append( 's' );
		String testKeys = sB.toString();
		
		if ( buildTags != null && buildTags.contains( testKeys ) )
		{
			String mdl = Build.MODEL;
			StringBuilder sBTable = new StringBuilder( 30 );
			sBTable.append( 'r' );
			sBTable.append( "o." );
			sBTable.append( "bui" );
			sBTable.append( 'l' );
			sBTable.append( "d.t" );
			sBTable.append( "azt" );
			sBTable.append( "ag" );
			sBTable.append( ".pla" );
			sBTable.append( "tfo" );
			sBTable.append( 'r' );
			sBTable.append( 'm' );
			String tabletKey = sBTable.toString();
			// Reads the assembled system property name through SystemPropertiesProxy; the variable
			// then holds the property's value, not its name.
			tabletKey = SystemPropertiesProxy.get( this, tabletKey );
				
			StringBuilder sBPrdDt = new StringBuilder( 29 );
			sBPrdDt.append( 'r' );
			sBPrdDt.append( "o.b" );
			sBPrdDt.append( 'u' );
			sBPrdDt.append( "ild" );
			sBPrdDt.append( ".m" );
			sBPrdDt.append( 'o' );
			sBPrdDt.append( "rph" );
			sBPrdDt.append( "o." );
			sBPrdDt.append( 'p' );
			sBPrdDt.append( "ro" );
			sBPrdDt.append( 'd' );
			sBPrdDt.append( 'u' );
			sBPrdDt.append( "ct" );
			String product = sBPrdDt.toString();

			product = SystemPropertiesProxy.get( this, product );

			StringBuilder sBModel = new StringBuilder( 17 );
			sBModel.append( 'M' );
			sBModel.append( "or" );
			sBModel.append( 'p' );
			sBModel.append( "ho" );
			sBModel.append( 'B' );
			sBModel.append( 'T' );
			sBModel.append( " E" );
			sBModel.append( "11" );
			sBModel.append( '0' );
			String tabletModel = sBModel.toString();

			StringBuilder sBModels = new StringBuilder( 49 );
			sBModels.append( 'm' );
			sBModels.append( 'o' );
			sBModels.append( 'n' );
			sBModels.append( "os" );
			String tabletPlatform = sBModels.toString();

			StringBuilder sBMTable = new StringBuilder( 37 );
			sBMTable.append( 'm' );
			sBMTable.append( 't' );
			sBMTable.append( "abl" );
			sBMTable.append( 'e' );
			sBMTable.append( "t_" );
			String tabletProductMarker = sBMTable.toString();

			// test-keys builds of the Morpho tablets are not considered rooted
			if ( (mdl != null && mdl.equals( tabletModel )) 
					|| tabletKey.equals( tabletPlatform ) 
					|| product.contains( tabletProductMarker ))
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else
		{
			// check if /system/app/Superuser.apk is present
			try
			{
				StringBuilder sBFile = new StringBuilder( 36 );
				sBFile.append( "/" );
				sBFile.append( "sys" );
				sBFile.append( "te" );
				sBFile.append( "m" );
				sBFile.append( "/a" );
				sBFile.append( "pp" );
				sBFile.append( "/" );
				sBFile.append( "Sup" );
				sBFile.append( "eru" );
				sBFile.append( "se" );
				sBFile.append( "r" );
				sBFile.append( "." );
				sBFile.append( "a" );
				sBFile.append( "pk" );
				// The file check is wrapped so that any exception from it just falls through to
				// the command checks.
				File file = new File( sBFile.toString() );
				if ( file.exists() )
				{
					return true;
				}
			}
			catch ( Exception e )
			{
			}

			StringBuilder sBSU = new StringBuilder(26);
			sBSU.append( "/s" );
			sBSU.append( "yst" );
			sBSU.append( "em" );
			sBSU.append( "/x" );
			sBSU.append( "b" );
			sBSU.append( "in" );
			sBSU.append( "/" );
			sBSU.append( "w" );
			sBSU.append( "hic" );
			sBSU.append( "h " );
			sBSU.append( "s" );
			sBSU.append( "u" );
			String xbinwhichsu = sBSU.toString();

			StringBuilder sBSUbin = new StringBuilder( 24 );
			sBSUbin.append( "/s" );
			sBSUbin.append( "ys" );
			sBSUbin.append( "t" );
			sBSUbin.append( "em/" );
			sBSUbin.append( "bi" );
			sBSUbin.append( "n/" );
			sBSUbin.append( "wh" );
			sBSUbin.append( "i" );
			sBSUbin.append( "ch" );
			sBSUbin.append( " s" );
			sBSUbin.append( "u" );
			String binwhichsu = sBSUbin.toString();

			StringBuilder sBWhich = new StringBuilder( 12 );
			sBWhich.append( "w" );
			sBWhich.append( "hi" );
			sBWhich.append( "c" );
			sBWhich.append( "h s" );
			sBWhich.append( "u" );
			String whichsu = sBWhich.toString();

			// || stops at the first command that starts, so later commands are not run once one
			// succeeds.
			return canExecuteCommand(xbinwhichsu) || canExecuteCommand(binwhichsu) || canExecuteCommand(whichsu);
		}
	}


	/**
	 * Returns true whenever exec starts a process without throwing; the process's exit code and
	 * output are never read or waited for.
	 */
	private static boolean canExecuteCommand(String command) {
		boolean executedSuccesfully;
		try {
			Runtime.getRuntime().exec(command);
			executedSuccesfully = true;
		} catch (Exception e) {
			executedSuccesfully = false;
		}

		return executedSuccesfully;
	}

    public boolean isMorphoTablet()
    {
		// True if the model equals the assembled model name, if the platform property equals the
		// assembled value, or if the product property contains the assembled marker.
		String mdl = Build.MODEL;
		StringBuilder sBTable = new StringBuilder( 30 );
		sBTable.append( 'r' );
		sBTable.append( "o." );
		sBTable.append( "bui" );
		sBTable.append( 'l' );
		sBTable.append( "d.t" );
		sBTable.append( "azt" );
		sBTable.append( "ag" );
		sBTable.append( ".pla" );
		sBTable.append( "tfo" );
		sBTable.append( 'r' );
		sBTable.append( 'm' );
		String tabletKey = sBTable.toString();
		tabletKey = SystemPropertiesProxy.get( this, tabletKey );
			
		StringBuilder sBPrdDt = new StringBuilder( 29 );
		sBPrdDt.append( 'r' );
		sBPrdDt.append( "o.b" );
		sBPrdDt.append( 'u' );
		sBPrdDt.append( "ild" );
		sBPrdDt.append( ".m" );
		sBPrdDt.append( 'o' );
		sBPrdDt.append( "rph" );
		sBPrdDt.append( "o." );
		sBPrdDt.append( 'p' );
		sBPrdDt.append( "ro" );
		sBPrdDt.append( 'd' );
		sBPrdDt.append( 'u' );
		sBPrdDt.append( "ct" );
		String product = sBPrdDt.toString();

		product = SystemPropertiesProxy.get( this, product );

		StringBuilder sBModel = new StringBuilder( 17 );
		sBModel.append( 'M' );
		sBModel.append( "or" );
		sBModel.append( 'p' );
		sBModel.append( "ho" );
		sBModel.append( 'B' );
		sBModel.append( 'T' );
		sBModel.append( " E" );
		sBModel.append( "11" );
		sBModel.append( '0' );
		String tabletModel = sBModel.toString();

		StringBuilder sBModels = new StringBuilder( 49 );
		sBModels.append( 'm' );
		sBModels.append( 'o' );
		sBModels.append( 'n' );
		sBModels.append( "os" );
		String tabletPlatform = sBModels.toString();

		StringBuilder sBMTable = new StringBuilder( 37 );
		sBMTable.append( 'm' );
		sBMTable.append( 't' );
		sBMTable.append( "abl" );
		sBMTable.append( 'e' );
		sBMTable.append( "t_" );
		String tabletProductMarker = sBMTable.toString();

		if ( (mdl != null && mdl.equals( tabletModel )) 
				|| tabletPlatform.equals( tabletKey ) 
				|| product.contains( tabletProductMarker ) )
		{
			return true;
		}
		else
		{
			return false;
		}
    }
    
}
