/*
 * Turns the primary pointer's down and up state, polled once per call, into swipe and tap codes.
 * parseGesture is the per-frame entry point: it runs init on first use, opens a gesture at the
 * click point through startGesture, and passes finished or far-enough moves to endOfGesture.
 * endOfGesture classifies the offset and records it through gestureDetected. All state is static
 * and shared, so every caller goes through one origin, one timer and one lastGesture slot.
 * resetTreshold must run before taps can be recognised, because the threshold starts at 0.
 */
package com.garrimex.ninjajoe.velociraptors;

class Gestures{
    /**
     * Distance, in the same units as the click coordinates, that both axes must stay below for a
     * tap; resetTreshold sets it to 20% of device height, so a height of 800 gives 160.
     */
    static int tresholdScreen;
    static boolean initDone;
    /**
     * Code of the most recent unconsumed gesture, or 0 for none; parseGesture returns it once on a
     * later call and then clears it.
     */
    static int lastGesture;
    static bb_avector2d_AVector2d origin;
    static bb_avector2d_AVector2d endpoint;
    /**
     * Set once the pointer has been up for more than 40 ms, and cleared as soon as a gesture
     * starts or ends, so one press yields at most one start.
     */
    static boolean canStartGesture;
    /**
     * Despite its name, parseGesture stamps this with the time of every call that sees the pointer
     * down; init sets it to the time of initialisation.
     */
    static int touchUpTime;
    static boolean gestureStarted;
    public static void resetTreshold(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<104>";
        // The cast truncates, so a height of 799 gives 159.8, which is stored as 159.
        tresholdScreen=(int)(0.2f*(float)GameMain.m_deviceHeight());
        bb_std_lang.popErr();
    }
    /**
     * Leaves tresholdScreen and all other state unchanged.
     */
    public static void setSpecialTreshold(){
        bb_std_lang.pushErr();
        bb_std_lang.popErr();
    }
    /**
     * The body runs only once until initDone is cleared; startGesture, gestureDetected and
     * endOfGesture read origin or endpoint, so init must have run before any of them.
     */
    public static void init(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<119>";
        if(!initDone){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<120>";
            touchUpTime=bb_app.bb_app_Millisecs();
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<121>";
            gestureStarted=false;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<122>";
            canStartGesture=true;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<123>";
            origin=new bb_avector2d_AVector2d().g_new2(0.0f,0.0f);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<124>";
            endpoint=new bb_avector2d_AVector2d().g_new2(0.0f,0.0f);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<125>";
            initDone=true;
        }
        bb_std_lang.popErr();
    }
    /**
     * Clearing initDone forces init to recreate both vectors and restart the timer;
     * canStartGesture is then cleared, so a press already held is ignored until the pointer has
     * been up for more than 40 ms.
     */
    public static void reset(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<97>";
        initDone=false;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<98>";
        init();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<99>";
        canStartGesture=false;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<100>";
        lastGesture=0;
        bb_std_lang.popErr();
    }
    /**
     * Records where the press began; the gesture stays open until endOfGesture classifies it.
     */
    public static void startGesture(int mx,int my){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<170>";
        origin.f_x=(float)mx;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<171>";
        origin.f_y=(float)my;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<172>";
        gestureStarted=true;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<173>";
        canStartGesture=false;
        bb_std_lang.popErr();
    }
    /**
     * Closes the open gesture at the given point and always returns the code unchanged;
     * consumeGesture only decides whether lastGesture keeps the code for a later parseGesture
     * call.
     */
    public static int gestureDetected(int gesture,int mx,int my,boolean consumeGesture){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<155>";
        endpoint.f_x=(float)mx;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<156>";
        endpoint.f_y=(float)my;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<157>";
        gestureStarted=false;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<158>";
        canStartGesture=false;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<160>";
        if(consumeGesture){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<161>";
            lastGesture=0;
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<163>";
            lastGesture=gesture;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<166>";
        bb_std_lang.popErr();
        return gesture;
    }
    // Classifies the move from origin to the click point: 1 when within the threshold,
    // otherwise 4/5 for a horizontal move (positive/negative dx) and 3/2 for a vertical one (positive/negative dy).
    public static int endOfGesture(boolean incompleteParse,boolean consumeGesture){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<131>";
        // The current click position, not endpoint, is what gets compared with origin.
        int mx=GameMain.m_clickX();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<132>";
        int my=GameMain.m_clickY();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<134>";
        int dx=(int)((float)mx-origin.f_x);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<135>";
        int dy=(int)((float)my-origin.f_y);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<136>";
        int adx=bb_math.bb_math_Abs(dx);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<137>";
        int ady=bb_math.bb_math_Abs(dy);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<139>";
        int result;
        // The comparisons are strict: with a threshold of 160, dx 100 and dy -120 is a tap, but dx
        // 160 is not. With the threshold at 0 this branch is never taken, because absolute values
        // are never negative.
        if(adx<tresholdScreen && ady<tresholdScreen){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<140>";
            // While the pointer is still down, a small move returns 0 and leaves the gesture open,
            // so it can still become a swipe.
            if(incompleteParse){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<140>";
                bb_std_lang.popErr();
                result=0;
            }else{
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<141>";
                result=gestureDetected(1,mx,my,consumeGesture);
                bb_std_lang.popErr();
            }
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<145>";
            // Ties go vertical, so dx 90 and dy -90 gives code 2. Beyond the threshold a swipe is
            // reported even when incompleteParse is set, so it fires before release; dx 200 and dy
            // -50 gives 4.
            if(adx>ady){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<146>";
                if(dx>0){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<146>";
                    result=gestureDetected(4,mx,my,consumeGesture);
                    bb_std_lang.popErr();
                }else{
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<147>";
                    int negativeXGesture=gestureDetected(5,mx,my,consumeGesture);
                    bb_std_lang.popErr();
                    result=negativeXGesture;
                }
            }else{
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<149>";
                if(dy>0){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<149>";
                    int positiveYGesture=gestureDetected(3,mx,my,consumeGesture);
                    bb_std_lang.popErr();
                    result=positiveYGesture;
                }else{
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<150>";
                    int negativeYGesture=gestureDetected(2,mx,my,consumeGesture);
                    bb_std_lang.popErr();
                    result=negativeYGesture;
                }
            }
        }
        return result;
    }
    // A gesture may start again only after the touch has been up for more than 40 ms.
    public static int parseGesture(boolean consume){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<38>";
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<38>";
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<39>";
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<39>";
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<40>";
        int CurrentTime=bb_app.bb_app_Millisecs();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<43>";
        init();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<46>";
        int result;
        // With button 0 down, the first polled frame opens a gesture and later frames test it for
        // an early swipe.
        if(bb_input.bb_input_MouseDown(0)!=0){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<47>";
            if(canStartGesture){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<48>";
                startGesture(GameMain.m_clickX(),GameMain.m_clickY());
            }else{
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<49>";
                if(gestureStarted){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<51>";
                    result=endOfGesture(true,consume);
                    bb_std_lang.popErr();
                    return result;
                }
            }
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<53>";
            // Reached on every down frame that does not return, so the 40 ms gap is measured from
            // the last such frame.
            touchUpTime=CurrentTime;
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<55>";
            // If the last down frame was at 1000 ms, a call at 1030 does nothing, while a call at
            // 1050 allows a new gesture and finishes the open one as a full parse, which can yield
            // a tap.
            if(CurrentTime-touchUpTime>40){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<57>";
                canStartGesture=true;
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<59>";
                if(gestureStarted){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<60>";
                    int endedGesture=endOfGesture(false,consume);
                    bb_std_lang.popErr();
                    result=endedGesture;
                    return result;
                }
            }
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<78>";
        // Reports a stored gesture once and then clears it; after an unconsumed gesture, this
        // repeats the code on the next call.
        result=lastGesture;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<79>";
        lastGesture=0;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gestures.monkey<80>";
        bb_std_lang.popErr();
        return result;
    }
}
