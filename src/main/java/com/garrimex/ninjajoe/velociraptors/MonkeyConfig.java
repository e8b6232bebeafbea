/*
 * Holds build settings as string constants. On/off switches are "1" or "0" and must be compared as
 * strings, not numbers.
 */
package com.garrimex.ninjajoe.velociraptors;

class MonkeyConfig{
	static final String ADMOB = "1";
	static final String ANDROID_APP_LABEL = "Ninja Joe";
	static final String ANDROID_APP_PACKAGE = "com.garrimex.ninjajoe.velociraptors";
	static final String ANDROID_NATIVE_GL_ENABLED = "0";
	static final String ANDROID_SCREEN_ORIENTATION = "landscape";
	/**
	 * In source each backslash is doubled twice, so the runtime string holds two backslash
	 * characters between path segments.
	 */
	static final String ANDROID_SDK_DIR = "C:\\\\Program Files (x86)\\\\Android\\\\android-sdk";
	/**
	 * A pattern list separated by '|'. Example: "*.bin|*.dat" splits into two patterns. The other
	 * *_FILES constants use the same format.
	 */
	static final String BINARY_FILES = "*.bin|*.dat";
	static final String CD = "";
	static final String CHARTBOOST = "1";
	static final String COMINGSOONSTORE = "0";
	static final String CONFIG = "debug";
	static final String DEADPIXELVERSION = "0";
	static final String DONTUSEAPPSTORE = "0";
	static final String ENABLETEXTFXS = "1";
	static final String FASTGRINDING = "0";
	static final String FORCE60FPS = "0";
	static final String FORCESPANISH = "0";
	static final String FORCETRIAL = "0";
	static final String GAMECENTER = "0";
	static final String HASSTORE = "1";
	static final String HOST = "winnt";
	static final String IMAGE_FILES = "*.png|*.jpg|*.gif|*.bmp";
	static final String ISAMAZON = "0";
	static final String KEYSONLYVERSION = "0";
	static final String LANG = "java";
	static final String LITEVERSION = "0";
	/**
	 * A search path whose entries are separated by ';'. The leading "." entry is the current
	 * directory.
	 */
	static final String MODPATH = ".;C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk;C:/MonkeyPro66/modules";
	static final String MOJO_HICOLOR_TEXTURES = "1";
	static final String MOJO_IMAGE_FILTERING_ENABLED = "0";
	static final String MUSIC_FILES = "*.wav|*.ogg|*.mp3|*.m4a";
	static final String NOEMAILAPP = "0";
	static final String OPENGL_GLES20_ENABLED = "0";
	static final String RATETHISAPP = "1";
	static final String SAFEMODE = "0";
	static final String SHOWWATERMARK = "0";
	static final String SOUND_FILES = "*.wav|*.ogg|*.mp3|*.m4a";
	static final String TARGET = "android";
	static final String TEXT_FILES = "*.txt|*.xml|*.json|*.tmx";
	static final String TRANSDIR = "";
	static final String UNLOCKALLACHIEVEMENTS = "0";
	static final String UNLOCKALLGEMS = "0";
	static final String UNLOCKALLLEVELS = "0";
}
