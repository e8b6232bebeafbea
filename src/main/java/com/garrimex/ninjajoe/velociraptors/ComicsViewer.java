package com.garrimex.ninjajoe.velociraptors;

class ComicsViewer extends Scene implements AUIEventManager {

	Camera theCamera;
	Vector2d focusRectSize;
	Layer theLayer;
	LabelButton skipButton;
	Sprite finger;
	Vector2d startPoint, endPoint;
	int animationState, animationStartTime;
	boolean isPlayingAnimation;
	int timePageStarted;
	bb_tween_Tween tween;
	boolean isAnimationPlayed;
	int waitTimeToStartAnimation;
	int bgColorR, bgColorG, bgColorB;
	ListNode currentNode;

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
	public ComicsViewer init() {
		super.init();
		theCamera = new Camera().init(GameMain.m_deviceWidth(), GameMain.m_deviceHeight());
		focusRectSize = new Vector2d().init(0.0f, 0.0f);

		theLayer = new Layer().init();
		layers.addLast(theLayer);
		
		Image tempImage = new Image().init(bb_screenutil_ScreenUtil.g_ImagePath("btn_skip_normal.png"));
		// skipButton initialization
		skipButton = new LabelButton().init(this, 1, bb_sessiondata_SessionData.g_standardFont, bb_screenutil_ScreenUtil.g_ScaleFactor(), 2.0f * tempImage.positionBox.hwidth);
		skipButton.setGraphics(1, tempImage);
		skipButton.setGraphics(3, tempImage);
		skipButton.setGraphics(2, tempImage);
		skipButton.positionBox.x = GameMain.m_deviceWidth() - tempImage.width() / 2;
		skipButton.positionBox.y = GameMain.m_deviceHeight() - tempImage.height() / 2;
		skipButton.setTextHorizontalAlign(0);
		
		float maxWidth = 100;
		float txtSize = bb_sessiondata_SessionData.g_standardFont.textWidth(bb_locale.bb_locale_T("Skip"));
		// The label is capped at 100 unscaled units. A 125-wide text gets 0.8 of the normal scale.
		if (txtSize <= maxWidth)
			skipButton.label.setScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor());
		else {
			skipButton.label.setScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor() * maxWidth / txtSize);
		}
		skipButton.setText(bb_locale.bb_locale_T("Skip"), -1.0f);
		// finger
		finger = new Sprite().init(bb_screenutil_ScreenUtil.g_ImagePath("finger.png"), (int)bb_screenutil_ScreenUtil.g_Scale(256.0f), (int)bb_screenutil_ScreenUtil.g_Scale(256.0f), 0, 0);
		startPoint = new Vector2d().init(0.0f, 0.0f);
		endPoint = new Vector2d().init(0.0f, 0.0f);
		// The start is at the right edge and the end at the left, both 48 scaled units below
		// center, so the hint shows a right-to-left swipe.
		startPoint.x = GameMain.m_deviceWidth() - (finger.positionBox.hwidth + bb_screenutil_ScreenUtil.g_Scale(100.0f));
		startPoint.y = GameMain.m_deviceHeight() / 2 + bb_screenutil_ScreenUtil.g_Scale(48.0f);
		endPoint.x = finger.positionBox.hwidth + bb_screenutil_ScreenUtil.g_Scale(100.0f);
		endPoint.y = GameMain.m_deviceHeight() / 2 + bb_screenutil_ScreenUtil.g_Scale(48.0f);
		
		// gesture showing variable
		animationState = 0;
		animationStartTime = bb_app.bb_app_Millisecs();
		isPlayingAnimation = false;
		timePageStarted = bb_app.bb_app_Millisecs();
		tween = new bb_tween_Tween().g_new(bb_tween_Tween.g_Quad.easeIn, 0.0f, 1.0f, 1);
		
		isAnimationPlayed = false;
		if (bb_userdata_UserData.g_IsComicGestureLearned())
			waitTimeToStartAnimation = 4000;
		else 
			waitTimeToStartAnimation =1500;
		
		cameras.push(theCamera);
		return this;
	}
	
	@Override
	public void onRender() {
		bb_graphics.bb_graphics_Cls(bgColorR, bgColorG, bgColorB);
		super.onRender();
		
		// draw viewrect edges
		float left = (GameMain.m_deviceWidth() - focusRectSize.x) / 2.0f;
		float top = (GameMain.m_deviceHeight() - focusRectSize.y) / 2.0f;
		float right = (GameMain.m_deviceWidth() + focusRectSize.x) / 2.0f;
		float bottom = (GameMain.m_deviceHeight() + focusRectSize.y) / 2.0f;

		bb_graphics.bb_graphics_SetColor(0.0f, 0, 0);
		bb_graphics.bb_graphics_DrawRect(0.0f, 0.0f, left, GameMain.m_deviceHeight());
		bb_graphics.bb_graphics_DrawRect(right, 0.0f, GameMain.m_deviceWidth() - right, GameMain.m_deviceHeight());
		bb_graphics.bb_graphics_DrawRect(0.0f, 0.0f, GameMain.m_deviceWidth(), top);
		bb_graphics.bb_graphics_DrawRect(0.0f, bottom, GameMain.m_deviceWidth(), GameMain.m_deviceHeight() - bottom);
		
		bb_graphics.bb_graphics_SetColor(255.0f, 255.0f, 255.0f);
		
		skipButton.onRender(null);

		if (isPlayingAnimation) {
			if (animationState == 0) {
				finger.positionBox.x = startPoint.x;
				finger.positionBox.y = startPoint.y;
				tween.m_Update2();
				finger.opacity = tween.m_Value();
				finger.setCurrentFrame(0);
				if (bb_app.bb_app_Millisecs() - animationStartTime > 500) {
					animationStartTime = bb_app.bb_app_Millisecs();
					animationState = 1;
				}
			} else if (animationState == 1) {
				// we're moving to endPoint
				float factor = (bb_app.bb_app_Millisecs() - animationStartTime) / 500.0f;
				factor = factor * factor * factor;
				finger.positionBox.x = (1.0f - factor) * startPoint.x + factor * endPoint.x;
				finger.positionBox.y = (1.0f - factor) * startPoint.y + factor * endPoint.y;
				finger.setCurrentFrame(1);
				if (bb_app.bb_app_Millisecs() - animationStartTime > 500) {
					animationStartTime = bb_app.bb_app_Millisecs();
					animationState = 2;
					// Snap to endPoint, because the last frame's factor can pass 1.
					finger.positionBox.x = endPoint.x;
					finger.positionBox.y = endPoint.y;
					// The tween runs 3 to 0 over 1000 ms. State 2 copies it only once it drops
					// below 1, so the finger holds full opacity first and then fades.
					tween.m_Quickstart(3.0f, 0.0f, 1000, null);
				}
			} else if (animationState == 2) {
				tween.m_Update2();
				if (tween.m_Value() < 1.0f)
					finger.opacity = tween.m_Value();
				finger.positionBox.x = endPoint.x;
				finger.positionBox.y = endPoint.y;
				finger.setCurrentFrame(0);
				// After 2500 ms the hint loops: back to startPoint, invisible, with a fresh 200 ms
				// fade-in.
				if (bb_app.bb_app_Millisecs() - animationStartTime > 2500) {
					animationStartTime = bb_app.bb_app_Millisecs();
					finger.positionBox.x = startPoint.x;
					finger.positionBox.y = startPoint.y;
					tween.m_Quickstart(0.0f, 1.0f, 200, null);
					finger.opacity = 0.0f;
					animationState = 0;
				}
			}

			finger.onRender(null);
		}
	}

	public void onSkip() {
	}

	@Override
	public void handleEvent(int visualID, int eventID) {
		// ID 1 is the one given to skipButton in init.
		if (visualID == 1) {	// if the source is the skipButton		
			onSkip();
		}
	}

	public void onEndOfPage() {
	}

	@Override
	public void onUpdate(int millisecs) {
		float deltaSecs = (float)millisecs / 1000.0f;

		skipButton.onUpdate(millisecs, null, null);
		
		finger.onUpdate(millisecs, null, null);
		// The hint starts at most once per init. Any navigation gesture also sets
		// isAnimationPlayed, so it will not start afterwards.
		if (bb_app.bb_app_Millisecs() - timePageStarted >= waitTimeToStartAnimation && !isAnimationPlayed) {
			isPlayingAnimation = true;
			isAnimationPlayed = true;
			animationStartTime = bb_app.bb_app_Millisecs();
			tween.m_Quickstart(0.0f, 1.0f, 200, null);
			finger.opacity = 0.0f;
		}
		
		int gestureResult = Gestures.parseGesture(true);
		
		// handle view focus zooming
		if (currentNode != null) {
			Drawable tempDrawable = currentNode.value();
			float approachFactor = 0.5f;
			// Halved at 60 updates per second so the per-second follow speed stays near the slower
			// rate's.
			if (bb_app.bb_app_UpdateRate() == 60)
				approachFactor = 0.25f;
			boolean moved = theCamera.straightFollow(tempDrawable.positionBox, approachFactor, GameMain.m_deviceHeight() / 8.0f, 0.05f);
			
			float zoomDiff = tempDrawable.positionBox.hwidth * 2.0f - focusRectSize.x;
			float zoomDiffY = tempDrawable.positionBox.hheight * 2.0f - focusRectSize.y;
			
			// Moves 10 times deltaSecs of the gap each update. At 60 Hz that is about a sixth.
			focusRectSize.x += zoomDiff * deltaSecs * 10.0f;
			focusRectSize.y += zoomDiffY * deltaSecs * 10.0f;
			
			ListNode moveNode = currentNode;
			
			// switch to the following drawable
			if (gestureResult == 5 || (gestureResult == 1 && !moved)) {	// if it's not panning the following drawable
				isAnimationPlayed = true;
				isPlayingAnimation = false;
				
				if (gestureResult == 5)
					bb_userdata_UserData.g_SetComicGestureLearned();
				
				moveNode = currentNode.nextNode();
				// On the last drawable, currentNode stays put and onEndOfPage fires on each
				// further advance.
				if (moveNode == null)
					onEndOfPage();
			}
			else if (gestureResult == 4) {
				isAnimationPlayed = true;
				isPlayingAnimation = false;
				bb_userdata_UserData.g_SetComicGestureLearned();
				moveNode = currentNode.prevNode();
			}
			if (moveNode != null)
				currentNode = moveNode;
			
		}
	}
	
	public void addImageAt(String imgname, float px, float py) {
		Image tempImage = new Image().init(bb_screenutil_ScreenUtil.g_ImagePath(imgname));
		// px and py give the top-left in unscaled units. The position box is centered, so half the
		// size is added.
		tempImage.positionBox.x = bb_screenutil_ScreenUtil.g_Scale(px) + tempImage.width() / 2;
		tempImage.positionBox.y = bb_screenutil_ScreenUtil.g_Scale(py) + tempImage.height() / 2;
		theLayer.drawables.addLast(tempImage);
	}

	public void reset() {
		theCamera.setViewX(0.0f);
		theCamera.setViewY(0.0f);
		focusRectSize = new Vector2d().init((float)GameMain.m_deviceWidth(), (float)GameMain.m_deviceHeight());
		// Call this after the images are added. With no drawables currentNode stays null and the
		// focus update is skipped.
		currentNode = theLayer.drawables.firstNode();
		timePageStarted = bb_app.bb_app_Millisecs();
	}
}
