package com.garrimex.ninjajoe.velociraptors;

// Stack of rectangles

class RectangleStack{
	
	/**
	 * Leaves data as an empty array and length 0, so the first push grows the array to 10 slots.
	 */
	public RectangleStack init(){
		bb_std_lang.pushErr();
	
		bb_std_lang.popErr();
		return this;
	}
	
	/**
	 * Slots at length and beyond are spare capacity; only indexes below length hold pushed values.
	 */
	bb_arectangle_ARectangle[] data = new bb_arectangle_ARectangle[0];
	
	int length = 0;
	
	// Creates a stack holding a copy of the given array.
	
	public RectangleStack init(bb_arectangle_ARectangle[] data){
		bb_std_lang.pushErr();
		
		//“this.data=data.Slice(0)”
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/stack.monkey<13>";
		this.data=(bb_arectangle_ARectangle[])bb_std_lang.sliceArray(data,0);
		
		//“length=data.Length”
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/stack.monkey<14>";
		// The array is full after this, so the next push grows it first.
		length=bb_std_lang.arrayLength(data);
		bb_std_lang.popErr();
		return this;
	}
	
	// Retrieves the object at 'index'.
	
	public bb_arectangle_ARectangle get(int index){
		bb_std_lang.pushErr();
		
		//“Return data[index]”
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/stack.monkey<85>";
		// The index is checked only against the array's size, not against length, so callers must
		// keep it below length().
		bb_arectangle_ARectangle t_=data[index];
		bb_std_lang.popErr();
		return t_;
	}
	
	// Retrieves the length of the stack.
	public int length(){
		bb_std_lang.pushErr();
		
		//“Return length”
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/stack.monkey<38>";
		bb_std_lang.popErr();
		return length;
	}
	
	// Creates an iterator for this stack.
	public bb_stack_Enumerator4 objectEnumerator(){
		bb_std_lang.pushErr();
		
		//“Return New Enumerator<T>( Self )”
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/stack.monkey<128>";
		bb_stack_Enumerator4 t_=(new bb_stack_Enumerator4()).g_new(this);
		bb_std_lang.popErr();
		return t_;
	}
	
	// Pushes a value onto the stack.
	
	public int push(bb_arectangle_ARectangle value){
		bb_std_lang.pushErr();
		
		//“If length=data.Length Resize( length*2+10 )”
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/stack.monkey<52>";
		// Growth happens only when every slot is used. For example, sizes go from 0 to 10, then
		// 30, then 70.
		if(length==bb_std_lang.arrayLength(data)){
			//“data=data.Resize(length*2+10)”
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/stack.monkey<53>";
			data=(bb_arectangle_ARectangle[])bb_std_lang.resizeArray(data,length*2+10);
		}
		//“data[length]=value”
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/stack.monkey<55>";
		data[length]=value;
		
		//“length+=1”
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/stack.monkey<56>";
		length+=1;
		bb_std_lang.popErr();
		return 0;
	}
	
	// Pushes the values from 'offset' to the end of the array onto the stack.
	
	public int pushFrom(bb_arectangle_ARectangle[] values,int offset){
		bb_std_lang.pushErr();
		
		//“For Local i:=offset Until values.Length”
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/stack.monkey<60>";
		// An offset at or past the end pushes nothing.
		for(int t_i=offset;t_i<bb_std_lang.arrayLength(values);t_i=t_i+1){
			//“Push( values[i] )”
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/stack.monkey<61>";
			push(values[t_i]);
		}
		bb_std_lang.popErr();
		return 0;
	}
	
	// Pushes part of an array onto the stack.
	public int pushAll(bb_arectangle_ARectangle[] values,int offset,int count){
		bb_std_lang.pushErr();
		
		//“For Local i:=0 Until count”
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/stack.monkey<66>";
		// A count of zero or less pushes nothing; offset+count must stay within values.
		for(int t_i=0;t_i<count;t_i=t_i+1){
			//“Push( values[offset+i] )”
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/stack.monkey<67>";
			push(values[offset+t_i]);
		}
		bb_std_lang.popErr();
		return 0;
	}
	
}
