/*
 * Walks a LongMap's bucket table slot by slot and down each chain, and can unlink the entry it
 * stands on. hasNext does the advancing, so call it once before each next, which only returns the
 * current entry.
 */
package com.badlogic.gdx.b;

import java.util.Iterator;

class EntryIterator implements Iterator{
    final LongMap map;
    
    private int index;
    
    Entry entry;
    
    EntryIterator(LongMap map){
	this.map = map;
	this.index = -1;
	entry = null ;
    }
    
    void reset(){
	index = -1;
	entry = null ;
    }

    
    public boolean hasNext(){
	// Goes to the next non-empty bucket when no chain has been started yet or the current chain
	// has ended.
	if (entry == null || entry.next == null) {
	    do {
		index++;
		if (index>=map.table.length) return false;
	    } while (map.table[index] == null);
	    entry = map.table[index];
	} else {
	    entry = entry.next;
	}
	
	return true;
	
    }
    
    public Object next(){
	return entry;
    }
    
    /**
     * Unlinks the current entry from bucket index. Its own next link stays, so iteration can
     * continue.
     */
    public void remove(){
	Entry current = map.table[index];
	Entry previous = current;
	for (; current != null; current = current.next){
	    Entry next = current.next;
	    if (current != entry) {
		previous = current;
		continue;
	    }
	    map.size--;
	    // previous still equals current only when the match is the bucket's head, so the head
	    // itself is replaced.
	    if (previous == current) {
		map.table[index] = next;
	    } else {
		previous.next = next;
	    }
	    break;
	}
    }
}
