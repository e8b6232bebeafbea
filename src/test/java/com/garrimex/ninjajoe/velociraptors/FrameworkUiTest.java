package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The framework's buttons and labels, which read the touch and the screen size through GameMain. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkUiTest {
	@Before
	public void startHost() {
		gxtkApp.activity = Robolectric.buildActivity(Activity.class).setup().get();
		gxtkApp.view = new View(gxtkApp.activity);
		gxtkApp.activity.setContentView(gxtkApp.view);
		bb_graphics.bb_graphics_context = new GraphicsContext().create();
		new bb_app_App().g_new();
	}

	@Test
	public void aButtonSendsItsEventWhenPressedAndReleasedInsideIt() {
		final List<String> events = new ArrayList<>();
		bb_auieventmanager_AUIEventManager ui = new bb_auieventmanager_AUIEventManager() {
			@Override
			public void m_HandleEvent(int id, int source) {
				events.add(id + "/" + source);
			}
		};
		bb_newipadbutton_NewIpadButton button = new bb_newipadbutton_NewIpadButton().g_new(ui, 7);
		bb_rectdrawable_RectResource look = new bb_rectdrawable_RectResource().g_new(100, 40, 255, 0, 0);
		button.m_SetGraphics(1, look);
		button.m_SetGraphics(2, look);
		button.m_SetGraphics(3, look);
		gxtkInput input = bb_input.bb_input_device;
		input.touchX[0] = 200.0f;
		input.touchY[0] = 100.0f;
		button.f_positionBox.f_x = GameMain.m_clickX();
		button.f_positionBox.f_y = GameMain.m_clickY();
		button.m_OnUpdate3(30, null, null);
		// Pressed and released inside: one event.
		input.touchDown[0] = 1;
		input.touchHit[0] = 1;
		button.m_OnUpdate3(30, null, null);
		input.touchHit[0] = 0;
		button.m_OnUpdate3(30, null, null);
		assertEquals(2, button.m_GetState());
		input.touchDown[0] = 0;
		button.m_OnUpdate3(30, null, null);
		assertEquals(Arrays.asList("7/1"), events);
		// Pressed inside, released outside: none.
		input.touchDown[0] = 1;
		input.touchHit[0] = 1;
		button.m_OnUpdate3(30, null, null);
		input.touchHit[0] = 0;
		input.touchX[0] = 900.0f;
		button.m_OnUpdate3(30, null, null);
		input.touchDown[0] = 0;
		button.m_OnUpdate3(30, null, null);
		input.touchX[0] = 200.0f;
		button.m_OnUpdate3(30, null, null);
		assertEquals(1, events.size());
		assertEquals(3, button.m_GetState());
	}

	/** A font whose characters from 'a' to 'z' are each 10 wide and 20 high. */
	private static bb_afont_AFont tenWideFont() {
		bb_afont_AFont font = new bb_afont_AFont().g_new2();
		font.f_minChar = 32;
		font.f_maxChar = 'z';
		font.f_defaultChar = 32;
		font.f_fontHeight = 20;
		font.f_charWidth = new int['z' - 32 + 1];
		Arrays.fill(font.f_charWidth, 10);
		return font;
	}

	@Test
	public void aLabelWrapsItsTextToTheWidthAndAlignsItsBox() {
		bb_afont_AFont font = tenWideFont();
		bb_label_Label label = new bb_label_Label().g_new(font);
		label.m_SetText("abcd");
		label.m_SetPosition(100.0f, 50.0f);
		assertEquals(20.0f, label.f_positionBox.f_hwidth, 0.0f);
		assertEquals(100.0f, label.f_positionBox.f_x, 0.0f);
		label.m_SetHorizontalAlign(-1);
		assertEquals(80.0f, label.f_positionBox.f_x, 0.0f);
		label.m_SetHorizontalAlign(1);
		assertEquals(120.0f, label.f_positionBox.f_x, 0.0f);

		bb_amultilinelabel_AMultilineLabel text = new bb_amultilinelabel_AMultilineLabel().g_new(font);
		text.m_SetMaxWidth(65);
		text.m_SetHorizontalAlign(1);
		text.m_SetText("aa bb cc<br>dd");
		text.m_SetPosition2(10, 0);
		text.m_ParseLines();
		// "aa bb" is 50 wide and "cc" would make it 70; the break starts "dd" on a new line.
		assertEquals(3, text.lines.length());
		assertEquals("aa bb", text.lines.get(0).m_Text());
		assertEquals("cc", text.lines.get(1).m_Text());
		assertEquals("dd", text.lines.get(2).m_Text());
		// Lines are a font height apart from half a line below the given y.
		assertEquals(50.0f, text.lines.get(2).f_position.f_y, 0.0f);
		// Aligned right of its position: the box spans x 10 to 74 and covers the three lines.
		assertEquals(42.0f, text.f_positionBox.f_x, 0.0f);
		assertEquals(30.0f, text.f_positionBox.f_y, 0.0f);
		assertEquals(30.0f, text.f_positionBox.f_hheight, 0.0f);
		assertEquals(70.0f, text.m_Bottom(), 0.0f);
	}
}
