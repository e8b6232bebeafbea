/*
 * Holds one level section built from a solid-tile map: a collision tile map, background and
 * overlay tile maps derived from it, a list of merged rectangular collision boxes and the
 * section's interactive objects. Construction runs through m__BaseConstructor, which sizes the
 * section, builds the two decorative maps, records the box origins and finally calls
 * m_CreateBoundingBoxes. Afterwards m_SetX moves the three tile maps together and shifts the boxes
 * and objects by the distance moved, keeping their coordinates in step with the maps.
 * m_GetCollisionBoxAt reads the tile-to-box index grid filled during construction, and m_Reset2
 * re-arms the objects.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_chunk_Chunk {
	/**
	 * Background map; its position box is what m_X, m_Y, m_HWidth and m_HHeight report, so it must
	 * exist before m_CreateBoundingBoxes reads m_X.
	 */
	bb_atilemap_ATileMap f_bgTileMap = null;
	int f_id = 0;
	/**
	 * Source of solidity: a tile counts as solid when m_Tile returns anything other than -99999.
	 */
	bb_atilemap_ATileMap f_collisionsTilemap = null;
	/**
	 * Grid width in tiles, copied from the collision map; together with f_mapRows it bounds every
	 * index into f_bbMap.
	 */
	int f_mapCols = 0;
	int f_mapRows = 0;
	/**
	 * Row-major, one entry per tile: index mapCols*row+col holds an index into f_obstacles.
	 * Rebuilt by m_CreateBoundingBoxes.
	 */
	int[] f_bbMap = new int[0];
	/**
	 * Merged collision rectangles in world coordinates; m_SetX shifts their x so they follow the
	 * tile maps.
	 */
	RectangleStack f_obstacles = null;
	/**
	 * Interactive objects of this section; the constructors only create the empty stack, and
	 * m_SetX and m_Reset2 walk it.
	 */
	bb_stack_Stack10 f_levelObjects = null;
	bb_atilemap_ATileMap f_ogTileMap = null;
	/**
	 * Position the obstacle boxes were last laid out against; m_SetX compares a new x with this to
	 * find how far to move them.
	 */
	bb_avector2d_AVector2d f_collisionBoxesOrigin = null;
	/**
	 * Same role as f_collisionBoxesOrigin but for level objects; it starts at the collision map's
	 * half width and half height rather than at its position.
	 */
	bb_avector2d_AVector2d f_levelObjectsOrigin = null;
	/**
	 * Size in pixels, e.g. 20 columns of 16-pixel tiles gives 320.
	 */
	int f_mapWidth = 0;
	int f_mapHeight = 0;
	bb_atextureatlas_ATextureAtlas f_tileset = null;
	/**
	 * Set to false in m__BaseConstructor; m_Reset2 takes its flag as a parameter and does not read
	 * this field.
	 */
	boolean f_enableEndlessLife = false;
	/**
	 * Kept within 0 to 10 by m_SetDifficulty.
	 */
	int f_difficulty = 0;
	float f_value = 0.0f;
	/**
	 * Horizontal position of the background map's box, which m_SetX keeps equal to the collision
	 * and overlay maps' positions.
	 */
	public float m_X(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<87>";
		bb_std_lang.popErr();
		return this.f_bgTileMap.f_positionBox.f_x;
	}
	public float m_HWidth(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<122>";
		bb_std_lang.popErr();
		return this.f_bgTileMap.f_positionBox.f_hwidth;
	}
	public float m_Y(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<91>";
		bb_std_lang.popErr();
		return this.f_bgTileMap.f_positionBox.f_y;
	}
	public float m_HHeight(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<127>";
		bb_std_lang.popErr();
		return this.f_bgTileMap.f_positionBox.f_hheight;
	}
	/**
	 * Returns the collision map itself, so changes made through it affect this section.
	 */
	public bb_atilemap_ATileMap m_SolidTileMap(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<136>";
		bb_std_lang.popErr();
		return this.f_collisionsTilemap;
	}
	/**
	 * Returns the merged box covering tile (c, r), or null when the column or row is outside the
	 * grid or the tile is not solid. Example: with 10 columns, tile (3, 2) reads f_bbMap[23]; a
	 * value of 4 returns the fifth box pushed. All tiles of one merged region return the same
	 * rectangle object.
	 */
	public bb_arectangle_ARectangle m_GetCollisionBoxAt(int c,int r){
		bb_arectangle_ARectangle box=null;
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<144>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<145>";
		// Both bounds are checked so a negative or too-large column cannot wrap into a
		// neighbouring row's index.
		if(c>=0 && c<this.f_mapCols){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<146>";
			if(r>=0 && r<this.f_mapRows){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<147>";
				int b=this.f_bbMap[this.f_mapCols*r+c];
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<148>";
				// -1 marks a tile with no box, leaving box null.
				if(b==-1){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<148>";
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<149>";
					box=this.f_obstacles.get(this.f_bbMap[this.f_mapCols*r+c]);
				}
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<146>";
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<145>";
		}
		bb_std_lang.popErr();
		return box;
	}
	/**
	 * Moves the collision, background and overlay maps to x, then shifts boxes and objects by the
	 * same distance. Only x changes; y positions are left as they are.
	 */
	public void m_SetX(float x){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<95>";
		this.f_collisionsTilemap.f_positionBox.f_x=x;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<96>";
		this.f_bgTileMap.f_positionBox.f_x=x;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<97>";
		this.f_ogTileMap.f_positionBox.f_x=x;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<101>";
		// Distance from the x the boxes were laid out at. Example: origin 100, new x 160 gives
		// diff 60, so every box moves right 60 and the origin becomes 160; calling again with 160
		// gives 0 and skips the loop.
		float diff=x-this.f_collisionBoxesOrigin.f_x;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<102>";
		if(diff!=0.0f){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<103>";
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<103>";
			bb_stack_Enumerator4 boxes=this.f_obstacles.objectEnumerator();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<103>";
			while(boxes.m_HasNext()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<103>";
				bb_arectangle_ARectangle b=boxes.m_NextObject();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<104>";
				b.f_x+=diff;
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<106>";
			// Updating the origin after shifting keeps later calls relative, so repeating the same
			// x never moves the boxes twice.
			this.f_collisionBoxesOrigin.f_x=x;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<109>";
		// Measured against the objects' own origin, which starts at the collision map's half size,
		// so the first call can move objects by a different amount than the boxes.
		diff=x-this.f_levelObjectsOrigin.f_x;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<110>";
		if(diff!=0.0f){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<111>";
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<111>";
			bb_stack_Enumerator3 objects=this.f_levelObjects.m_ObjectEnumerator();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<111>";
			while(objects.m_HasNext()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<111>";
				InteractiveObject o=objects.m_NextObject();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<112>";
				// Both the live collision box and the stored start position move, so the start
				// stays in the same place relative to the map as the live box.
				o.collisionBox.f_x+=diff;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<113>";
				o.initPos.f_x+=diff;
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<115>";
			this.f_levelObjectsOrigin.f_x=x;
		}
		bb_std_lang.popErr();
	}
	/**
	 * Walks every level object; EndlessLife objects get isEnabled set to the flag before reset()
	 * is called on that object, so the flag is in place when its reset runs. f_enableEndlessLife
	 * is not updated here.
	 */
	public void m_Reset2(boolean enableEndlessLife){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<234>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<234>";
		bb_stack_Enumerator3 objects=this.f_levelObjects.m_ObjectEnumerator();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<234>";
		while(objects.m_HasNext()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<234>";
			InteractiveObject obj=objects.m_NextObject();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<235>";
			InteractiveObject endlessLifeCheck=obj;
			// The cast chain yields null for other object types, so only EndlessLife instances
			// reach the isEnabled assignment.
			if(endlessLifeCheck instanceof EndlessLife){
				endlessLifeCheck=(EndlessLife)endlessLifeCheck;
			}else{
				endlessLifeCheck=null;
			}
			if(((endlessLifeCheck)!=null)){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<236>";
				InteractiveObject endlessLife=obj;
				if(endlessLife instanceof EndlessLife){
					endlessLife=(EndlessLife)endlessLife;
				}else{
					endlessLife=null;
				}
				((EndlessLife)endlessLife).isEnabled=enableEndlessLife;
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<238>";
			// Called for every object, EndlessLife or not.
			obj.reset();
		}
		bb_std_lang.popErr();
	}
	// Merges solid tiles into as few rectangles as possible; bbMap maps each tile to its box index (-1 = none).
	public void m_CreateBoundingBoxes(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<153>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<153>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<154>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<154>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<154>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<154>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<155>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<155>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<156>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<157>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<157>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<158>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<159>";
		// Reads sizes from fields filled in m__BaseConstructor, so that setup must have run first.
		int sizeW=this.f_mapCols;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<160>";
		int sizeH=this.f_mapRows;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<161>";
		int tileW=this.f_collisionsTilemap.m_TileWidth();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<162>";
		int tileH=this.f_collisionsTilemap.m_TileHeight();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<163>";
		// Half sizes truncated to int; subtracting them below turns tile offsets measured from the
		// map's corner into coordinates around the origin.
		int solidLayerHalfWidth=(int)this.f_collisionsTilemap.f_positionBox.f_hwidth;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<164>";
		int solidLayerHalfHeight=(int)this.f_collisionsTilemap.f_positionBox.f_hheight;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<166>";
		// A fresh grid and stack replace any earlier ones, so calling this again discards previous
		// boxes rather than adding to them.
		this.f_bbMap=new int[sizeW*sizeH];
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<167>";
		this.f_obstacles=new RectangleStack().init();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<170>";
		// Boxes are laid out against the background map's position; m_SetX later shifts them
		// relative to this x.
		this.f_collisionBoxesOrigin.f_x=this.m_X();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<171>";
		this.f_collisionBoxesOrigin.f_y=this.m_Y();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<175>";
		// Java zero-fills new arrays and 0 is a valid box index, so every entry is set to -1
		// first; otherwise every tile would look already claimed.
		int y=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<175>";
		int lastRow=sizeH-1;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<175>";
		while(y<=lastRow){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<176>";
			int x=0;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<176>";
			int lastCol=sizeW-1;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<176>";
			while(x<=lastCol){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<177>";
				this.f_bbMap[y*sizeW+x]=-1;
				x=x+1;
			}
			y=y+1;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<182>";
		y=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<182>";
		// Scans row by row, left to right, seeding a box at each solid tile not yet covered, so a
		// box's seed is always its top-left tile.
		while(y<sizeH){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<183>";
			int x=0;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<183>";
			while(x<sizeW){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<184>";
				if(this.f_collisionsTilemap.m_Tile(x,y)!=-99999 && this.f_bbMap[y*sizeW+x]==-1){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<186>";
					// Grows right from the seed until the row ends, a tile is not solid, or a tile
					// already belongs to a box.
					int boxW=1;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<187>";
					int i=x+1;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<187>";
					while(i<=sizeW-1){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<188>";
						if(this.f_collisionsTilemap.m_Tile(i,y)==-99999 || this.f_bbMap[y*sizeW+i]!=-1){
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<188>";
							break;
						}
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<189>";
						boxW=boxW+1;
						i=i+1;
					}
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<193>";
					// Then grows down one row at a time, accepting a row only if every column in
					// the span found above is solid and unclaimed; the first failing row ends the
					// growth.
					int boxH=1;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<194>";
					boolean success=true;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<195>";
					i=y+1;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<195>";
					while(i<=sizeH-1){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<196>";
						int col=x;
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<196>";
						int boxLastCol=x+boxW-1;
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<196>";
						while(col<=boxLastCol){
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<197>";
							int k=col;
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<197>";
							if(this.f_collisionsTilemap.m_Tile(k,i)==-99999 || this.f_bbMap[i*sizeW+k]!=-1){
								bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<198>";
								success=false;
								bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<199>";
								break;
							}
							col=col+1;
						}
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<202>";
						// The break above leaves only the column loop, so this check is what stops
						// the row loop.
						if(success==false){
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<202>";
							break;
						}
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<204>";
						boxH=boxH+1;
						i=i+1;
					}
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<208>";
					// Inclusive tile bounds, taken before boxW and boxH are turned into pixels
					// below.
					int maxX=x+boxW-1;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<209>";
					int maxY=y+boxH-1;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<212>";
					boxW=boxW*tileW;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<213>";
					boxH=boxH*tileH;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<215>";
					// Index the new box will have, since push appends at the end.
					int bbId=this.f_obstacles.length();
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<216>";
					// Centre is the pixel offset of the seed tile plus half the box, moved by the
					// origin and back by the half layer size; halves use integer division.
					// Example: 16-pixel tiles, seed (2, 1), 3 by 2 tiles gives 48 by 32 pixels, x
					// = 32+24+originX-halfWidth, y = 16+16+originY-halfHeight, half extents 24 and
					// 16.
					this.f_obstacles.push(new bb_arectangle_ARectangle().g_new2((float)(x*tileW+boxW/2)+this.f_collisionBoxesOrigin.f_x-(float)solidLayerHalfWidth,(float)(y*tileH+boxH/2)+this.f_collisionBoxesOrigin.f_y-(float)solidLayerHalfHeight,(float)(boxW/2),(float)(boxH/2)));
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<219>";
					// Every tile of the box records its index, so later seeds and growth checks
					// skip them and m_GetCollisionBoxAt finds the box.
					i=y;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<219>";
					while(i<=maxY){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<220>";
						int col=x;
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<220>";
						while(col<=maxX){
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<221>";
							int k=col;
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<221>";
							this.f_bbMap[i*sizeW+k]=bbId;
							col=col+1;
						}
						i=i+1;
					}
				}
				x=x+1;
			}
			y=y+1;
		}
		bb_std_lang.popErr();
	}
	/**
	 * Shared setup for g_new and g_new2. The collision map and its sizes are stored before the
	 * background and overlay maps are built, and m_CreateBoundingBoxes runs last because it reads
	 * those sizes, the background map's position and the origin vector created here.
	 */
	public void m__BaseConstructor(bb_atilemap_ATileMap collisions,bb_atextureatlas_ATextureAtlas tiles,boolean doClipping){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<32>";
		this.f_levelObjects=new bb_stack_Stack10().g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<33>";
		this.f_collisionsTilemap=collisions;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<34>";
		this.f_mapCols=this.f_collisionsTilemap.m_Cols();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<35>";
		this.f_mapRows=this.f_collisionsTilemap.m_Rows();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<36>";
		this.f_mapWidth=this.f_mapCols*this.f_collisionsTilemap.m_TileWidth();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<37>";
		this.f_mapHeight=this.f_mapRows*this.f_collisionsTilemap.m_TileHeight();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<38>";
		this.f_tileset=tiles;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<39>";
		// Both decorative maps start at 1 by 1 tiles with the same tileset and are handed to
		// g_BuildMap along with the collision map.
		this.f_bgTileMap=new bb_atilemap_ATileMap().g_new(this.f_tileset,1,1,0,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<40>";
		this.f_ogTileMap=new bb_atilemap_ATileMap().g_new(this.f_tileset,1,1,0,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<41>";
		this.f_collisionBoxesOrigin=new bb_avector2d_AVector2d().g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<42>";
		// A static field, so the clipping choice stays set after this call, not just for this
		// chunk.
		bb_mapmaker_MapMaker.g_clipMode=doClipping;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<43>";
		bb_mapmaker_MapMaker.g_BuildMap(this.f_collisionsTilemap,this.f_bgTileMap,this.f_ogTileMap);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<45>";
		// Level objects get an origin at the collision map's half width and height, not at its x
		// and y.
		this.f_levelObjectsOrigin=new bb_avector2d_AVector2d().g_new2(collisions.f_positionBox.f_hwidth,collisions.f_positionBox.f_hheight);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<48>";
		this.f_enableEndlessLife=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<49>";
		this.m_CreateBoundingBoxes();
		bb_std_lang.popErr();
	}
	/**
	 * Wraps an existing collision map; the same object is stored, so this chunk and the caller
	 * share it.
	 */
	public bb_chunk_Chunk g_new(bb_atilemap_ATileMap collisions,bb_atextureatlas_ATextureAtlas tiles,boolean doClipping){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<54>";
		this.m__BaseConstructor(collisions,tiles,doClipping);
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Builds the collision map from a flat row-major array, reading index j*w+i for column i of
	 * row j, so collisionMap needs at least w*h entries. Any nonzero cell becomes tile 0 and a
	 * zero cell becomes -99999, the value the box builder treats as empty.
	 */
	public bb_chunk_Chunk g_new2(int[] collisionMap,int w,int h,bb_atextureatlas_ATextureAtlas tiles,boolean doClipping){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<58>";
		int dataI=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<59>";
		bb_atilemap_ATileMap solid=new bb_atilemap_ATileMap().g_new(tiles,w,h,0,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<60>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<62>";
		int j=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<62>";
		int rows=h;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<62>";
		while(j<rows){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<63>";
			int i=0;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<63>";
			int cols=w;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<63>";
			while(i<cols){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<64>";
				int tileIndex=-99999;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<64>";
				// Example: {0,1,1,0} with w 2 and h 2 sets (1,0) and (0,1) to 0 and the other two
				// tiles to -99999.
				if(collisionMap[dataI]==0){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<65>";
					tileIndex=-99999;
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<67>";
					tileIndex=0;
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<69>";
				solid.m_SetTile(i,j,tileIndex);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<70>";
				dataI=dataI+1;
				i=i+1;
			}
			j=j+1;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<73>";
		this.m__BaseConstructor(solid,tiles,doClipping);
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Returns this with no maps, stack or origins created; methods that read them need one of the
	 * other constructors to have run.
	 */
	public bb_chunk_Chunk g_new3(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<7>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Clamps to 0..10: 15 stores 10, -3 stores 0.
	 */
	public void m_SetDifficulty(int level){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<77>";
		this.f_difficulty=level;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<78>";
		if(this.f_difficulty<0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<78>";
			this.f_difficulty=0;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<79>";
		if(this.f_difficulty>10){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<79>";
			this.f_difficulty=10;
		}
		bb_std_lang.popErr();
	}
	public int m_Difficulty(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<83>";
		bb_std_lang.popErr();
		return this.f_difficulty;
	}
	/**
	 * The same map whose position m_X and m_Y report.
	 */
	public bb_atilemap_ATileMap m_BackTileMap(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<132>";
		bb_std_lang.popErr();
		return this.f_bgTileMap;
	}
	/**
	 * Overlay map, moved together with the others by m_SetX.
	 */
	public bb_atilemap_ATileMap m_OverTileMap(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/chunk.monkey<140>";
		bb_std_lang.popErr();
		return this.f_ogTileMap;
	}
}
