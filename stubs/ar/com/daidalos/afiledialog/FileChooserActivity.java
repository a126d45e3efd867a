package ar.com.daidalos.afiledialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.Arrays;

/**
 * Stand-in for the file-chooser library's FileChooserActivity, which no registry serves. It lists
 * the folder given in "input_start_folder", opens a tapped sub-folder, and finishes with a tapped
 * file in "output_file_object". Backing out finishes with RESULT_CANCELED.
 */
public class FileChooserActivity extends Activity {

	private static final String	INPUT_START_FOLDER	= "input_start_folder";
	private static final String	OUTPUT_FILE_OBJECT	= "output_file_object";

	ListView					listFiles;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		listFiles = new ListView( this );
		setContentView( listFiles );
		// Only the start-folder extra is read here; the library's other input extras, such as
		// folder mode or a name filter, have no effect in this stub.
		showFolder( new File( getIntent().getStringExtra( INPUT_START_FOLDER ) ) );
	}

	void showFolder( File folder )
	{
		setTitle( folder.getAbsolutePath() );
		File[] found = folder.listFiles();
		final File[] files = ( found == null ) ? new File[0] : found;
		Arrays.sort( files );

		String[] names = new String[files.length];
		for ( int i = 0; i < files.length; i++ )
			names[i] = files[i].isDirectory() ? files[i].getName() + File.separator : files[i].getName();
		listFiles.setAdapter( new ArrayAdapter<String>( this, android.R.layout.simple_list_item_1, names ) );

		listFiles.setOnItemClickListener( new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick( AdapterView<?> parent, View view, int position, long id )
			{
				File file = files[position];
				if ( file.isDirectory() )
				{
					showFolder( file );
				}
				else
				{
					Intent result = new Intent();
					result.putExtra( OUTPUT_FILE_OBJECT, file );
					setResult( RESULT_OK, result );
					finish();
				}
			}
		});
	}
}
