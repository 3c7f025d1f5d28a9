// Stand-in for the game engine's ordered list.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;

/** An ordered list whose field b is its size. */
public class a_2<T> implements Iterable<T> {
    private final ArrayList<T> items = new ArrayList<>();
    public int b;

    public void a(T item) {
        items.add(item);
        b = items.size();
    }

    public T get(int index) {
        return items.get(index);
    }

    /** Inserts at the index. */
    public void h(int index, T item) {
        items.add(index, item);
        b = items.size();
    }

    /** Sets the index. */
    public void r(int index, T item) {
        items.set(index, item);
    }

    /** Removes every item of the other list, by identity or else by equals. */
    public boolean m(a_2<? extends T> other, boolean identity) {
        boolean removed = false;
        for (T item : other) {
            for (int index = 0; index < items.size(); index++) {
                if (identity ? items.get(index) == item : items.get(index).equals(item)) {
                    items.remove(index);
                    removed = true;
                    break;
                }
            }
        }
        b = items.size();
        return removed;
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
