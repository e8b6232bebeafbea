/*
 * A growable list backed by an Object array, where f_size counts the used slots from index 0 and
 * the array length is the capacity. Elements go in through m_Add2, and m_Get2, m_RemoveAt and the
 * enumerator read them back as XMLElement. Each structural change increments the inherited
 * f_modCount. Index checks run only when the inherited f_rangeChecking is set.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_collections_ArrayList extends bb_collections_IList {
	Object[] f_elements;
	int f_size;
	public bb_collections_ArrayList() {
		super();
		// An empty array, so a list built without any g_new call grows on its first add.
		f_elements= new Object[]{};
		f_size=0;
	}
	public bb_collections_ArrayList g_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<432>";
		super.g_new();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<433>";
		this.f_elements=new Object[10];
		bb_std_lang.popErr();
		return this;
	}
	public bb_collections_ArrayList g_new2(int t_initialCapacity){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<436>";
		super.g_new();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<437>";
		bb_assert.bb_assert_AssertGreaterThanOrEqualInt(t_initialCapacity,0,"ArrayList.New: Illegal Capacity:");
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<438>";
		this.f_elements=new Object[t_initialCapacity];
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Takes the collection's array directly as storage, so capacity equals size and the next add
	 * must grow it.
	 */
	public bb_collections_ArrayList g_new3(bb_collections_ICollection t_c){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<441>";
		super.g_new();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<442>";
		this.f_elements=t_c.m_ToArray();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<443>";
		this.f_size=bb_std_lang.arrayLength(this.f_elements);
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Grows by half plus one, or straight to the requested size if that is larger. For example,
	 * capacity 10 with a request of 11 gives 10*3/2+1 = 16, and capacity 0 gives 1. Growing counts
	 * as a modification even though the size is unchanged.
	 */
	public void m_EnsureCapacity(int t_minCapacity){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<414>";
		int t_oldCapacity=bb_std_lang.arrayLength(this.f_elements);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<415>";
		if(t_minCapacity>t_oldCapacity){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<416>";
			int t_newCapacity=t_oldCapacity*3/2+1;
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<417>";
			if(t_newCapacity<t_minCapacity){
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<417>";
				t_newCapacity=t_minCapacity;
			}
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<418>";
			this.f_elements=(Object[])bb_std_lang.resizeArray(this.f_elements,t_newCapacity);
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<419>";
			this.f_modCount+=1;
		}
		bb_std_lang.popErr();
	}
	public boolean m_Add2(bb_xml_XMLElement t_o){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<449>";
		// For example, a full list with size 10 and capacity 10 asks for 11 and grows to 16.
		if(this.f_size+1>bb_std_lang.arrayLength(this.f_elements)){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<449>";
			m_EnsureCapacity(this.f_size+1);
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<450>";
		// Storing at index f_size before incrementing keeps every used slot below f_size.
		this.f_elements[this.f_size]=(Object)(t_o);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<451>";
		this.f_size+=1;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<452>";
		this.f_modCount+=1;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<453>";
		bb_std_lang.popErr();
		// Always reports true; the add cannot be refused.
		return true;
	}
	/**
	 * Compares by reference with ==, not equals, and searches only the used slots. A null argument
	 * matches a null stored within the size.
	 */
	public boolean m_Contains(bb_xml_XMLElement t_o){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<482>";
		for(int t_i=0;t_i<this.f_size;t_i=t_i+1){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<483>";
			Object t_e=this.f_elements[t_i];
			if((t_e)==t_o){
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<483>";
				bb_std_lang.popErr();
				return true;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<485>";
		bb_std_lang.popErr();
		return false;
	}
	public boolean m_IsEmpty(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<515>";
		boolean t_=this.f_size==0;
		bb_std_lang.popErr();
		return t_;
	}
	/**
	 * Valid indexes satisfy 0 <= index < f_size, so on an empty list every index fails.
	 */
	public void m_RangeCheck(int t_index){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<425>";
		if(t_index<0 || t_index>=this.f_size){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<425>";
			bb_assert.bb_assert_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(this.f_size));
		}
		bb_std_lang.popErr();
	}
	/**
	 * Shifts later elements left by one and clears the freed last slot. For example, removing
	 * index 1 from [a,b,c] leaves [a,c,null] with size 2. A stored object that is not an
	 * XMLElement comes back as null.
	 */
	public bb_xml_XMLElement m_RemoveAt(int t_index){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<668>";
		if(this.f_rangeChecking){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<668>";
			m_RangeCheck(t_index);
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<669>";
		Object t_o=this.f_elements[t_index];
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<670>";
		int t_i=t_index;
		while(t_i<this.f_size-1){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<671>";
			this.f_elements[t_i]=this.f_elements[t_i+1];
			t_i+=1;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<673>";
		// Clearing the slot stops the array from still referring to the removed element.
		this.f_elements[this.f_size-1]=null;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<674>";
		this.f_size-=1;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<675>";
		this.f_modCount+=1;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<676>";
		bb_std_lang.popErr();
		return ((t_o)instanceof bb_xml_XMLElement ? (bb_xml_XMLElement)t_o : null);
	}
	/**
	 * On an empty list this asks for index -1. That fails the range check when checking is on;
	 * otherwise Java's array indexing throws.
	 */
	public bb_xml_XMLElement m_RemoveLast(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<590>";
		bb_xml_XMLElement t_=m_RemoveAt(this.f_size-1);
		bb_std_lang.popErr();
		return t_;
	}
	public boolean m_AddLast4(bb_xml_XMLElement t_o){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<585>";
		boolean t_=m_Add2(t_o);
		bb_std_lang.popErr();
		return t_;
	}
	public bb_xml_XMLElement m_Get2(int t_index){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<616>";
		if(this.f_rangeChecking){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<616>";
			m_RangeCheck(t_index);
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<617>";
		Object t_o=this.f_elements[t_index];
		bb_std_lang.popErr();
		// The cast test returns null for a stored object of another type instead of throwing.
		return ((t_o)instanceof bb_xml_XMLElement ? (bb_xml_XMLElement)t_o : null);
	}
	public bb_xml_XMLElement m_GetFirst(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<611>";
		bb_xml_XMLElement t_=m_Get2(0);
		bb_std_lang.popErr();
		return t_;
	}
	/**
	 * Each call creates a new enumerator over this list.
	 */
	public bb_collections_IEnumerator m_Enumerator(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<501>";
		bb_collections_IEnumerator t_=(new bb_collections_ArrayListEnumerator().g_new(this));
		bb_std_lang.popErr();
		return t_;
	}
	public int m_Size(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<562>";
		bb_std_lang.popErr();
		return this.f_size;
	}
	/**
	 * Copies only the first f_size slots into an array of exactly that length. The element
	 * references are shared, not cloned.
	 */
	public Object[] m_ToArray(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<576>";
		Object[] t_arr=new Object[this.f_size];
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<577>";
		for(int t_i=0;t_i<this.f_size;t_i=t_i+1){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<578>";
			t_arr[t_i]=this.f_elements[t_i];
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/collections.monkey<580>";
		bb_std_lang.popErr();
		return t_arr;
	}
}
