/*
 * Keeps a horizontal row of level chunks laid out end to end with a fixed gap, and swaps out
 * whichever chunk scrolls past the camera's left edge for a newly drawn one. Definitions are
 * registered with addChunkDefinition, which also puts each index in the selector; newChunkIndex
 * draws indexes from the selector weighted by a difficulty that grows with the number of swaps,
 * and swapped-out indexes are pushed back. Each addChunk re-runs lineUp, which sets chunk
 * positions and places an optional tombstone at the stored best distance. Updates drive the
 * player, tombstone and chunk objects and count down the lightning effects; rendering draws a
 * white flash, back tiles, tombstone, player, solid tiles, objects with over tiles, then dust.
 */
package com.garrimex.ninjajoe.velociraptors;

class ScrollingChunks extends bb_adrawable_ADrawable
{
	/**
	 * Counted in updates: frames of dark tint while positive; thunderCounter plays the thunder
	 * sound when it reaches zero.
	 */
	int lightningFxCounter = 0;
	int thunderCounter = 0;
	/**
	 * Drops by one per second in updates; rendering clamps it to 1, so a start of 1.2 holds a full
	 * flash for about 0.2 s.
	 */
	float whiteBgAlpha = 0;
	
	
	public void lightningFX()
	{
		lightningFxCounter = 10;
		// Truncation gives 15 to 25 updates before thunder; both counts are doubled when the
		// update rate is 60, since they are decremented once per update.
		thunderCounter = (int)(15 + bb_random.bb_random_Rnd2(0f, 10f));
		if(bb_app.bb_app_UpdateRate() == 60)
		{
			lightningFxCounter *= 2;
			thunderCounter *= 2;
		}
		
		whiteBgAlpha = 1.2f;
	}
	
	
	int totalChunks = 0;
	bb_chunk_Chunk [] chunks = new bb_chunk_Chunk[0];
	ChunkStack chunkCollection = null;
	
	bb_aanimatedsprite_AAnimatedSprite tombstone = null;
	
	float tombstoneDistance = 0.0f;
	
	int [] chunkIndexes = new int[0];
	bb_scrollingchunks_IndexSet chunkSelector = null;
	int maxDifficulty = 0;
	int maxChunks = 0;
	
	PlayerJoe player = null;
	BaseLevel level = null;
	
	/**
	 * Returns the chunk whose span X-HWidth to X+HWidth holds x; if x falls in a gap, the first
	 * chunk starting to its right; null past the last chunk. With X 500 and HWidth 400 the span is
	 * 100 to 900.
	 */
	public bb_chunk_Chunk getChunkForXPosition(float x)
	{
		for (int i = 0; i < totalChunks; i++)
		{
			float chunkHWidth = chunks[i].m_HWidth();
			float chunkX = chunks[i].m_X();
			if (x >= (chunkX - chunkHWidth) && x <= (chunkX + chunkHWidth))
				return chunks[i];
		}
		
		for (int i = 0; i < totalChunks; i++)
		{
			if (x < chunks[i].m_X() - chunks[i].m_HWidth())
				return chunks[i];
		}
		
		return null;
	}
	
	int lastDistanceLife = 0;
	boolean life200Appeared = false;
	boolean life500Appeared = false;
	
	public void resetBestDistance()
	{
		if (tombstone != null)
		{
			// -1 means no best distance; lineUp only places the tombstone when the distance is
			// above 0.
			tombstoneDistance = -1;
			tombstone.f_isVisible = false;
			tombstone.f_isEnabled = false;
		}
	}
	
	/**
	 * tChunks fixes the capacity of chunks and chunkIndexes; addChunk ignores chunks beyond it.
	 */
	public ScrollingChunks init(BaseLevel theLevel, PlayerJoe theJoe, int tChunks, int theMaxDifficulty, boolean enableTombstone)
	{
		super.g_new();
		chunkCollection = new ChunkStack().init();
		
		if (enableTombstone)
		{
			tombstone = new bb_aanimatedsprite_AAnimatedSprite().g_new(bb_screenutil_ScreenUtil.g_ImagePath("tombstone.png"), (int)bb_screenutil_ScreenUtil.g_Scale(75), (int)bb_screenutil_ScreenUtil.g_Scale(88), 0, 0);
			tombstone.m_AddSequence("normal", new int [] {0, 1, 2});
			tombstone.m_AddSequence("fallen", new int [] {3, 4, 5, 6, 7, 8, 9});
			tombstone.m_SetFPS(12);
			resetBestDistance();
		}
		else
		{
			tombstone = null;
			tombstoneDistance = -1;
		}

		chunks = new bb_chunk_Chunk[tChunks];
		chunkIndexes = new int[tChunks];
		chunkSelector = new bb_scrollingchunks_IndexSet().g_new();
		maxDifficulty = theMaxDifficulty;

		totalChunks = 0;
		maxChunks = tChunks;
		for (int i = 0; i < maxChunks; i++)
		{
			chunks[i] = null;
			chunkIndexes[i] = -1;
		}
		
		player = theJoe;
		level = theLevel;
		
		lightningFxCounter = 0;
		thunderCounter = 0;
		whiteBgAlpha = 0;
		
		lastDistanceLife = 0;
		life200Appeared = false;
		life500Appeared = false;
		
		return this;
	}
	
	public ScrollingChunks initDefault()
	{
		super.g_new();
		return this;
	}
	
	public void setBestDistance(float d)
	{
		tombstoneDistance = d;
	}
	
	int currentDifficulty = 0;
	int swapCount = 0;
	
	/**
	 * Hands the indexes of the chunks on screen back to the selector so they can be drawn again;
	 * only the count is cleared, not the array slots.
	 */
	public void reset()
	{
		for (int i = 0; i < totalChunks; i++)
			if (chunkIndexes[i] != -1)
				chunkSelector.m_Push(chunkIndexes[i]);
		
		currentDifficulty = 0;
		totalChunks = 0;
		swapCount = 0;
		tombstoneDestroyed = false;
	}
	
	
	boolean tombstoneDestroyed = false;
	
	/**
	 * offsetX is measured from the chunk's left edge and turned into a tile column of 80 scaled
	 * units; up to nine columns from there are scanned, each from the bottom row up, and the first
	 * hit sets the tombstone position.
	 */
	public boolean placeTombstone(bb_chunk_Chunk c, float offsetX)
	{
		if (c == null)
			return false;
		
		if (tombstone != null)
		{
			bb_atilemap_ATileMap solidTmap = c.m_SolidTileMap();
			int tw = (int)bb_screenutil_ScreenUtil.g_Scale(80);
			int th = (int)bb_screenutil_ScreenUtil.g_Scale(80);
			int oxt = (int)(offsetX / tw);
			int chunkRows = solidTmap.m_Rows();
			int chunkCols = solidTmap.m_Cols();

			// Find the first solid tile with an empty tile above it
			for (int dx = 0; dx <= 8; dx++)
			{
				for (int y = chunkRows - 1; y >= 0; y--)
				{
					if (solidTmap.m_Tile(oxt + dx, y) != -99999 && solidTmap.m_Tile(oxt + dx, y - 1) == -99999)
					{
						// Chunk left edge (centre minus half the column width) plus the column
						// offset; y is relative to the chunk's vertical centre, lifted by half the
						// sprite height and a quarter tile.
						tombstone.f_positionBox.f_x = c.m_X() - ((chunkCols * tw) / 2f) + ((float)(oxt + dx) * tw);
						tombstone.f_positionBox.f_y = ((y - (chunkRows / 2)) * th) - tombstone.f_positionBox.f_hheight - (th / 4);
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	
	/**
	 * Each chunk's centre becomes curX plus its half width, then curX moves past the chunk and a
	 * 160-unit scaled gap. From 0 with half width 400 the centre is 400 and the next start is 960.
	 * The tombstone goes into the one chunk whose span plus its following gap holds
	 * tombstoneDistance, since these ranges do not overlap.
	 */
	public void lineUp(float startingX)
	{
		float curX = startingX;
		
		boolean tombstonePlaced = false;
		
		for (int i = 0; i < totalChunks; i++)
		{
			float chunkHW = chunks[i].m_HWidth();
			float chunkXStart = curX;
			
			curX += chunkHW;
			
			chunks[i].m_SetX(curX);
			curX += bb_screenutil_ScreenUtil.g_Scale(160) + chunkHW;
			
			if (tombstone != null)
			{
				if (tombstoneDistance > 0 && tombstoneDistance >= chunkXStart && tombstoneDistance < curX)
				{
					tombstonePlaced = placeTombstone(chunks[i], tombstoneDistance - chunkXStart);
				}
			}
		}
		
		if (tombstone != null)
		{
			tombstone.f_isVisible = tombstonePlaced;
			tombstone.f_isEnabled = tombstonePlaced;
			if (tombstonePlaced)
			{
				if (!tombstoneDestroyed)
				{
					tombstone.m_PlaySequence2("normal", true);
					tombstone.f_looped = true;
				}
			}
			else
				tombstoneDestroyed = false;
		}
	}
	
	
	/**
	 * Reads the score of the scene manager's current level. One life past 200 and one past 600
	 * unless the matching user-data flag is set, then one per new thousand: at 2350 with
	 * lastDistanceLife 1 it returns true and stores 2. At most one branch fires per call.
	 */
	public boolean isTimeToAddLife()
	{
		int currentDistance = ((bb__JoeGame) bb_ascenemanager_ASceneManager.g_GetInstance()).f_currentSceneAsLevel.f_score;
		
		if (currentDistance > 200 && !life200Appeared && !bb_userdata_UserData.g_IsEndlessLife200())
		{
			life200Appeared = true;
			return true;
		}
		else if (currentDistance > 600 && !life500Appeared && !bb_userdata_UserData.g_IsEndlessLife500())
		{
			life500Appeared = true;
			return true;
		}
		else if (currentDistance < 1000)
			return false;
		
		int distanceDiv1000 = currentDistance / 1000;
		if (distanceDiv1000 > lastDistanceLife)
		{
			lastDistanceLife = distanceDiv1000;
			return true;
		}
		return false;
	}
	
	/**
	 * Full capacity or the same chunk object already present makes this a no-op. Later chunks line
	 * up from the first chunk's current left edge, so chunks already placed keep their positions;
	 * a lone chunk starts at 0.
	 */
	public void addChunk(bb_chunk_Chunk c, int internalId)
	{
		if (totalChunks >= maxChunks)
			return;

		for (int i = 0; i < totalChunks; i++)
			if(chunks[i] == c)
				return;
		
		chunks[totalChunks] = c;
		chunkIndexes[totalChunks] = internalId;
		totalChunks++;
		
		if (totalChunks < 2)
			lineUp(0);
		else
			lineUp(chunks[0].m_X() - chunks[0].m_HWidth());
		
		c.m_Reset2(isTimeToAddLife());
	}
	
	
	public void addChunkByIndex(int i)
	{
		addChunk(chunkCollection.get(i), i);
	}
	
	public void destroyTombstone()
	{
		if (tombstone == null)
			return;
		
		// The fall plays once per placement; the flag is cleared when no chunk holds the tombstone
		// any more, and by reset.
		if (tombstoneDestroyed)
			return;
		
		tombstone.m_PlaySequence2("fallen", true);
		tombstone.f_looped = false;
		tombstoneDestroyed = true;
		
		if(tombstoneDistance != -1)
			bb_audioplayer_AudioPlayer.g_PlayFx("crumbling", 2, false);
	}
	
	public void addChunkDefinition(bb_chunk_Chunk c)
	{
		// The index is taken before the push, so it equals the slot the chunk takes in the
		// collection.
		chunkSelector.m_Push(chunkCollection.length());
		chunkCollection.push(c);
	}
	
	
	// Picks a chunk weighted towards the current difficulty and removes it from the selector
	public int newChunkIndex()
	{
		// Weight is 1/(1+(current-d)^2) for difficulty d at or below current, zero above it; at
		// current 2, difficulties 2, 1 and 0 weigh 1, 0.5 and 0.2. The draw walks the running sum
		// of weights over their total; when all weights are zero, or rounding leaves the draw
		// above the final sum, entry 0 is taken. The selector must hold at least one entry.
		float theProb, pseudoProbSum;
		int i, j, chunkDifficulty, chunkIndex, entryIndex;
		float probAcc, normalizedProb;
		bb_chunk_Chunk ch;
		
		pseudoProbSum = 0;
		entryIndex = 0;
		for (j = 0; j < chunkSelector.f_total; j++)
		{
			i = chunkSelector.f_entries.m_Get2(j);
			ch = chunkCollection.get(i);
			
			float p_i_diff = 0f;
			chunkDifficulty = ch.m_Difficulty();
			if (chunkDifficulty <= currentDifficulty)
				p_i_diff = (1f / (1f + (float)((currentDifficulty - chunkDifficulty) * (currentDifficulty - chunkDifficulty))));
			
			ch.f_value = p_i_diff / chunkSelector.f_total;
			
			pseudoProbSum += ch.f_value; 
		}
		
		if (pseudoProbSum <= 0)
		{
			entryIndex = 0;
		}
		else
		{
			theProb = bb_random.bb_random_Rnd2(0f, 1f);
			probAcc = 0;
			for (j = 0; j < chunkSelector.f_total; j++)
			{
				i = chunkSelector.f_entries.m_Get2(j);
				ch = chunkCollection.get(i);
				
				normalizedProb = (ch.f_value / pseudoProbSum);
				probAcc += normalizedProb;
				if (theProb <= probAcc)
				{
					entryIndex = j;
					break;
				}
			}
		}
	
		chunkIndex = chunkSelector.f_entries.m_Get2(entryIndex);
		chunkSelector.m_Remove3(entryIndex);
		
		return chunkIndex;
	}
	
	
	public void addRandomChunk()
	{
		addChunkByIndex(newChunkIndex());
	}
	
	public float getChunkStartingX(int index)
	{
		if(index >= 0 && index < totalChunks)
			return chunks[index].m_X() - chunks[index].m_HWidth() + bb_screenutil_ScreenUtil.g_Scale(80);
		
		return -1f;
	}
	
	@Override
	public void m_OnUpdate3(int delta, bb_ascene_AScene scene, bb_alayer_ALayer layer)
	{
		int i, j;
		
		bb_acamera_ACamera cam = scene.f_cameras.m_Get2(0);

		float camLeftEdge = (cam.m_ViewX() - (cam.m_ViewWidth()/2f));

		float deltaSeconds = (delta / 1000f);
			
		if (lightningFxCounter > 0)
			lightningFxCounter--;
		
		if (thunderCounter > 0)
		{
			thunderCounter--;
			if (thunderCounter <= 0)
				bb_audioplayer_AudioPlayer.g_PlayFx("thunder", 2, false);
		}
		
		whiteBgAlpha = bb_math.bb_math_Max2(0f, whiteBgAlpha - (delta / 1000.f)) ;
		
		if (player != null && player.f_isEnabled)
			player.m_OnUpdate3(delta, scene, layer);
		
		if (tombstone != null)
			if (tombstone.f_isEnabled)
				tombstone.m_OnUpdate3(delta, scene, layer);
		
		// A single-capacity row holding its one chunk skips object updates and swapping.
		if (totalChunks == 1 && maxChunks == 1)
			return;

		
		for (i = 0; i < totalChunks; i++)
		{
			bb_stack_Enumerator3 it = chunks[i].f_levelObjects.m_ObjectEnumerator();
			while (it.m_HasNext())
			{
				InteractiveObject obj = it.m_NextObject();
				if (obj.isAlive)
				{
					obj.onUpdate(player, delta, cam);
					if (obj.drawable.f_isEnabled)
						obj.drawable.m_OnUpdate3(delta, scene, layer);

					if (obj.collidesWithMap)
						level.m_DoMapCollisions(obj, obj.speed.f_x * deltaSeconds, obj.speed.f_y * deltaSeconds, obj.interpolateMotion);
				}
			}
			
			// Chunk scrolled off the left edge: recycle it and append a new one
			if (chunks[i].m_X() + chunks[i].m_HWidth() < camLeftEdge)
			{
				int oldChunkIndex = chunkIndexes[i];
				// Shifting keeps chunks and chunkIndexes in left-to-right order, which lineUp and
				// getChunkForXPosition depend on.
				for (j = i; j < totalChunks - 1; j++)
				{
					chunks[j] = chunks[j + 1];
					chunkIndexes[j] = chunkIndexes[j + 1];
				}
				
				if (oldChunkIndex != -1)
					chunkSelector.m_Push(oldChunkIndex);
				
				totalChunks--;
				// Appends at the end; addChunk re-lines the row from the new first chunk's left
				// edge.
				addRandomChunk();
				
				swapCount++;
				
				// Difficulty is 2·ln((swaps+2)/3), floored at 0, truncated and capped: 1 swap
				// gives 0, 7 give 2, 19 give 3.
				currentDifficulty = (int)bb_math.bb_math_Max2(2f * (float)Math.log((swapCount + 2f) / 3f), 0f);
				if (currentDifficulty > maxDifficulty)
					currentDifficulty = maxDifficulty;
				
				// At most one chunk is swapped per update; the chunks after it skip their object
				// updates this frame.
				return;
			}
		}
	}

	@Override
	public void m_OnRender2(bb_acamera_ACamera cam)
	{
		if (whiteBgAlpha > 0)
		{
			float oldAlpha = bb_graphics.bb_graphics_GetAlpha();
			// Full-screen white flash at the clamped alpha; the previous alpha is restored so
			// later drawing is unaffected.
			bb_graphics.bb_graphics_SetAlpha(bb_math.bb_math_Min2(whiteBgAlpha, 1f));
			bb_graphics.bb_graphics_SetColor(255f, 255f, 255f);
			bb_graphics.bb_graphics_DrawRect(0, 0, GameMain.m_deviceWidth(), GameMain.m_deviceHeight());
			bb_graphics.bb_graphics_SetAlpha(oldAlpha);
		}
		
		if (lightningFxCounter > 0)
			bb_graphics.bb_graphics_SetColor(0f, 0f, 0f);
		
		for (int i = 0; i < totalChunks; i++)
			chunks[i].m_BackTileMap().m_OnRender2(cam);
	
		if (tombstone != null)
			if (tombstone.f_isVisible)
				tombstone.m_OnRender2(cam);
		
		if (player != null && player.f_isVisible)
			player.m_OnRender2(cam);
		
		for (int i = 0; i < totalChunks; i++)
			chunks[i].m_SolidTileMap().m_OnRender2(cam);
		
		new bb_avector2d_AVector2d().g_new();
		float oldAlpha = bb_graphics.bb_graphics_GetAlpha();
		for (int i = 0; i < totalChunks; i++)
		{
			bb_stack_Enumerator3 it = chunks[i].f_levelObjects.m_ObjectEnumerator();
			while (it.m_HasNext())
			{
				InteractiveObject obj = it.m_NextObject();
				if (obj.drawable.f_isVisible)
				{
					// Each object draws at its own alpha, restored afterwards so tile maps draw at
					// the alpha in force before the loop.
					bb_graphics.bb_graphics_SetAlpha(obj.alpha);
					obj.drawable.m_OnRender2(cam);
					bb_graphics.bb_graphics_SetAlpha(oldAlpha);
				}
			}
			
			chunks[i].m_OverTileMap().m_OnRender2(cam);
		}
		
		if (player != null && player.f_isVisible)
			player.dustEmitter.m_OnRender2(cam);
		
		if (lightningFxCounter > 0)
			bb_graphics.bb_graphics_SetColor(255f, 255f, 255f);

	}

}
