package com.garrimex.ninjajoe.velociraptors;

/**
 * Map from sound file path to the loaded sound.
 */
class bb_map_StringMap5 extends StringMapStore<bb_audio_Sound, OrderedMapStore.Entry<String, bb_audio_Sound>>
{
	OrderedMapStore.Entry<String, bb_audio_Sound> newNode()
	{
		return new OrderedMapStore.Entry<String, bb_audio_Sound>();
	}
	public bb_map_StringMap5 g_new()
	{
		return this;
	}
	/** The value under key, or null when the key is not there. */
	public bb_audio_Sound m_Get(String key)
	{
		return valueOf(key);
	}
	public boolean m_Set7(String key, bb_audio_Sound value)
	{
		return store(key, value);
	}
}
