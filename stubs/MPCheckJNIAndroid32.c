/*
 * Stand-in for MPCheckJNIAndroid32, the device's licence-protection library, which can't be had.
 * It exports the JNI symbols of com.jalravik.morpho_license_manager.JniAndroidInterface. It is a
 * licence check that can verify nothing, so it holds no licence and refuses every one it is given.
 * Its serials are derived from this machine's host name.
 */
#include <jni.h>
#include <stdio.h>
#include <unistd.h>

#define STATUS_OK				0
#define STATUS_LICENSE_EMPTY	1
#define STATUS_LICENSE_REFUSED	2

/* FNV-1a of the host name, started from a value that differs for each kind of serial */
static jstring hostSerial( JNIEnv *env, unsigned long long hash )
{
	char host[256] = "";
	char serial[32];
	size_t i;

	gethostname( host, sizeof( host ) - 1 );
	for ( i = 0; host[i] != '\0'; i++ )
	{
		hash ^= (unsigned char) host[i];
		hash *= 1099511628211ULL;
	}
	snprintf( serial, sizeof( serial ), "%016llX", hash );
	return (*env)->NewStringUTF( env, serial );
}

JNIEXPORT jint JNICALL Java_com_jalravik_morpho_1license_1manager_JniAndroidInterface_AddAndroidLicense( JNIEnv *env, jclass cls, jstring vLicense )
{
	if ( vLicense == NULL || (*env)->GetStringLength( env, vLicense ) == 0 )
		return STATUS_LICENSE_EMPTY;
	return STATUS_LICENSE_REFUSED;
}

JNIEXPORT jstring JNICALL Java_com_jalravik_morpho_1license_1manager_JniAndroidInterface_TranslateStatusCode( JNIEnv *env, jclass cls, jint pStatusCode )
{
	char text[64];

	switch ( pStatusCode )
	{
	case STATUS_OK:
		return (*env)->NewStringUTF( env, "OK" );
	case STATUS_LICENSE_EMPTY:
		return (*env)->NewStringUTF( env, "Empty license" );
	case STATUS_LICENSE_REFUSED:
		return (*env)->NewStringUTF( env, "License refused" );
	default:
		snprintf( text, sizeof( text ), "Unknown status %d", (int) pStatusCode );
		return (*env)->NewStringUTF( env, text );
	}
}

JNIEXPORT jstring JNICALL Java_com_jalravik_morpho_1license_1manager_JniAndroidInterface_GetProtectionSerial( JNIEnv *env, jclass cls )
{
	return hostSerial( env, 14695981039346656037ULL );
}

JNIEXPORT jstring JNICALL Java_com_jalravik_morpho_1license_1manager_JniAndroidInterface_GetMsoProtectionSerial( JNIEnv *env, jclass cls )
{
	return hostSerial( env, 14695981039346656037ULL ^ 1 );
}

JNIEXPORT jstring JNICALL Java_com_jalravik_morpho_1license_1manager_JniAndroidInterface_GetEmulatorSerial( JNIEnv *env, jclass cls )
{
	return hostSerial( env, 14695981039346656037ULL ^ 2 );
}

JNIEXPORT jstring JNICALL Java_com_jalravik_morpho_1license_1manager_JniAndroidInterface_GetProtectionLicenses( JNIEnv *env, jclass cls )
{
	return (*env)->NewStringUTF( env, "" );
}

JNIEXPORT jstring JNICALL Java_com_jalravik_morpho_1license_1manager_JniAndroidInterface_GetMsoProtectionLicenses( JNIEnv *env, jclass cls )
{
	return (*env)->NewStringUTF( env, "" );
}
