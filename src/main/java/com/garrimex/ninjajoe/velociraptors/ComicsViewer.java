/*
 * Shows a comic page as images laid out in one layer, stepping through them one by one. The camera
 * eases toward the current image while a centred focus rectangle, masked by black bars at render,
 * grows or shrinks to that image's size. Gestures read each update move to the next or previous
 * image. After a wait, a finger sprite loops a right-to-left swipe hint until a navigation gesture
 * stops it. Call g_new first, then addImageAt for each image, then reset, since navigation only
 * runs once reset has set currentNode.
 */
package com.garrimex.ninjajoe.velociraptors;

class ComicsViewer extends bb_ascene_AScene implements bb_auieventmanager_AUIEventManager {

	bb_acamera_ACamera theCamera;
	bb_avector2d_AVector2d focusRectSize;
	bb_alayer_ALayer theLayer;
	bb_alabelbutton_ALabelButton skipButton;
	bb_asprite_ASprite finger;
	bb_avector2d_AVector2d startPoint, endPoint;
	int animationState, animationStartTime;
	boolean isPlayingAnimation;
	int timePageStarted;
	bb_tween_Tween tween;
	boolean isAnimationPlayed;
	int waitTimeToStartAnimation;
	int bgColorR, bgColorG, bgColorB;
	bb_list_Node2 currentNode;

	/**
	 * Only clears fields; all objects are built in g_new.
	 */
	ComicsViewer() {
		theCamera = null;
		focusRectSize = null;
		theLayer = null;
		skipButton = null;
		finger = null;
		startPoint = null;
		endPoint = null;
		animationState = 0;
		animationStartTime = 0;
		isPlayingAnimation = false;
		timePageStarted = 0;
		tween = null;
		isAnimationPlayed = false;
		waitTimeToStartAnimation = 0;
		bgColorR = 0;
		bgColorG = 0;
		bgColorB = 0;
		currentNode = null;
	}
	
	@Override
	public ComicsViewer g_new() {
		super.g_new();
		theCamera = new bb_acamera_ACamera().g_new(GameMain.m_deviceWidth(), GameMain.m_deviceHeight());
		// Starts at zero, so before reset the render bars meet at the screen centre and cover the
		// whole screen.
		focusRectSize = new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f);

		theLayer = new bb_alayer_ALayer().g_new();
		// addImageAt fills this layer and reset reads its first node.
		f_layers.m_AddLast(theLayer);
		
		bb_aimage_AImage tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_skip_normal.png"));
		// skipButton initialization
		skipButton = new bb_alabelbutton_ALabelButton().g_new(this, 1, bb_sessiondata_SessionData.g_standardFont, bb_screenutil_ScreenUtil.g_ScaleFactor(), 2.0f * tempImage.f_positionBox.f_hwidth);
		skipButton.m_SetGraphics(1, tempImage);
		skipButton.m_SetGraphics(3, tempImage);
		skipButton.m_SetGraphics(2, tempImage);
		// Position boxes are centre points, so subtracting half the image size puts the button
		// flush with the bottom-right corner.
		skipButton.f_positionBox.f_x = GameMain.m_deviceWidth() - tempImage.m_Width() / 2;
		skipButton.f_positionBox.f_y = GameMain.m_deviceHeight() - tempImage.m_Height() / 2;
		skipButton.m_SetTextHorizontalAlign(0);
		
		float maxWidth = 100;
		float txtSize = bb_sessiondata_SessionData.g_standardFont.m_TextWidth(bb_locale.bb_locale_T("Skip"));
		// Shrinks the label so the text fits 100 units: a text width of 150 gives the scale factor
		// times 100/150, about 0.67.
		if (txtSize <= maxWidth)
			skipButton.f_label.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor());
		else {
			skipButton.f_label.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor() * maxWidth / txtSize);
		}
		skipButton.m_SetText2(bb_locale.bb_locale_T("Skip"), -1.0f);
		// finger
		finger = new bb_asprite_ASprite().g_new(bb_screenutil_ScreenUtil.g_ImagePath("finger.png"), (int)bb_screenutil_ScreenUtil.g_Scale(256.0f), (int)bb_screenutil_ScreenUtil.g_Scale(256.0f), 0, 0);
		startPoint = new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f);
		endPoint = new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f);
		// The start is near the right edge and the end near the left, both 48 scaled units below
		// the vertical centre, so the hint traces a leftward swipe.
		startPoint.f_x = GameMain.m_deviceWidth() - (finger.f_positionBox.f_hwidth + bb_screenutil_ScreenUtil.g_Scale(100.0f));
		startPoint.f_y = GameMain.m_deviceHeight() / 2 + bb_screenutil_ScreenUtil.g_Scale(48.0f);
		endPoint.f_x = finger.f_positionBox.f_hwidth + bb_screenutil_ScreenUtil.g_Scale(100.0f);
		endPoint.f_y = GameMain.m_deviceHeight() / 2 + bb_screenutil_ScreenUtil.g_Scale(48.0f);
		
		// gesture showing variable
		animationState = 0;
		animationStartTime = bb_app.bb_app_Millisecs();
		isPlayingAnimation = false;
		timePageStarted = bb_app.bb_app_Millisecs();
		tween = new bb_tween_Tween().g_new(bb_tween_Tween.g_Quad.easeIn, 0.0f, 1.0f, 1);
		
		isAnimationPlayed = false;
		// A user who already made a learned gesture waits 4000 ms for the hint instead of 1500 ms.
		if (bb_userdata_UserData.g_IsComicGestureLearned())
			waitTimeToStartAnimation = 4000;
		else 
			waitTimeToStartAnimation =1500;
		
		f_cameras.m_Push4(theCamera);
		return this;
	}
	
	@Override
	public void m_OnRender() {
		bb_graphics.bb_graphics_Cls(bgColorR, bgColorG, bgColorB);
		super.m_OnRender();
		
		// draw viewrect edges
		float left = (GameMain.m_deviceWidth() - focusRectSize.f_x) / 2.0f;
		float top = (GameMain.m_deviceHeight() - focusRectSize.f_y) / 2.0f;
		float right = (GameMain.m_deviceWidth() + focusRectSize.f_x) / 2.0f;
		float bottom = (GameMain.m_deviceHeight() + focusRectSize.f_y) / 2.0f;

		bb_graphics.bb_graphics_SetColor(0.0f, 0, 0);
		bb_graphics.bb_graphics_DrawRect(0.0f, 0.0f, left, GameMain.m_deviceHeight());
		bb_graphics.bb_graphics_DrawRect(right, 0.0f, GameMain.m_deviceWidth() - right, GameMain.m_deviceHeight());
		bb_graphics.bb_graphics_DrawRect(0.0f, 0.0f, GameMain.m_deviceWidth(), top);
		bb_graphics.bb_graphics_DrawRect(0.0f, bottom, GameMain.m_deviceWidth(), GameMain.m_deviceHeight() - bottom);
		
		bb_graphics.bb_graphics_SetColor(255.0f, 255.0f, 255.0f);
		
		// The button and finger are drawn after the bars so they stay visible over the mask.
		skipButton.m_OnRender2(null);

		if (isPlayingAnimation) {
			// State 0 holds the finger at the start point for 500 ms while the tween fades it in.
			if (animationState == 0) {
				finger.f_positionBox.f_x = startPoint.f_x;
				finger.f_positionBox.f_y = startPoint.f_y;
				tween.m_Update2();
				finger.f_opacity = tween.m_Value();
				finger.m_SetCurrentFrame(0);
				if (bb_app.bb_app_Millisecs() - animationStartTime > 500) {
					animationStartTime = bb_app.bb_app_Millisecs();
					animationState = 1;
				}
			} else if (animationState == 1) {
				// we're moving to endPoint
				float factor = (bb_app.bb_app_Millisecs() - animationStartTime) / 500.0f;
				// Cubing makes the motion start slowly: at 250 ms the factor 0.5 becomes 0.125,
				// only an eighth of the way across.
				factor = factor * factor * factor;
				finger.f_positionBox.f_x = (1.0f - factor) * startPoint.f_x + factor * endPoint.f_x;
				finger.f_positionBox.f_y = (1.0f - factor) * startPoint.f_y + factor * endPoint.f_y;
				finger.m_SetCurrentFrame(1);
				if (bb_app.bb_app_Millisecs() - animationStartTime > 500) {
					animationStartTime = bb_app.bb_app_Millisecs();
					animationState = 2;
					// Snaps to the end point because the last frame's factor can pass 1.
					finger.f_positionBox.f_x = endPoint.f_x;
					finger.f_positionBox.f_y = endPoint.f_y;
					tween.m_Quickstart(3.0f, 0.0f, 1000, null);
				}
			} else if (animationState == 2) {
				tween.m_Update2();
				// Opacity is copied only once the tween value falls below 1, so the finger keeps
				// its previous opacity until then.
				if (tween.m_Value() < 1.0f)
					finger.f_opacity = tween.m_Value();
				finger.f_positionBox.f_x = endPoint.f_x;
				finger.f_positionBox.f_y = endPoint.f_y;
				finger.m_SetCurrentFrame(0);
				// After 2500 ms the finger returns to the start point, invisible, and state 0
				// fades it in again, looping.
				if (bb_app.bb_app_Millisecs() - animationStartTime > 2500) {
					animationStartTime = bb_app.bb_app_Millisecs();
					finger.f_positionBox.f_x = startPoint.f_x;
					finger.f_positionBox.f_y = startPoint.f_y;
					tween.m_Quickstart(0.0f, 1.0f, 200, null);
					finger.f_opacity = 0.0f;
					animationState = 0;
				}
			}

			finger.m_OnRender2(null);
		}
	}

	public void onSkip() {
	}

	@Override
	public void m_HandleEvent(int visualID, int eventID) {
		// The event ID is ignored; any event from visual 1 counts as a skip.
		if (visualID == 1) {	// if the source is the skipButton		
			onSkip();
		}
	}

	public void onEndOfPage() {
	}

	@Override
	public void m_OnUpdate2(int millisecs) {
		float deltaSecs = (float)millisecs / 1000.0f;

		skipButton.m_OnUpdate3(millisecs, null, null);
		
		finger.m_OnUpdate3(millisecs, null, null);
		// isAnimationPlayed makes this fire at most once per viewer, and any navigation gesture
		// sets it too, so the hint never starts after the user has navigated.
		if (bb_app.bb_app_Millisecs() - timePageStarted >= waitTimeToStartAnimation && !isAnimationPlayed) {
			isPlayingAnimation = true;
			isAnimationPlayed = true;
			animationStartTime = bb_app.bb_app_Millisecs();
			tween.m_Quickstart(0.0f, 1.0f, 200, null);
			finger.f_opacity = 0.0f;
		}
		
		// Parsed every update, even when currentNode is null and the result goes unused.
		int gestureResult = Gestures.parseGesture(true);
		
		// handle view focus zooming
		if (currentNode != null) {
			bb_adrawable_ADrawable tempDrawable = currentNode.m_Value();
			float approachFactor = 0.5f;
			if (bb_app.bb_app_UpdateRate() == 60)
				approachFactor = 0.25f;
			// A false result means the camera did not move, which lets gesture 1 advance below.
			boolean moved = theCamera.m_StraightFollow(tempDrawable.f_positionBox, approachFactor, GameMain.m_deviceHeight() / 8.0f, 0.05f);
			
			float zoomDiff = tempDrawable.f_positionBox.f_hwidth * 2.0f - focusRectSize.f_x;
			float zoomDiffY = tempDrawable.f_positionBox.f_hheight * 2.0f - focusRectSize.f_y;
			
			// The rectangle closes 10 times deltaSecs of the gap per update, about 17% per update
			// at 60 updates per second.
			focusRectSize.f_x += zoomDiff * deltaSecs * 10.0f;
			focusRectSize.f_y += zoomDiffY * deltaSecs * 10.0f;
			
			bb_list_Node2 moveNode = currentNode;
			
			// switch to the following drawable
			if (gestureResult == 5 || (gestureResult == 1 && !moved)) {	// if it's not panning the following drawable
				isAnimationPlayed = true;
				isPlayingAnimation = false;
				
				if (gestureResult == 5)
					bb_userdata_UserData.g_SetComicGestureLearned();
				
				moveNode = currentNode.m_NextNode();
				// At the last image, currentNode stays put and onEndOfPage runs; it runs again on
				// each further advancing gesture.
				if (moveNode == null)
					onEndOfPage();
			}
			else if (gestureResult == 4) {
				isAnimationPlayed = true;
				isPlayingAnimation = false;
				bb_userdata_UserData.g_SetComicGestureLearned();
				// At the first image the previous node is null, so the view stays where it is.
				moveNode = currentNode.m_PrevNode();
			}
			if (moveNode != null)
				currentNode = moveNode;
			
		}
	}
	
	public void addImageAt(String imgname, float px, float py) {
		bb_aimage_AImage tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath(imgname));
		// px and py give the scaled top-left corner, converted here to the centre point the
		// position box uses.
		tempImage.f_positionBox.f_x = bb_screenutil_ScreenUtil.g_Scale(px) + tempImage.m_Width() / 2;
		tempImage.f_positionBox.f_y = bb_screenutil_ScreenUtil.g_Scale(py) + tempImage.m_Height() / 2;
		theLayer.f_drawables.m_AddLast2(tempImage);
	}

	public void reset() {
		theCamera.m_SetViewX(0.0f);
		theCamera.m_SetViewY(0.0f);
		// A full-screen rectangle means no bars show until the update loop resizes it.
		focusRectSize = new bb_avector2d_AVector2d().g_new2((float)GameMain.m_deviceWidth(), (float)GameMain.m_deviceHeight());
		// If no images were added this is null, and update skips navigation.
		currentNode = theLayer.f_drawables.m_FirstNode();
		// Restarts the hint countdown, but isAnimationPlayed is left as is, so a hint already
		// shown does not replay.
		timePageStarted = bb_app.bb_app_Millisecs();
	}
}
