package com.garrimex.ninjajoe.velociraptors;

/**
 * Builds the store buttons, the label paintings and the music, FX and VIP toggle buttons. Every
 * method pairs pushErr with popErr, so any early return added later needs its own popErr.
 */
class bb_menuscene_MenuScene extends bb_ascene_AScene implements bb_auieventmanager_AUIEventManager{
    // Store menu origin (used to place the buy and donate buttons)
    bb_avector2d_AVector2d f_menuStorePos = null;
    
    // Scene layers
    bb_alayer_ALayer f_layer = null;
    bb_alayer_ALayer f_paintingLayer = null;
    
    // Scratch image used while building buttons
    bb_aimage_AImage f_tempImage = null;
    
    // Music toggle button
    bb_newipadbutton_NewIpadButton f_musicButton = null;
    bb_aimage_AImage f_musicImageOn = null;
    bb_aimage_AImage f_musicImageOff = null;
    
    // FX toggle button
    bb_newipadbutton_NewIpadButton f_fxButton = null;
    bb_aimage_AImage f_fxImageOn = null;
    bb_aimage_AImage f_fxImageOff = null;
    
    // VIP toggle button
    bb_newipadbutton_NewIpadButton f_vipButton = null;
    bb_aimage_AImage f_vipImageOn = null;
    bb_aimage_AImage f_vipImageOff = null;
    // Add a new label painting
    public void m_AddNewLabelPainting(String t_text,int t_alignment,int t_maxWidth,int t_posX,int t_posY,float t_scale,boolean t_isWhite){
        // Labels built here go to the painting layer, while store buttons and their captions go to
        // f_layer.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1471>";
        bb_amultilinelabel_AMultilineLabel t_tempLabel=new bb_amultilinelabel_AMultilineLabel().g_new(bb_sessiondata_SessionData.g_secondaryFont);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1472>";
        t_tempLabel.m_SetText(t_text);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1473>";
        t_tempLabel.m_SetScaleFactor(t_scale);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1474>";
        t_tempLabel.m_SetHorizontalAlign(t_alignment);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1475>";
        // The white style also gets a shadow and an emboss, both offset by (2, 3). The dark style
        // only changes the font colour.
        if(t_isWhite){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1476>";
            t_tempLabel.m_SetFontColor(204,204,197);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1478>";
            t_tempLabel.m_SetFX(3);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1479>";
            t_tempLabel.m_SetShadowDistance(2.0f,3.0f);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1480>";
            t_tempLabel.m_SetEmbossDistance(2.0f,3.0f);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1481>";
            t_tempLabel.m_SetShadowColor(40,35,30);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1482>";
            t_tempLabel.m_SetEmbossColor(160,150,130);
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1485>";
            t_tempLabel.m_SetFontColor(84,77,71);
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1487>";
        t_tempLabel.m_SetPosition2(t_posX,t_posY);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1488>";
        t_tempLabel.m_SetMaxWidth(t_maxWidth);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1489>";
        // Kept last so the line split sees the final text, scale, alignment and max width.
        t_tempLabel.m_ParseLines();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1490>";
        f_paintingLayer.f_drawables.m_AddLast2(t_tempLabel);
        bb_std_lang.popErr();
    }
    // Set music image button
    public void m_SetMusicImageButton(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2079>";
        // All three graphic states get the same image, so the button's look depends only on the
        // mute flag. Call this again after the flag changes. f_musicButton and both images must be
        // set before the call.
        if(bb_audioplayer_AudioPlayer.g_mutedBgMusic){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2080>";
            f_musicButton.m_SetGraphics(1,f_musicImageOff);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2081>";
            f_musicButton.m_SetGraphics(3,f_musicImageOff);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2082>";
            f_musicButton.m_SetGraphics(2,f_musicImageOff);
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2084>";
            f_musicButton.m_SetGraphics(1,f_musicImageOn);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2085>";
            f_musicButton.m_SetGraphics(3,f_musicImageOn);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2086>";
            f_musicButton.m_SetGraphics(2,f_musicImageOn);
        }
        bb_std_lang.popErr();
    }
    // Set fx image button
    public void m_SetFxImageButton(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2092>";
        // Same pattern as the music button, driven by the FX mute flag. f_fxButton and its images
        // must be set first.
        if(bb_audioplayer_AudioPlayer.g_mutedFx){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2094>";
            f_fxButton.m_SetGraphics(1,f_fxImageOff);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2095>";
            f_fxButton.m_SetGraphics(3,f_fxImageOff);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2096>";
            f_fxButton.m_SetGraphics(2,f_fxImageOff);
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2099>";
            f_fxButton.m_SetGraphics(1,f_fxImageOn);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2100>";
            f_fxButton.m_SetGraphics(3,f_fxImageOn);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2101>";
            f_fxButton.m_SetGraphics(2,f_fxImageOn);
        }
        bb_std_lang.popErr();
    }
    // Set VIP image button
    public void m_SetVipImageButton(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2106>";
        // Same pattern as the other toggles, but driven by g_IsSkinVIP() rather than an audio
        // flag.
        if(bb_userdata_UserData.g_IsSkinVIP()){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2107>";
            f_vipButton.m_SetGraphics(1,f_vipImageOn);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2108>";
            f_vipButton.m_SetGraphics(3,f_vipImageOn);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2109>";
            f_vipButton.m_SetGraphics(2,f_vipImageOn);
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2111>";
            f_vipButton.m_SetGraphics(1,f_vipImageOff);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2112>";
            f_vipButton.m_SetGraphics(3,f_vipImageOff);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2113>";
            f_vipButton.m_SetGraphics(2,f_vipImageOff);
        }
        bb_std_lang.popErr();
    }
    // Add a button to the buy menu
    public void m_AddNewBuyButton(int t_buttonId,String t_label,int t_yPos,boolean t_isBuy){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1326>";
        // Fallback art for any id that is not 60-63 or 65-68, including 64.
        String t_imageFile="btn_labellarge";
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1327>";
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1328>";
        float t_btnScaleFactor=0.8f;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1329>";
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1330>";
        int t_id=t_buttonId;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1331>";
        // The id picks only the artwork. The caption, the x offset and the text fit all come from
        // t_isBuy, so the two can disagree if a caller mixes them.
        if(t_id==60){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1332>";
            t_imageFile="btn_buy1";
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1336>";
            if(t_id==61){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1337>";
                t_imageFile="btn_buy2";
            }else{
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1341>";
                if(t_id==62){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1342>";
                    t_imageFile="btn_buy3";
                }else{
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1346>";
                    if(t_id==63){
                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1347>";
                        t_imageFile="btn_buy4";
                    }else{
                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1351>";
                        if(t_id==65){
                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1352>";
                            t_imageFile="btn_donate1";
                        }else{
                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1356>";
                            if(t_id==66){
                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1357>";
                                t_imageFile="btn_donate2";
                            }else{
                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1361>";
                                if(t_id==67){
                                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1362>";
                                    t_imageFile="btn_donate3";
                                }else{
                                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1366>";
                                    if(t_id==68){
                                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1367>";
                                        t_imageFile="btn_donate4";
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1372>";
        // State 1 and state 3 get the "_normal" image. The button's width argument is twice this
        // image's half-width.
        f_tempImage=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath(t_imageFile+"_normal.png"));
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1373>";
        bb_alabelbutton_ALabelButton t_tempButton=new bb_alabelbutton_ALabelButton().g_new(this,t_buttonId,bb_sessiondata_SessionData.g_standardFont,bb_screenutil_ScreenUtil.g_ScaleFactor()*t_btnScaleFactor,f_tempImage.f_positionBox.f_hwidth*2.0f);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1374>";
        t_tempButton.m_SetGraphics(1,f_tempImage);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1375>";
        t_tempButton.m_SetGraphics(3,f_tempImage);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1376>";
        // From here on, f_tempImage holds the "_pressed" image. The x offsets and the caption
        // position below measure its half-width, not the normal one.
        f_tempImage=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath(t_imageFile+"_pressed.png"));
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1377>";
        t_tempButton.m_SetGraphics(2,f_tempImage);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1378>";
        // Buy buttons sit 1.7 half-widths right of the store origin. Donate buttons sit 2.0
        // half-widths right. With a half-width of 100, that puts them at origin.x+170 and
        // origin.x+200.
        t_tempButton.f_positionBox.f_x=f_menuStorePos.f_x+1.7f*f_tempImage.f_positionBox.f_hwidth;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1379>";
        if(!t_isBuy){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1379>";
            t_tempButton.f_positionBox.f_x=f_menuStorePos.f_x+2.0f*f_tempImage.f_positionBox.f_hwidth;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1380>";
        // The y offset is added unscaled, so callers pass it in final screen units.
        t_tempButton.f_positionBox.f_y=f_menuStorePos.f_y+t_yPos;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1382>";
        t_tempButton.m_SetTextHorizontalAlign(-1);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1386>";
        // The caption must fit in 115 units for BUY or 78 for DONATE, with 20 units of right
        // margin in both cases. The width check uses the font's unscaled text width.
        float t_availableSpace=0.0f;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1387>";
        float t_fixedMargin=0.0f;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1388>";
        String t_btnText="";
        if(t_isBuy){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1389>";
            t_btnText=bb_locale.bb_locale_T("BUY");
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1390>";
            t_availableSpace=115.0f;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1391>";
            t_fixedMargin=20.0f;
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1394>";
            t_btnText=bb_locale.bb_locale_T("DONATE");
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1395>";
            t_availableSpace=78.0f;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1396>";
            t_fixedMargin=20.0f;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1399>";
        float t_realWidth=bb_sessiondata_SessionData.g_standardFont.m_TextWidth(t_btnText);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1400>";
        // When the text fits, it is drawn at 0.8 scale and centred in the available space. For
        // example, a BUY width of 60 gives (115 - 48) / 2 = 33.5, plus 20, which truncates to a
        // right margin of 53.
        if(t_realWidth<=t_availableSpace){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1401>";
            t_tempButton.f_label.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.8f);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1402>";
            float t_margin=(t_availableSpace-(0.8f)*t_realWidth)/2.0f;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1403>";
            // The cast truncates toward zero, so fractional margins round down.
            t_tempButton.m_SetTextRightMargin((int)(t_margin+t_fixedMargin));
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1405>";
            // When the text is too wide, it shrinks to fill the space exactly. A width of 100 for
            // DONATE gives a factor of 78 / 100 = 0.78 times the screen scale. This branch runs
            // only when the width exceeds a positive limit, so it never divides by zero, and empty
            // text always takes the branch above.
            t_tempButton.f_label.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*t_availableSpace/t_realWidth);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1406>";
            t_tempButton.m_SetTextRightMargin((int)(t_fixedMargin));
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1408>";
        t_tempButton.m_SetText2(t_btnText,-1.0f);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1409>";
        f_layer.f_drawables.m_AddLast2(t_tempButton);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1411>";
        // This caption sits beside the button and shows the caller's t_label, not the BUY/DONATE
        // text.
        bb_label_Label t_tempLabel=new bb_label_Label().g_new(bb_sessiondata_SessionData.g_secondaryFont);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1412>";
        t_tempLabel.m_SetText(t_label);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1413>";
        t_tempLabel.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.8f);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1414>";
        t_tempLabel.m_SetHorizontalAlign(-1);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1415>";
        t_tempLabel.m_SetFontColor(47,28,26);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1446>";
        // The caption's x is one pressed-image half-width plus 12 scaled units left of the
        // button's x. Its y matches the button's y.
        t_tempLabel.m_SetPosition(t_tempButton.f_positionBox.f_x-f_tempImage.f_positionBox.f_hwidth-bb_screenutil_ScreenUtil.g_Scale(12.0f),f_menuStorePos.f_y+t_yPos);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1447>";
        f_layer.f_drawables.m_AddLast2(t_tempLabel);
        bb_std_lang.popErr();
    }
}
