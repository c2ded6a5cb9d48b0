package com.badlogic.gdx.b;

import java.util.Iterator;

class b implements Iterator{
    final a b;
    
    private int c;
    
    c a;
    
    b(a map){
	this.b = map;
	this.c = -1;
	a = null ;
    }
    
    void a(){
	c = -1;
	a = null ;
    }

    
    /**
     * Moves the cursor, while next() only returns it, so call hasNext() exactly once before each
     * next().
     */
    public boolean hasNext(){
	if (a == null || a.c == null) {
	    do {
		c++;
		if (c>=b.b.length) return false;
	    } while (b.b[c] == null);
	    a = b.b[c];
	} else {
	    a = a.c;
	}
	
	return true;
	
    }
    
    public Object next(){
	return a;
    }
    
    /**
     * Unlinks the current entry from bucket c. Its own next link stays, so iteration can continue.
     */
    public void remove(){
	c entry = b.b[c];
	c previous = entry;
	for (; entry != null; entry = entry.c){
	    c next = entry.c;
	    if (entry != a) {
		previous = entry;
		continue;
	    }
	    b.a--;
	    if (previous == entry) {
		b.b[c] = next;
	    } else {
		previous.c = next;
	    }
	    break;
	}
    }
}
