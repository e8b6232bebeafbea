/*
 * Stores a grid of tile indices and draws the part of it that is on screen through a texture
 * atlas. The tile size from the atlas and the column and row counts set the half-width and
 * half-height of the inherited positionBox, which GetColFromX and GetRowFromY use to turn world
 * coordinates into cells. m_OnRender2 works out which pixel rectangle of the map is visible and
 * where it lands, with or without a camera. m_RenderRectRegion then walks that rectangle one tile
 * at a time, looks up each cell with m_Tile and draws the clipped piece of its texture. The value
 * -99999 marks an empty cell and is also what m_Tile returns out of range, so both are skipped
 * when drawing.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_atilemap_ATileMap extends bb_adrawable_ADrawable
{
	/**
	 * Tile size in pixels, taken from the atlas texture size, and map size in cells.
	 */
	int f_tile_w, f_tile_h, f_mapCols, f_mapRows;
	/**
	 * Row-major cell array, where cell (col,row) is at row*mapCols+col; SetSize gives it
	 * mapCols*mapRows entries.
	 */
	int[] f_tiles = new int[0];

	/**
	 * Reused on every render: it holds the map centre in camera space, or the box centre when
	 * there is no camera.
	 */
	bb_avector2d_AVector2d f_cameraPos;
	/**
	 * When non-zero, these replace the device width and height as the right and bottom screen edge
	 * in camera-less rendering.
	 */
	int f_dw, f_dh;
	bb_atextureatlas_ATextureAtlas f_tileset;

	//Methods
	 public int m_GetColFromX(int x)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<281>";
		// Offset from the box's left edge (centre minus half-width). With centre 100, hwidth 64
		// and tile_w 16, x=40 gives lx=4 and column 0, and x=163 gives lx=127 and column 7.
		float lx=((float)x)-(f_positionBox.f_x-f_positionBox.f_hwidth);
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<282>";
		// The range is half-open, so in the example above x=164 gives lx=128, equal to the full
		// width, and returns -1.
		if(lx<0.0f || lx>=f_positionBox.f_hwidth*2.0f){
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<282>";
			bb_std_lang.popErr();
			return -1;
		}
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<283>";
		int result=(int)(lx/(float)f_tile_w);
		bb_std_lang.popErr();
		return result;
	}

	 public int m_GetRowFromY(int y)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<293>";
		// Same mapping as GetColFromX, measured from the top edge (centre y minus half-height) in
		// units of tile_h.
		float ly=((float)y)-(f_positionBox.f_y-f_positionBox.f_hheight);
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<294>";
		if(ly<0.0f || ly>=f_positionBox.f_hheight*2.0f){
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<294>";
			bb_std_lang.popErr();
			return -1;
		}
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<295>";
		int result=(int)(ly/(float)f_tile_h);
		bb_std_lang.popErr();
		return result;
	}

	 public int m_Tile(int col,int row)
	{
		bb_std_lang.pushErr();
		// Sentinel returned for any column or row outside the grid, the same value SetSize writes
		// into empty cells.
		int result=-99999;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<84>";
		if(col<0 || row<0){
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<84>";
			bb_std_lang.popErr();
			return result;
		}
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<85>";
		if(col>=f_mapCols || row>=f_mapRows){
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<85>";
			bb_std_lang.popErr();
			return result;
		}
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<86>";
		result=f_tiles[row*f_mapCols+col];
		bb_std_lang.popErr();
		return result;
	}

	 public void m__ComputeBoxSize()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<35>";
		// The pixel total is halved in integer arithmetic before the float cast, so 3 columns of 5
		// pixels (15) give a half-width of 7.0.
		f_positionBox.f_hwidth=(float)(f_tile_w*f_mapCols/2);
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<36>";
		f_positionBox.f_hheight=(float)(f_tile_h*f_mapRows/2);
		bb_std_lang.popErr();
	}

	 public void m_SetSize(int cols,int rows)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<61>";
		// The cell count is taken from the new arguments, so the clearing loop below covers the
		// whole array whether or not it was reallocated.
		int nt=cols*rows;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<63>";
		// The array is replaced and the box resized only when a dimension changes; a call with the
		// same size only clears the cells.
		if(f_mapCols!=cols || f_mapRows!=rows){
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<64>";
			f_mapCols=cols;
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<65>";
			f_mapRows=rows;
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<66>";
			f_tiles=new int[nt];
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<68>";
			m__ComputeBoxSize();
		}
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<71>";
		// Every cell is reset to the empty sentinel on each call, so SetSize also wipes an
		// existing map.
		for(int i=0;i<=nt-1;++i){
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<72>";
			f_tiles[i]=-99999;
		}
		bb_std_lang.popErr();
	}

	 public void m_SetTileSet(bb_atextureatlas_ATextureAtlas tset)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<111>";
		f_tileset=tset;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<112>";
		// Each tile is assumed to be the size of one atlas texture; the box is recomputed below
		// because its size depends on these values.
		f_tile_w=tset.m_TextureWidth();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<113>";
		f_tile_h=tset.m_TextureHeight();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<114>";
		f_resource=null;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<115>";
		m__ComputeBoxSize();
		bb_std_lang.popErr();
	}

	 public bb_atilemap_ATileMap g_new(bb_atextureatlas_ATextureAtlas tset,int cols,int rows,int dw_,int dh_)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<47>";
		super.g_new();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<48>";
		// The camera-space vector is created only here; the render path writes into it rather than
		// allocating a new one.
		f_cameraPos=new bb_avector2d_AVector2d().g_new2(0.0f,0.0f);
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<49>";
		f_dw=dw_;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<50>";
		f_dh=dh_;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<51>";
		// When SetSize runs here, tile size is not set yet, so its box computation sees zero tile
		// size; the SetTileSet call that follows recomputes the box with the real tile size.
		m_SetSize(cols,rows);
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<52>";
		m_SetTileSet(tset);
		bb_std_lang.popErr();
		return this;
	}

	 public bb_atilemap_ATileMap g_new2()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<21>";
		// Only the parent initialisation runs here, so size, tile set, camera vector and display
		// bounds keep their default values.
		super.g_new();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<21>";
		bb_std_lang.popErr();
		return this;
	}

	 public void m_SetTile(int col,int row,int tile)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<98>";
		// Writes outside the grid are ignored without any signal to the caller.
		if(col<0 || row<0){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<99>";
		if(col>=f_mapCols || row>=f_mapRows){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<100>";
		f_tiles[row*f_mapCols+col]=tile;
		bb_std_lang.popErr();
	}

	 public int m_TileHeight()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<143>";
		bb_std_lang.popErr();
		return f_tile_h;
	}

	 public int m_Rows()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<153>";
		bb_std_lang.popErr();
		return f_mapRows;
	}

	 public int m_Cols()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<163>";
		bb_std_lang.popErr();
		return f_mapCols;
	}

	 public int m_TileWidth()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<133>";
		bb_std_lang.popErr();
		return f_tile_w;
	}

	 /**
	  * Returns the atlas set by SetTileSet, which the render path also uses to pick and draw each
	  * tile.
	  */
	 public bb_atextureatlas_ATextureAtlas m_TileSet()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<124>";
		bb_std_lang.popErr();
		return f_tileset;
	}

	 public void m_RenderRectRegion(int startX,int startY,int endX,int endY,int dx,int dy)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<241>";
		// The start and end values are pixel coordinates inside the map, with the ends exclusive;
		// dx,dy is the screen point where the start pixel is drawn.
		int stX=startX;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<241>";
		int stY=startY;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<242>";
		int edX=endX;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<242>";
		int edY=endY;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<243>";
		int destX=dx;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<243>";
		int destY=dy;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<244>";
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<244>";
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<245>";
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<245>";
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<245>";
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<247>";
		int y=stY;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<248>";
		while(y<edY){
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<249>";
			// oy is the offset inside the current tile row, and ch is whichever is smaller, the
			// rest of that tile or the rest of the region. With tile_h 16, stY 10 and edY 40, the
			// slices are y=10 (oy 10, ch 6, row 0), y=16 (ch 16, row 1) and y=32 (ch 8, row 2).
			int oy=y % f_tile_h;
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<250>";
			int ch=bb_math.bb_math_Min(edY-y,f_tile_h-oy);
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<251>";
			int py=destY+(y-stY);
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<252>";
			// Subtracting oy first makes the division exact, so my is the tile row that contains
			// y.
			int my=(y-oy)/f_tile_h;
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<253>";
			int x=stX;
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<254>";
			while(x<edX){
				bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<255>";
				// The % relies on x being non-negative, which m_OnRender2 ensures by clamping the
				// start to zero.
				int ox=x % f_tile_w;
				bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<256>";
				int cw=bb_math.bb_math_Min(edX-x,f_tile_w-ox);
				bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<257>";
				int px=destX+(x-stX);
				bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<258>";
				int mx=(x-ox)/f_tile_w;
				bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<261>";
				// Cells outside the map also return the sentinel here, so a region larger than the
				// map draws nothing past its edge.
				int t=m_Tile(mx,my);
				bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<262>";
				if(t!=-99999){
					bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<263>";
					f_tileset.m_SetCurrentTexture(t);
					bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<264>";
					// Draws the sub-rectangle (ox,oy,cw,ch) of the tile texture, passing the
					// piece's screen position as px,py plus half its size in integer division.
					f_tileset.m_Draw2(cw/2+px,ch/2+py,ox,oy,cw,ch,0.0f);
				}
				bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<267>";
				// After the first partial tile, x lands on a tile boundary, so later pieces start
				// at ox 0 unless the region end cuts them short.
				x+=cw;
			}
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<270>";
			y+=ch;
		}
		bb_std_lang.popErr();
	}

	 /**
	  * Works out the visible map rectangle and its screen position, then hands it to
	  * m_RenderRectRegion.
	  */
	 @Override
	 public void m_OnRender2(bb_acamera_ACamera cam)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<173>";
		int destX=0;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<173>";
		int destY=0;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<174>";
		float stX=0.0f;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<174>";
		float stY=0.0f;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<175>";
		int camW=0;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<175>";
		int camH=0;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<176>";
		int edX=0;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<176>";
		int edY=0;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<178>";
		// With no camera, the map is drawn at its box's top-left from map pixel 0. For centre
		// (100,80), hwidth 64 and hheight 48, destX is 36 and destY 32, and a 320-wide device
		// gives camW 284.
		if(cam==null){
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<179>";
			f_cameraPos.f_x=f_positionBox.f_x;
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<180>";
			f_cameraPos.f_y=f_positionBox.f_y;
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<181>";
			destX=(int)(f_positionBox.f_x-f_positionBox.f_hwidth);
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<182>";
			destY=(int)(f_positionBox.f_y-f_positionBox.f_hheight);
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<183>";
			stX=0.0f;
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<184>";
			stY=0.0f;
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<185>";
			if(f_dw!=0){
				bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<186>";
				camW=f_dw-destX;
			}else{
				bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<188>";
				camW=bb_graphics.bb_graphics_DeviceWidth()-destX;
			}
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<191>";
			if(f_dh!=0){
				bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<192>";
				camH=f_dh-destY;
			}else{
				bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<194>";
				camH=bb_graphics.bb_graphics_DeviceHeight()-destY;
			}
		}else{
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<198>";
			// A map the camera reports as not visible draws nothing.
			if(!cam.m_IsVisible(f_positionBox)){
				bb_std_lang.popErr();
				return;
			}
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<199>";
			camW=(int)cam.m_ViewWidth();
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<200>";
			camH=(int)cam.m_ViewHeight();
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<203>";
			// The camera writes the map centre in its own space into cameraPos; hwidth minus that
			// x is the map pixel at the view's left edge. With hwidth 64 and cameraPos.x 20,
			// drawing starts 44 pixels into the map.
			cam.m_MapToCamera(f_positionBox,f_cameraPos);
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<205>";
			destX=(int)cam.f_dest.f_x;
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<206>";
			destY=(int)cam.f_dest.f_y;
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<207>";
			stX=f_positionBox.f_hwidth-f_cameraPos.f_x;
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<208>";
			stY=f_positionBox.f_hheight-f_cameraPos.f_y;
		}
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<211>";
		// A negative start means the map begins inside the view. For stX -36, the destination
		// shifts right by 36, the usable width shrinks by 36 and drawing starts at map pixel 0.
		// Because destX is an int, the compound assignment truncates the result.
		if(stX<0.0f){
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<212>";
			destX-=stX;
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<213>";
			camW+=stX;
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<214>";
			stX=0.0f;
		}
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<217>";
		if(stY<0.0f){
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<218>";
			destY-=stY;
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<219>";
			camH+=stY;
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<220>";
			stY=0.0f;
		}
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<223>";
		// The exclusive end is rounded up so a partly visible pixel is drawn, then capped at the
		// map's pixel width. With stX 44 and camW 160 the end is 204, capped at 128 for an
		// 8-column, 16-pixel map.
		edX=bb_math.bb_math_Min((int)(float)Math.ceil(camW+stX),f_mapCols*f_tile_w);
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<224>";
		edY=bb_math.bb_math_Min((int)(float)Math.ceil(camH+stY),f_mapRows*f_tile_h);
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/atilemap.monkey<226>";
		// The start is rounded up too; both starts are already clamped to zero or more, which the
		// tile offset arithmetic needs.
		m_RenderRectRegion((int)(float)Math.ceil(stX),(int)(float)Math.ceil(stY),edX,edY,destX,destY);
		bb_std_lang.popErr();
	}

}
