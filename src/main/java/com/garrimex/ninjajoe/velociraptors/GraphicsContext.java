package com.garrimex.ninjajoe.velociraptors;

class GraphicsContext{
    bb_graphics_Image defaultFont;
    bb_graphics_Image font;
    int firstChar;
    int matrixSp;
    float ix;
    float iy;
    float jx;
    float jy;
    float tx;
    float ty;
    int tformed;
    int matDirty;
    float colorR;
    float colorG;
    float colorB;
    float alpha;
    int blend;
    float scissorX;
    float scissorY;
    float scissorWidth;
    float scissorHeight;
    float[] matrixStack;
    public GraphicsContext(){
        defaultFont=null;
        font=null;
        firstChar=0;
        matrixSp=0;
        ix=1.0f;
        iy=0.0f;
        jx=0.0f;
        jy=1.0f;
        tx=0.0f;
        ty=0.0f;
        tformed=0;
        matDirty=0;
        colorR=0.0f;
        colorG=0.0f;
        colorB=0.0f;
        alpha=0.0f;
        blend=(int)('\u0000');
        scissorX=0.0f;
        scissorY=0.0f;
        scissorWidth=0.0f;
        scissorHeight=0.0f;
        matrixStack=new float[192];
    }
    public GraphicsContext create(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/mojo/graphics.monkey<24>";
        bb_std_lang.popErr();
        return this;
    }
    public int validate(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/mojo/graphics.monkey<35>";
        if(matDirty!=0){
            bb_std_lang.errInfo="C:/MonkeyPro66/modules/mojo/graphics.monkey<36>";
            bb_graphics.bb_graphics_renderDevice.SetMatrix(bb_graphics.bb_graphics_context.ix,bb_graphics.bb_graphics_context.iy,bb_graphics.bb_graphics_context.jx,bb_graphics.bb_graphics_context.jy,bb_graphics.bb_graphics_context.tx,bb_graphics.bb_graphics_context.ty);
            bb_std_lang.errInfo="C:/MonkeyPro66/modules/mojo/graphics.monkey<37>";
            matDirty=0;
        }
        bb_std_lang.popErr();
        return 0;
    }
}
