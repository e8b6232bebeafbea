package com.garrimex.ninjajoe.velociraptors;

/**
 * Scene manager for the game that also receives UI events. It keeps the current scene id, the
 * player and the camera that follows the player horizontally.
 */
class bb__JoeGame extends bb_ascenemanager_ASceneManager implements bb_auieventmanager_AUIEventManager {
	int f_currentSceneId = 0;
	bb_joe_Joe f_theJoe = null;
	/**
	 * Only m_FinalScreenEntered sets this here, and nothing here clears it, so once true it stays
	 * true for the life of this object.
	 */
	boolean f_isFinalScreenEntered = false;

	/** Camera position. */
	bb_avector2d_AVector2d f_cameraPos = null;
	/**
	 * Only read in this class. The dash easing in m_CalculateCameraPosition applies only while
	 * this is negative.
	 */
	float f_currentJoeScreenDelta = 0.0f;
	/**
	 * Joe's x from an earlier frame, and the base for the per-frame jump. This class never writes
	 * it, so the caller must store Joe's x after each camera update or the jump keeps growing.
	 */
	float f_oldJoeX = 0.0f;

	/**
	 * Maps the current scene id to the scene to open next. Within the 100, 200 and 300 series most
	 * ids step to id + 1. 101 goes to 20, 107 to 22, 108 to 23, 209 to 24, 210 to 25, 310 to 26
	 * and 311 to 27. Any other id, including the initial 0, gives 1.
	 */
	public int m_NextLevel() {
		// Fallback for ids not listed below. The last else branch also sets it explicitly.
		int t_next = 1;
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1981>";
		int t_curSceneId = f_currentSceneId;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1982>";
		if (t_curSceneId == 101) {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1983>";
			// Every branch pops exactly once, which balances the single pushErr above. A new
			// branch must do the same or the error stack drifts.
			bb_std_lang.popErr();
			t_next = 20;
		} else {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1984>";
			if (t_curSceneId == 102) {
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1985>";
				bb_std_lang.popErr();
				t_next = 103;
			} else {
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1986>";
				if (t_curSceneId == 103) {
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1987>";
					bb_std_lang.popErr();
					t_next = 104;
				} else {
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1988>";
					if (t_curSceneId == 104) {
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1989>";
						bb_std_lang.popErr();
						t_next = 105;
					} else {
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1990>";
						if (t_curSceneId == 105) {
							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1991>";
							bb_std_lang.popErr();
							t_next = 106;
						} else {
							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1992>";
							if (t_curSceneId == 106) {
								bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1993>";
								bb_std_lang.popErr();
								t_next = 107;
							} else {
								bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1994>";
								if (t_curSceneId == 107) {
									bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1995>";
									bb_std_lang.popErr();
									t_next = 22;
								} else {
									bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1996>";
									if (t_curSceneId == 108) {
										bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1997>";
										bb_std_lang.popErr();
										t_next = 23;
									} else {
										bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1998>";
										if (t_curSceneId == 201) {
											bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1999>";
											bb_std_lang.popErr();
											t_next = 202;
										} else {
											bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2000>";
											if (t_curSceneId == 202) {
												bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2001>";
												bb_std_lang.popErr();
												t_next = 203;
											} else {
												bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2002>";
												if (t_curSceneId == 203) {
													bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2003>";
													bb_std_lang.popErr();
													t_next = 204;
												} else {
													bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2004>";
													if (t_curSceneId == 204) {
														bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2005>";
														bb_std_lang.popErr();
														t_next = 205;
													} else {
														bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2006>";
														if (t_curSceneId == 205) {
															bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2007>";
															bb_std_lang.popErr();
															t_next = 206;
														} else {
															bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2008>";
															if (t_curSceneId == 206) {
																bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2009>";
																bb_std_lang.popErr();
																t_next = 207;
															} else {
																bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2010>";
																if (t_curSceneId == 206) {
																	bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2011>";
																	bb_std_lang.popErr();
																	t_next = 207;
																} else {
																	bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2012>";
																	if (t_curSceneId == 207) {
																		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2013>";
																		bb_std_lang.popErr();
																		t_next = 208;
																	} else {
																		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2014>";
																		if (t_curSceneId == 208) {
																			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2015>";
																			bb_std_lang.popErr();
																			t_next = 209;
																		} else {
																			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2016>";
																			if (t_curSceneId == 209) {
																				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2017>";
																				bb_std_lang.popErr();
																				t_next = 24;
																			} else {
																				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2018>";
																				if (t_curSceneId == 210) {
																					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2019>";
																					bb_std_lang.popErr();
																					t_next = 25;
																				} else {
																					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2020>";
																					if (t_curSceneId == 301) {
																						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2021>";
																						bb_std_lang.popErr();
																						t_next = 302;
																					} else {
																						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2022>";
																						if (t_curSceneId == 302) {
																							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2023>";
																							bb_std_lang.popErr();
																							t_next = 303;
																						} else {
																							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2024>";
																							if (t_curSceneId == 303) {
																								bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2025>";
																								bb_std_lang.popErr();
																								t_next = 304;
																							} else {
																								bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2026>";
																								if (t_curSceneId == 304) {
																									bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2027>";
																									bb_std_lang.popErr();
																									t_next = 305;
																								} else {
																									bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2028>";
																									if (t_curSceneId == 305) {
																										bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2029>";
																										bb_std_lang.popErr();
																										t_next = 306;
																									} else {
																										bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2030>";
																										if (t_curSceneId == 306) {
																											bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2031>";
																											bb_std_lang.popErr();
																											t_next = 307;
																										} else {
																											bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2032>";
																											if (t_curSceneId == 306) {
																												bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2033>";
																												bb_std_lang.popErr();
																												t_next = 307;
																											} else {
																												bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2034>";
																												if (t_curSceneId == 307) {
																													bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2035>";
																													bb_std_lang.popErr();
																													t_next = 308;
																												} else {
																													bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2036>";
																													if (t_curSceneId == 308) {
																														bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2037>";
																														bb_std_lang.popErr();
																														t_next = 309;
																													} else {
																														bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2038>";
																														if (t_curSceneId == 309) {
																															bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2039>";
																															bb_std_lang.popErr();
																															t_next = 310;
																														} else {
																															bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2040>";
																															if (t_curSceneId == 310) {
																																bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2041>";
																																bb_std_lang.popErr();
																																t_next = 26;
																															} else {
																																bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2042>";
																																if (t_curSceneId == 311) {
																																	bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2043>";
																																	bb_std_lang.popErr();
																																	t_next = 27;
																																} else {
																																	bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2045>";
																																	bb_std_lang.popErr();
																																	t_next = 1;
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_next;
	}

	/**
	 * Static entry point that needs no reference to the game. The registered scene manager must be
	 * a bb__JoeGame. Otherwise mgr is null and the call below throws a NullPointerException.
	 */
	public static void g_GoToNextLevel() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1705>";
		bb_ascenemanager_ASceneManager scenemgr = bb_ascenemanager_ASceneManager.g_GetInstance();
		bb__JoeGame mgr;
		if ((scenemgr instanceof bb__JoeGame)) {
			mgr = (bb__JoeGame)(scenemgr);
		} else {
			mgr = null;
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1706>";
		// The next id is computed from f_currentSceneId before the switch, so the mapping in
		// m_NextLevel is read against the scene being left.
		mgr.m_SwitchToScene(mgr.m_NextLevel());
		bb_std_lang.popErr();
	}

	/** Calculate camera position. */
	public void m_CalculateCameraPosition(boolean t_isReset) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1932>";
		float t_joeScreenDeltaJump = 0.0f;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1933>";
		// On reset the jump is zero. The camera then moves only by the base scroll below and does
		// not leap to cover the gap.
		if (t_isReset) {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1934>";
			t_joeScreenDeltaJump = 0.0f;
		} else {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1936>";
			// How far Joe moved in x since f_oldJoeX was stored. It is positive when he moved
			// right.
			t_joeScreenDeltaJump = f_theJoe.f_positionBox.f_x - f_oldJoeX;
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1938>";
		float t_joeScreenDeltaNext = 0.0f;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1939>";
		// Only while dashing right, with the screen delta negative, does the camera ease toward
		// Joe instead of scrolling. Each call closes 0.5% of the gap, so the camera lags smoothly
		// instead of jumping with the dash.
		if (f_theJoe.m_PerformingDash() && f_currentJoeScreenDelta < 0.0f && t_joeScreenDeltaJump > 0.0f) {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1940>";
			// Example: Joe at x = 1200 and camera at x = 1000 gives 200 * 0.005 = 1.0, so the
			// camera moves to 1001. A Joe left of the camera would give a negative step.
			t_joeScreenDeltaNext = (f_theJoe.f_positionBox.f_x - f_cameraPos.f_x) * 0.005f;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1941>";
			f_cameraPos.f_x += t_joeScreenDeltaNext;
		} else {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1944>";
			// Base scroll of 533 units per second, scaled for the screen and converted from the
			// frame time in milliseconds. Example: with a scale of 1 and a 16 ms frame, 533 *
			// 0.016 = 8.528 units.
			float t_joeScreenDeltaNext2 = bb_screenutil_ScreenUtil.g_Scale(533.0f) * (m_DeltaTime() / 1000.0f);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1945>";
			// The camera moves by the larger of Joe's own move and the base scroll. If Joe steps
			// back or stands still, the camera keeps scrolling at the base rate and is not pulled
			// back. If he outruns the scroll, the camera keeps pace with him.
			f_cameraPos.f_x += bb_math.bb_math_Max2(t_joeScreenDeltaJump, t_joeScreenDeltaNext2);
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1947>";
		// Vertical tracking has no smoothing. The camera y always equals Joe's y after this call.
		f_cameraPos.f_y = f_theJoe.f_positionBox.f_y;
		bb_std_lang.popErr();
	}

	/** Handler for when the final screen is entered.
	 * Records the fact that this has happened.
	*/
	public void m_FinalScreenEntered() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2138>";
		f_isFinalScreenEntered = true;
		bb_std_lang.popErr();
	}
}
