/*
 * Holds a named pair of shape lists and flattens them into one array, with the appended shapes
 * placed ahead of the prepended ones.
 */
package app.chain;

import app.editor.element.BaseShape;

import java.util.ArrayList;
import java.util.LinkedList;

public final class ElementChain {

    public String name;
    public ArrayList<BaseShape> prepended;
    public LinkedList<BaseShape> appended;

    public final BaseShape[] toArray() {
        // Presizing to the combined count avoids regrowth while both lists are copied in.
        int size = appended.size() + prepended.size();
        ArrayList<BaseShape> list = new ArrayList<>(size);
        list.addAll(appended);
        list.addAll(prepended);
        return list.toArray(new BaseShape[list.size()]);
    }
}
