/*
 * Scrolls a strip made of two side-by-side image drawables, each showing a random picture from a
 * set loaded by the three-argument constructor. That constructor also finds the smallest picture
 * height, places both images and adds them to the inherited drawables list. Each update moves both
 * images left by speed times delta over 1000. When the first image's right edge passes x 0,
 * m_Advance gives it the second's picture and position, picks a new second picture and lines it up
 * to the right. m_SetProportionalY moves both images together between f_baseY and f_baseY plus the
 * smallest height.
 */
package com.garrimex.ninjajoe.velociraptors;

// Class "ScrollingLayer"
// Definition of a single, scrolling layer
class bb_scrollinglayer_ScrollingLayer extends bb_alayer_ALayer {
	
	// ----------- INSTANCE VARIABLES -----------
	
	// ----- IMMUTABLE VALUE VARIABLES -----
	float f_scrollSpeed = 0.0f;
	/**
	 * Start of the vertical range used by m_SetProportionalY.
	 */
	float f_baseY = 0.0f;
	/**
	 * Smallest height in f_imageSet, found by g_new; it stays at its -1 sentinel when the set is
	 * empty.
	 */
	float f_minImageHeight = 0.0f;
	
	// ----- MUTABLE VALUE VARIABLES -----
	bb_graphics_Image[] f_imageSet = new bb_graphics_Image[0];
	int f_img1index = 0;
	// Control the images in the layer
	bb_aimage_AImage f_img1 = null;
	/**
	 * m_Advance reads this index to give f_img1 the picture f_img2 was showing.
	 */
	int f_img2index = 0;
	bb_aimage_AImage f_img2 = null;
	
	// ----------- METHODS -----------
	
	// ----- UTILITY METHODS -----
	// Generate new images (needed at creation to pull the starting images, and in advance)
	public void m_GenerateNewImages(boolean changeFirst,boolean changeSecond){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<93>";
		if(changeFirst){//Choose an image?
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<94>";
			// Truncating the random float picks an index, e.g. with 3 pictures a draw of 2.7 gives
			// 2; the set must be non-empty for the lookup below.
			f_img1index = (int)bb_random.bb_random_Rnd2(0.0f,(float)(bb_std_lang.arrayLength(f_imageSet)));
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<95>";
			// Later calls reuse the existing AImage through m_SetImage, so the objects already
			// added to f_drawables stay the ones in that list.
			if(f_img1 == null){//First creation
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<96>";
				f_img1 = new bb_aimage_AImage().g_new2(f_imageSet[f_img1index]);
			}else{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<98>";
				f_img1.m_SetImage(f_imageSet[f_img1index]);
			}
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<102>";
		if(changeSecond){//Choose an image?
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<103>";
			f_img2index = (int)bb_random.bb_random_Rnd2(0.0f,(float)(bb_std_lang.arrayLength(f_imageSet)));
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<104>";
			if(f_img2 == null){//First creation
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<105>";
				f_img2 = new bb_aimage_AImage().g_new2(f_imageSet[f_img2index]);
			}else{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<107>";
				f_img2.m_SetImage(f_imageSet[f_img2index]);
			}
		}
		bb_std_lang.popErr();
	}
	// Set the first image and audit the position of the second
	public void m_SetFirstImagePosition(float x){
		// Puts f_img1 at x and f_img2 just to its right; both images must already exist.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<57>";
		float prevOffset = f_baseY - f_img1.f_positionBox.f_y;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<58>";
		f_img1.f_positionBox.f_x = x;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<61>";
		//Set the second image
		f_img2.f_positionBox.f_x = (float)Math.floor((double)(f_img1.f_positionBox.f_hwidth + x + f_img2.f_positionBox.f_hwidth));
		bb_std_lang.popErr();
	}
	/**
	 * Clamps yPercentage to 0..1 and sets both images to f_baseY plus that share of
	 * f_minImageHeight; e.g. baseY 400 and height 200 with 0.25 give 450, while 1.7 is clamped to
	 * 1 and gives 600.
	 */
	public void m_SetProportionalY(float yPercentage){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<46>";
		float safePercent = yPercentage;
		//Constrain the value
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<47>";
		if(safePercent < 0.0f){
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<47>";
			safePercent = 0.0f;
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<48>";
		if(safePercent > 1.0f){
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<48>";
			safePercent = 1.0f;
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<50>";
		f_img1.f_positionBox.f_y = f_baseY + (f_minImageHeight*safePercent);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<51>";
		// Both images share one y so the seam between them stays level.
		f_img2.f_positionBox.f_y = f_img1.f_positionBox.f_y;
		bb_std_lang.popErr();
	}
	
	// ----- CONTROL METHODS -----
	public bb_scrollinglayer_ScrollingLayer g_new(String[] imgArray,float scrollSpeed,float baseY){
		// Loads every named picture, then builds, registers and places the two images; each step
		// needs the one before it, because f_img1 and f_img2 are null until m_GenerateNewImages
		// runs.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<14>";
		super.g_new();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<15>";
		int imgCount = bb_std_lang.arrayLength(imgArray);
		//Write-in values
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<17>";
		f_scrollSpeed = scrollSpeed;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<18>";
		f_baseY = baseY;
		//Prepare for the lowest height
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<20>";
		// -1 marks that no height has been seen yet, so the first picture always sets it; heights
		// 120, 90, 150 give 90.
		f_minImageHeight = -1.0f;
		//Create the master image array
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<22>";
		f_imageSet = new bb_graphics_Image[imgCount];
		//Pull the index images
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<23>";
		for(int i = 0;i < imgCount;i = i + 1){
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<24>";
			f_imageSet[i] = bb_aimagelibrary_AImageLibrary.g_GetImage(imgArray[i],1,1);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<25>";
			if(f_minImageHeight == -1.0f || f_imageSet[i].m_Height() < f_minImageHeight){
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<25>";
				f_minImageHeight = (float)f_imageSet[i].m_Height();//Check for a lower height
			}
		}
		//Start the action
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<29>";
		m_GenerateNewImages(true,true);
		//Add the images
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<32>";
		// The order in f_drawables is fixed here; later changes only swap pictures and positions
		// on these same two objects.
		f_drawables.m_AddLast2(f_img1);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<33>";
		f_drawables.m_AddLast2(f_img2);
		//Initial position
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<36>";
		m_SetFirstImagePosition(0.0f);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<37>";
		// Starts at y = f_baseY, the 0 end of the range.
		m_SetProportionalY(0.0f);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<38>";
		f_isStatic = true;
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Only runs the base constructor: f_imageSet stays empty and f_img1 and f_img2 stay null, yet
	 * m_OnUpdate4 and m_Advance dereference them.
	 */
	public bb_scrollinglayer_ScrollingLayer g_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<4>";
		super.g_new();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<4>";
		bb_std_lang.popErr();
		return this;
	}
	// The next image to stream in
	public void m_Advance(){
		// Runs once f_img1 has scrolled past x 0. f_img1 takes f_img2's picture and f_img2 gets a
		// new random one. Then f_img1 moves to f_img2's old x and f_img2 is placed to its right,
		// so the picture in view does not jump.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<82>";
		f_img1.m_SetImage(f_imageSet[f_img2index]);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<85>";
		m_GenerateNewImages(false,true);
		//Place the first image where the second was, and the second next to it
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<88>";
		// f_img2's x is read as the argument before m_SetFirstImagePosition overwrites it.
		m_SetFirstImagePosition(f_img2.f_positionBox.f_x);
		bb_std_lang.popErr();
	}
	
	// ----- INPUT METHODS -----
	// Since this stuff is all static, updating needs to take care of itself...
	@Override
	public void m_OnUpdate4(int delta,bb_ascene_AScene scene){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<66>";
		// Speed is in units per 1000 delta, e.g. delta 16 at speed 250 moves 4.
		float moveDistance = ((float)delta) * f_scrollSpeed / 1000.0f;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<69>";
		// A disabled layer keeps its images still.
		if(!(f_isEnabled)){
			bb_std_lang.popErr();
			return;
		}
		//Scrolling routine
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<72>";
		f_img1.f_positionBox.f_x -= moveDistance;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<73>";
		f_img2.f_positionBox.f_x -= moveDistance;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<76>";
		// The right edge is the centre plus the half-width; at most one m_Advance happens per
		// update.
		if(f_img1.f_positionBox.f_x + f_img1.f_positionBox.f_hwidth < 0.0f){
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollinglayer.monkey<76>";
			m_Advance();
		}
		bb_std_lang.popErr();
	}
}
