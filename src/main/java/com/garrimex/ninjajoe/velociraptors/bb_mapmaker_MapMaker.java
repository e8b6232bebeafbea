/*
 * Turns a collision tile map into decorated tile layers. BuildMap scans the collision layer row by
 * row, and for every cell not holding -99999 it calls PlaceSolidTile. PlaceSolidTile reads the
 * cell's eight neighbours through Get8Neighborhood and smartGetTile, then picks pattern numbers
 * from which neighbours are filled. SetPatternTile turns each pattern number into a texture index,
 * sometimes from a randomly chosen alternate set of 19 textures. It writes that index back into
 * the collision layer at the cell, or into the background or overlay layer shifted by one cell.
 * The shared g_clipMode flag decides whether reads past the map edge are clamped to the border.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_mapmaker_MapMaker
{
	// ------------ Fields ------------------------------------------------------------------------------------

	static boolean g_clipMode;

	// ------------ Global Methods ----------------------------------------------------------------------------

	public static int g_smartGetTile( bb_atilemap_ATileMap  tmap,  int x,  int y)
	{
		// Every method pairs pushErr at entry with popErr before returning and sets errInfo before
		// each step; keep the pair matched on any new return path.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<20>";
		int tx=x;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<21>";
		int ty=y;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<23>";
		// Clamping example on a 10-column map: x of -1 becomes 0 and x of 12 becomes 9, so a
		// coordinate outside the map reads the nearest border cell. On a map with zero columns the
		// second clamp turns 0 into -1.
		if(g_clipMode){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<24>";
			int mapRows=tmap.m_Rows();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<25>";
			int mapCols=tmap.m_Cols();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<28>";
			if(tx<0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<28>";
				tx=0;
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<29>";
			if(ty<0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<29>";
				ty=0;
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<30>";
			if(tx>=mapCols){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<30>";
				tx=mapCols-1;
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<31>";
			if(ty>=mapRows){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<31>";
				ty=mapRows-1;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<34>";
		// With clip mode off, the raw coordinates reach m_Tile unchanged.
		int t=tmap.m_Tile(tx,ty);
		bb_std_lang.popErr();
		return t;
	}

	public static boolean[]  g__Get8Neighborhood( bb_atilemap_ATileMap  layer,  int x,  int y)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<61>";
		// Slots fill in row-major order with the centre skipped: 0 upper-left, 1 above, 2
		// upper-right, 3 left, 4 right, 5 lower-left, 6 below, 7 lower-right.
		boolean[] retArr=new boolean[8];
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<62>";
		int cnt=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<70>";
		for(int row=y-1;row<=y+1;row=row+1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<71>";
			for(int col=x-1;col<=x+1;col=col+1){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<72>";
				// Skipping the centre keeps cnt within 0..7, so exactly eight slots are written.
				if(col!=x || row!=y){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<73>";
					retArr[cnt]=false;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<74>";
					// A slot is true when its cell holds anything but -99999. With clip mode on
					// and x of 0, column -1 clamps to column 0, so slot 3 reads the centre cell
					// itself and reports it as filled.
					if(bb_mapmaker_MapMaker.g_smartGetTile(layer,col,row)!=-99999){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<74>";
						retArr[cnt]=true;
					}
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<75>";
					cnt+=1;
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<79>";
		bb_std_lang.popErr();
		return retArr;
	}

	public static void g__SetPatternTile( bb_atilemap_ATileMap  layer,  int x,  int y,  int patternTile,  boolean solidLayer)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<38>";
		// Textures are grouped in sets of 19 and the count is divided as integers: 57 textures
		// give 3 sets, 40 give 2.
		int totalMapSets=layer.m_TileSet().m_TotalTextures()/19;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<39>";
		int mapSet=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<40>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<43>";
		// A roll above 75 out of 0..100 picks an alternate set, truncating the float toward zero.
		// Each call rolls on its own, so the pieces placed around one cell can come from different
		// sets.
		if(bb_random.bb_random_Rnd2(0.0f,100.0f)>75.0f && totalMapSets>1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<44>";
			mapSet=(int)bb_random.bb_random_Rnd2(1.0f,(float)(totalMapSets));
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<47>";
		// Pattern 0 writes nothing.
		if(patternTile!=0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<48>";
			// Pattern numbers run 1..19 within a set and are stored minus one. Example: set 2 and
			// pattern 9 give 2*19+9 = 47, and 46 is written.
			patternTile=mapSet*19+patternTile;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<49>";
			if(solidLayer){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<50>";
				// Solid patterns are at least 6, so the stored index is at least 5 and never
				// -99999. A cell rewritten here therefore still counts as filled when later cells
				// read it as a neighbour.
				layer.m_SetTile(x,y,patternTile-1);
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<54>";
				// The +1 shift matches the two extra rows and columns BuildMap gives the
				// decoration layers. A write aimed at (-1,-1) for collision cell (0,0) lands at
				// (0,0), and column mapCols lands at mapCols+1, the last column.
				layer.m_SetTile(x+1,y+1,patternTile-1);
			}
		}
		bb_std_lang.popErr();
	}

	public static void g__PlaceSolidTile( int x,  int y,  bb_atilemap_ATileMap  fgLayer,  bb_atilemap_ATileMap  bgLayer,  bb_atilemap_ATileMap  ogLayer)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<84>";
		// In BuildMap fgLayer is the collision layer being rewritten in place. Cells already
		// visited hold pattern indices, which still read as filled here.
		boolean[] neighborhood=bb_mapmaker_MapMaker.g__Get8Neighborhood(fgLayer,x,y);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<85>";
		// Example: with above and left both empty the pattern is 6. With above and left filled but
		// upper-left empty it is 19. With above filled and left empty it is 7.
		int solidTile=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<88>";
		if(!neighborhood[1]){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<89>";
			solidTile=9;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<90>";
			if(!neighborhood[3]){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<90>";
				solidTile=6;
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<92>";
			if(!neighborhood[0] && neighborhood[3]){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<93>";
				solidTile=19;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<95>";
				solidTile=10;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<96>";
				if(!neighborhood[3]){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<96>";
					solidTile=7;
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<98>";
		bb_mapmaker_MapMaker.g__SetPatternTile(fgLayer,x,y,solidTile,true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<101>";
		// Top side: the cell above gets 3 when the right neighbour is empty, otherwise 2. The
		// upper-left corner also gets 1 when the left neighbour is empty.
		if(!neighborhood[1]){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<102>";
			if(!neighborhood[4]){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<103>";
				bb_mapmaker_MapMaker.g__SetPatternTile(bgLayer,x,y-1,3,false);
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<105>";
				bb_mapmaker_MapMaker.g__SetPatternTile(bgLayer,x,y-1,2,false);
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<108>";
			if(!neighborhood[3]){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<108>";
				bb_mapmaker_MapMaker.g__SetPatternTile(bgLayer,x-1,y-1,1,false);
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<110>";
		// Left side: the cell to the left gets 5 when below is empty, otherwise 4.
		if(!neighborhood[3]){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<111>";
			if(!neighborhood[6]){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<112>";
				bb_mapmaker_MapMaker.g__SetPatternTile(bgLayer,x-1,y,5,false);
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<114>";
				bb_mapmaker_MapMaker.g__SetPatternTile(bgLayer,x-1,y,4,false);
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<116>";
			// When left and above are both filled but upper-left is empty, the upper-left cell
			// gets 16.
			if(!neighborhood[0] && neighborhood[1]){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<117>";
				bb_mapmaker_MapMaker.g__SetPatternTile(bgLayer,x-1,y-1,16,false);
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<121>";
		// Bottom side, on the overlay layer: the cell below gets 8 when left is empty, otherwise
		// 11. The lower-right corner gets 12 when right is also empty.
		if(!neighborhood[6]){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<122>";
			if(!neighborhood[3]){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<123>";
				bb_mapmaker_MapMaker.g__SetPatternTile(ogLayer,x,y+1,8,false);
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<125>";
				bb_mapmaker_MapMaker.g__SetPatternTile(ogLayer,x,y+1,11,false);
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<128>";
			if(!neighborhood[4]){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<128>";
				bb_mapmaker_MapMaker.g__SetPatternTile(ogLayer,x+1,y+1,12,false);
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<131>";
		// Right side: 14 when above is empty. Otherwise it is 18 if upper-right is filled and 13
		// if not. When right is filled, 17 goes there only if above is filled and upper-right is
		// empty.
		if(!neighborhood[4]){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<132>";
			if(!neighborhood[1]){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<133>";
				bb_mapmaker_MapMaker.g__SetPatternTile(ogLayer,x+1,y,14,false);
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<135>";
				if(neighborhood[2]){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<136>";
					bb_mapmaker_MapMaker.g__SetPatternTile(ogLayer,x+1,y,18,false);
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<138>";
					bb_mapmaker_MapMaker.g__SetPatternTile(ogLayer,x+1,y,13,false);
				}
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<141>";
			if(neighborhood[1]){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<142>";
				if(!neighborhood[2]){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<143>";
					bb_mapmaker_MapMaker.g__SetPatternTile(ogLayer,x+1,y,17,false);
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<146>";
		// This branch needs the cell below to be filled, so within one call it never targets the
		// same cell as the 8 or 11 written when below is empty.
		if(neighborhood[3] && neighborhood[6] && !neighborhood[5]){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<148>";
			bb_mapmaker_MapMaker.g__SetPatternTile(ogLayer,x,y+1,15,false);
		}
		bb_std_lang.popErr();
	}

	public static void g_BuildMap( bb_atilemap_ATileMap  collisionLayer,  bb_atilemap_ATileMap  bgLayer,  bb_atilemap_ATileMap  ogLayer)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<154>";
		int mapRows=collisionLayer.m_Rows();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<155>";
		int mapCols=collisionLayer.m_Cols();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<158>";
		// One extra row and column on each side leave room for pieces placed above, left of, right
		// of and below edge cells.
		bgLayer.m_SetSize(mapCols+2,mapRows+2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<159>";
		ogLayer.m_SetSize(mapCols+2,mapRows+2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<161>";
		// Row-major order matters because the collision layer is rewritten during the scan. Cells
		// before the current one already hold pattern indices, and cells after it still hold their
		// original values.
		for(int y=0;y<=mapRows-1;y=y+1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<162>";
			for(int x=0;x<=mapCols-1;x=x+1){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<163>";
				// Cells holding -99999 get no solid tile and no decoration of their own.
				if(collisionLayer.m_Tile(x,y)!=-99999){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/mapmaker.monkey<164>";
					bb_mapmaker_MapMaker.g__PlaceSolidTile(x,y,collisionLayer,bgLayer,ogLayer);
				}
			}
		}
		bb_std_lang.popErr();
	}

}
