/*
 * Looks up an Android system property by loading android.os.SystemProperties through the context's
 * class loader and invoking its static get(String) by reflection. A failure or a null answer both
 * end as the empty string.
 */
package com.jalravik.morpho_license_manager;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Reads Android system properties, whose class android.os.SystemProperties is hidden from apps, by
 * reflection.
 */
public class SystemPropertiesProxy {

	/**
	 * Returns the system property of that name, or "" when it is unset or cannot be read.
	 */
	public static String get( Context context, String key )
	{
		try
		{
			Class<?> SystemProperties = context.getClassLoader().loadClass( "android.os.SystemProperties" );
			Method get = SystemProperties.getMethod( "get", String.class );
			// The receiver is null because get is static.
			String value = (String) get.invoke( null, key );
			if ( value != null )
				return value;
		}
		catch ( Exception e )
		{
			// unreadable: same answer as an unset property
		}
		return "";
	}
}
